/*
 * Inflates the sneak-peek layout, lets ButterKnife set recyclerSneakpeek, and gives that list a
 * linear layout manager; no adapter or data is set in this class.
 */
package com.ralvitix.com.Fragment.Sneakpeek;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitix.com.R;

public class SneakpeekFragment extends Fragment {
    @BindView(R.id.recyclerSneakpeek)
    RecyclerView recyclerSneakpeek;

    public SneakpeekFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sneakpeek, container, false);
        // This must come before the next line, because recyclerSneakpeek stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this,view);
        // The one-argument LinearLayoutManager lays items out vertically in normal order.
        recyclerSneakpeek.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

}
