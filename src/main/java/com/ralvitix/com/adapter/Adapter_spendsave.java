/*
 * Renders a list of stores in listitem_first rows, each showing an image loaded by Glide and the
 * store name from select_city_model. Holder creation inflates the row and stores the parent
 * Context. Binding reads one model by position and fills the cached image and text views. Because
 * Glide uses that stored Context, binding assumes a holder was created first, as RecyclerView
 * does.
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

public class Adapter_spendsave extends RecyclerView.Adapter<Adapter_spendsave.holder> {
    Context context;
    List<select_city_model> selectCityModels;

    /**
     * Holds the passed list directly, and the row count follows its current size.
     */
    public Adapter_spendsave(List<select_city_model> selectCityModels) {
        this.selectCityModels = selectCityModels;
    }

    @Override
    public holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_first, viewGroup, false);
        context = viewGroup.getContext(); return new holder(view);
    }



    @Override
    public void onBindViewHolder(holder holder, int i) {

        // Positions range from 0 to size-1. If the list is changed without notifying the adapter,
        // this lookup can fail.
        select_city_model  selectCityModel = selectCityModels.get(i);
        // The URL joins IMG_CATEGORY_URL with the store image name. DiskCacheStrategy.ALL lets
        // recycled rows load the image from disk.
        Glide.with(context)
                .load(BaseURL.IMG_CATEGORY_URL+ selectCityModel.getStore_image())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imagefirst);

        holder.productname.setText(selectCityModel.getStore_name());

    }

    @Override
    public int getItemCount() {
        return selectCityModels.size();
    }

    public class holder extends RecyclerView.ViewHolder{
        ImageView imagefirst;
        TextView productname;

        public holder(View itemView) {
            super(itemView);
            imagefirst = itemView.findViewById(R.id.first_image);
            productname = itemView.findViewById(R.id.first_productname);
        }
    }
}
