/*
 * Shows a scrolling list of stores, one row per select_city_model, with the store image and the
 * store name. RecyclerView calls onCreateViewHolder to inflate listitem_first and keep its views
 * in a holder. It then calls onBindViewHolder to fill a holder for one position. The Context saved
 * at creation is what binding passes to Glide, so binding depends on a creation having run first,
 * which RecyclerView guarantees.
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

public class Adapter_Rocketing extends RecyclerView.Adapter<Adapter_Rocketing.holder> {
    Context context;
    List<select_city_model> selectCityModels;

    @Override
    public holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_first, viewGroup, false);
        context = viewGroup.getContext(); return new holder(view);
    }



    @Override
    public void onBindViewHolder(holder holder, int i) {

        // i ranges over 0 to getItemCount()-1, so the backing list must not shrink between a count
        // and a bind unless the adapter is notified.
        select_city_model  selectCityModel = selectCityModels.get(i);
        // The URL is the category base followed by the stored file name, for example the base
        // followed by "a.png". DiskCacheStrategy.ALL keeps the download on disk, so rebinding a
        // recycled row can load the image from there.
        Glide.with(context)
                .load(BaseURL.IMG_CATEGORY_URL+ selectCityModel.getStore_image())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imagefirst);

        holder.productname.setText(selectCityModel.getStore_name());

    }

    /**
     * Keeps the caller's list itself, so changes to that list appear only after the adapter is
     * notified.
     */
    public Adapter_Rocketing(List<select_city_model> selectCityModels) {
        this.selectCityModels = selectCityModels;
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
