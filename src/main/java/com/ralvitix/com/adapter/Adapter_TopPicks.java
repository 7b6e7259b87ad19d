/*
 * Fills a horizontal or vertical list of top-pick stores, one row per Toppicksmodel, from
 * layout_foryou_toppick_row. Each row gets a Glide-loaded store image, the store name and the
 * store's area. onCreateViewHolder inflates the row and saves the parent's Context.
 * onBindViewHolder later uses that Context for Glide, and getItemCount bounds the positions that
 * binding receives.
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
import com.ralvitix.com.model.Toppicksmodel;
import com.ralvitix.com.utils.BaseURL;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class Adapter_TopPicks extends RecyclerView.Adapter<Adapter_TopPicks.holder> {
    Context context;
    List<Toppicksmodel> toppicksmodels;

    @Override
    public Adapter_TopPicks.holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_foryou_toppick_row, viewGroup, false);
        context = viewGroup.getContext(); return new Adapter_TopPicks.holder(view);
    }



    @Override
    public void onBindViewHolder(Adapter_TopPicks.holder holder, int i) {

        // The position comes from RecyclerView and is valid only while the list size matches the
        // last count reported.
        Toppicksmodel  toppicksmodel = toppicksmodels.get(i);
        // The image URL is IMG_CATEGORY_URL with the item's image name appended. The disk cache
        // lets recycled rows reuse earlier downloads.
        Glide.with(context)
                .load(BaseURL.IMG_CATEGORY_URL+ toppicksmodel.getStore_image())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imagefirst);

        holder.productname.setText(toppicksmodel.getStore_name());
        // The area goes in its own TextView under the name. A recycled row is always overwritten
        // here, so no stale area remains from a previous item.
        holder.txt_arealocation.setText(toppicksmodel.getArea());

    }

    /**
     * Stores the given list by reference, and getItemCount reads its live size.
     */
    public Adapter_TopPicks(List<Toppicksmodel> toppicksmodels) {
        this.toppicksmodels = toppicksmodels;
    }

    @Override
    public int getItemCount() {
        return toppicksmodels.size();
    }

    public class holder extends RecyclerView.ViewHolder{
        ImageView imagefirst;
        TextView productname,txt_arealocation;

        public holder(View itemView) {
            super(itemView);
            imagefirst = itemView.findViewById(R.id.img1);
            productname = itemView.findViewById(R.id.txt_name);
            txt_arealocation = itemView.findViewById(R.id.txt_arealocation);
        }
    }
}
