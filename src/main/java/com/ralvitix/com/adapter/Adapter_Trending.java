/*
 * Binds select_city_model items into rows of layout_trending_row, each showing a store image and
 * the store name. Creating a holder inflates the row, records the parent Context and looks up img1
 * and txt_name once. Binding then reuses those cached views for whichever position is shown. That
 * Context is later passed to Glide, so it is only set once RecyclerView has created a holder.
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

public class Adapter_Trending extends RecyclerView.Adapter<Adapter_Trending.holder> {
    Context context;
    List<select_city_model> selectCityModels;

    /**
     * The list is held by reference. Edits made by the caller need an adapter notification before
     * the rows change.
     */
    public Adapter_Trending(List<select_city_model> selectCityModels) {
        this.selectCityModels = selectCityModels;
    }

    @Override
    public holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_trending_row, viewGroup, false);
        context = viewGroup.getContext(); return new holder(view);
    }



    @Override
    public void onBindViewHolder(holder holder, int i) {

        // Looks up the item at the bound position. This throws if the list changed size without
        // notifying the adapter.
        select_city_model  selectCityModel = selectCityModels.get(i);
        // Builds the URL from the category base plus the stored image name, and caches the result
        // on disk for recycled rows.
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
            imagefirst = itemView.findViewById(R.id.img1);
            productname = itemView.findViewById(R.id.txt_name);
        }
    }
}
