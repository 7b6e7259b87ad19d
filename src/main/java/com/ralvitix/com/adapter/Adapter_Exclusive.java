/*
 * Binds select_city_model entries to rows in the layout_exclusive_voucher_row layout, each with a
 * store image and name. The list is kept by reference; the context is captured from the parent
 * when a holder is created and then used by Glide when rows are bound. The row count tracks the
 * list size on every call.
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

public class Adapter_Exclusive extends RecyclerView.Adapter<Adapter_Exclusive.holder> {


    List<select_city_model> selectCityModels;
    Context context;




    public Adapter_Exclusive(List<select_city_model> selectCityModels) {
        this.selectCityModels = selectCityModels;
    }

    @Override
    public holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_exclusive_voucher_row, parent, false);
        context = parent.getContext();
        holder m = new holder(v);
        return m;
    }

    @Override
    public void onBindViewHolder(holder holder, int position) {


        select_city_model selectCityModel = selectCityModels.get(position);

        // The image path is the base image URL followed by the store image name; crossFade is set
        // first, but the later dontAnimate call replaces it, so images appear without a fade.
        Glide.with(context)
                .load(BaseURL.IMG_CATEGORY_URL+selectCityModel.getStore_image())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imagefirst);

        // The name text is set on every bind, so a recycled row never keeps the previous store's
        // name.
        holder.productname.setText(selectCityModel.getStore_name());

    }

    @Override
    public int getItemCount() {
        return selectCityModels.size();
    }

    public class holder extends RecyclerView.ViewHolder {

        TextView productname;
        ImageView imagefirst;


        public holder(View itemView) {
            super(itemView);

            imagefirst = itemView.findViewById(R.id.img1);
            // This row looks up img1 and txt_name, which must exist in the voucher layout or these
            // fields stay null.
            productname = itemView.findViewById(R.id.txt_name);

        }
    }
}
