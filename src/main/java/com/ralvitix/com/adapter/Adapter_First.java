/*
 * Fills rows in the layout_color layout from select_city_model entries, each showing a store image
 * and the store name. It holds the caller's list by reference and takes the context from the
 * parent in onCreateViewHolder for later Glide calls. Unlike the other store adapters here, it
 * shows a shop icon placeholder while an image loads.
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

public class Adapter_First extends RecyclerView.Adapter<Adapter_First.holder> {


    List<select_city_model> selectCityModels;
    Context context;




    public Adapter_First(List<select_city_model> selectCityModels) {
        this.selectCityModels = selectCityModels;
    }

    @Override
    public holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_color, parent, false);
        context = parent.getContext();
        holder m = new holder(v);
        return m;
    }

    @Override
    public void onBindViewHolder(holder holder, int position) {


        select_city_model selectCityModel = selectCityModels.get(position);

        // The URL is the base image URL plus the store image name; the shopicon drawable fills the
        // view until the image arrives, so a recycled row does not briefly show the previous
        // store's picture.
        Glide.with(context)
                .load(BaseURL.IMG_CATEGORY_URL+selectCityModel.getStore_image())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.drawable.shopicon)
                .into(holder.imagefirst);

        holder.productname.setText(selectCityModel.getStore_name());

    }

    @Override
    public int getItemCount() {
        // Reads the list size at each call, so items added to the shared list count once the
        // adapter is notified.
        return selectCityModels.size();
    }

    public class holder extends RecyclerView.ViewHolder {

        TextView productname;
        ImageView imagefirst;


        public holder(View itemView) {
            super(itemView);

            // This layout's views are imgType and txtType, not the img1 ids used by the other
            // store rows.
            imagefirst = itemView.findViewById(R.id.imgType);
            productname = itemView.findViewById(R.id.txt_type);

        }
    }
}
