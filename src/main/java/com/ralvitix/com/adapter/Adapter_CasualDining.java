/*
 * Adapts a list of select_city_model entries to rows in the layout_casual_dinning layout, each
 * showing a store image and a store name. The list is held by reference, so later changes appear
 * only after the owner notifies the adapter. onCreateViewHolder stores the parent's context, which
 * onBindViewHolder then gives to Glide; RecyclerView always creates a holder before binding it, so
 * the field is set by then.
 */
package com.ralvitix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvitix.com.R;
import com.ralvitix.com.model.select_city_model;
import com.ralvitix.com.utils.BaseURL;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class Adapter_CasualDining extends RecyclerView.Adapter<Adapter_CasualDining.holder> {


    List<select_city_model> selectCityModels;
    Context context;




    public Adapter_CasualDining(List<select_city_model> selectCityModels) {
        this.selectCityModels = selectCityModels;
    }

    @Override
    public holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_casual_dinning, parent, false);
        context = parent.getContext();
        holder m = new holder(v);
        return m;
    }

    @Override
    public void onBindViewHolder(holder holder, int position) {


        select_city_model selectCityModel = selectCityModels.get(position);

        // The URL is plain string concatenation, so a null image name gives a URL ending in the
        // text null; DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        Glide.with(context)
                .load(BaseURL.IMG_CATEGORY_URL+selectCityModel.getStore_image())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imagefirst);

        holder.productname.setText(selectCityModel.getStore_name());

    }

    @Override
    public int getItemCount() {
        // The row count is the list size read on each call, so a null list throws here.
        return selectCityModels.size();
    }

    public class holder extends RecyclerView.ViewHolder {

        TextView productname;
        ImageView imagefirst;


        public holder(View itemView) {
            super(itemView);

            imagefirst = itemView.findViewById(R.id.img1);
            // Unlike the other store rows, the name view here uses the txt_name12 id.
            productname = itemView.findViewById(R.id.txt_name12);

        }
    }
}
