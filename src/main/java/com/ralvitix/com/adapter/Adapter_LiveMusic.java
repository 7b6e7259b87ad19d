/*
 * Turns select_city_model entries into rows in the listitem_first layout, showing a store image
 * and name for each. The list is referenced, not copied, by this adapter; the context comes from
 * the parent when a holder is created and is reused for every Glide load in onBindViewHolder.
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

public class Adapter_LiveMusic extends RecyclerView.Adapter<Adapter_LiveMusic.holder> {


    List<select_city_model> selectCityModels;
    Context context;



    public Adapter_LiveMusic(List<select_city_model> selectCityModels) {
        this.selectCityModels = selectCityModels;
    }

    @Override
    public holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_first, parent, false);
        context = parent.getContext();
        holder m = new holder(v);
        return m;
    }

    @Override
    public void onBindViewHolder(holder holder, int position) {


        select_city_model selectCityModel = selectCityModels.get(position);

        // Concatenates the base image URL and the store image name, then loads with full disk
        // caching; dontAnimate, being called after crossFade, is the animation setting that takes
        // effect.
        Glide.with(context)
                .load(BaseURL.IMG_CATEGORY_URL+selectCityModel.getStore_image())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imagefirst);

        // Set on every bind so reused rows show the current store's name.
        holder.productname.setText(selectCityModel.getStore_name());

    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor would throw here on the first count.
        return selectCityModels.size();
    }

    public class holder extends RecyclerView.ViewHolder {

        TextView productname;
        ImageView imagefirst;


        public holder(View itemView) {
            super(itemView);

            // The holder looks up first_image and first_productname once, so binds only reassign
            // content.
            imagefirst = itemView.findViewById(R.id.first_image);
            productname = itemView.findViewById(R.id.first_productname);

        }
    }


}
