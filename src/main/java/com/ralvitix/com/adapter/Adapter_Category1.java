/*
 * Renders each Category_Model as a single logo in the raw_top_app row; tapping the logo starts
 * CategoryWebview carrying the item's app link. The adapter keeps the caller's list by reference
 * and takes its context from the parent view when the first holder is made, then reuses it for
 * Glide and for starting the activity.
 */
package com.ralvitix.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvitix.com.CategoryWebview;
import com.ralvitix.com.R;
import com.ralvitix.com.model.Category_Model;
import com.ralvitix.com.utils.BaseURL;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class Adapter_Category1 extends RecyclerView.Adapter<Adapter_Category1.holder> {


    List<Category_Model> category_models;
    Context  context;

    public Adapter_Category1(List<Category_Model> category_models) {
        this.category_models = category_models;
    }

    @Override
    public holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_top_app, parent, false);
        context = parent.getContext();
        holder m = new holder(v);
        return m;
    }

    @Override
    public void onBindViewHolder(holder holder, int position) {

        // Final because the anonymous click listener reads it after this method returns.
        final Category_Model categoryModel=category_models.get(position);
        // Logos load from the base image URL joined with the app logo name, cached on disk in both
        // source and resized form.
        Glide.with(context)
                .load(BaseURL.IMG_CATEGORY_URL + categoryModel.getApp_logo())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.image_product);
        // Setting the listener on each bind ties it to the current position's model; a holder
        // reused for another row gets a new listener with that row's link.
        holder.image_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(context, CategoryWebview.class);
                // CategoryWebview gets exactly one extra, the app link under categorylink.
                intent.putExtra("categorylink",categoryModel.getApp_link());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return category_models.size();
    }

    public class holder extends RecyclerView.ViewHolder {

        ImageView image_product;


        public holder(View itemView) {
            super(itemView);

            image_product = itemView.findViewById(R.id.iv_home_img);
        }
    }
}
