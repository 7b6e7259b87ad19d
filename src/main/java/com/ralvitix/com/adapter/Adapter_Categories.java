/*
 * Shows one app logo per Category_Model in the raw_top_app row and opens CategoryWebview with that
 * item's app link when the logo is tapped. The context saved from the parent in onCreateViewHolder
 * serves both Glide loading and startActivity later in onBindViewHolder. Only the logo is drawn;
 * the row has no text.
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

public class Adapter_Categories extends RecyclerView.Adapter<Adapter_Categories.holder> {


    List<Category_Model> category_models;
    Context  context;

    public Adapter_Categories(List<Category_Model> category_models) {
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

        // Declared final so the click listener below can capture the model for this position.
        final Category_Model categoryModel=category_models.get(position);
        // The logo URL is the base image URL with getApp_logo() appended; a null logo name ends
        // the URL in the text null.
        Glide.with(context)
                .load(BaseURL.IMG_CATEGORY_URL + categoryModel.getApp_logo())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.image_product);
        // The listener is replaced on every bind, so a recycled holder opens the link of the item
        // it now shows rather than the one it showed before.
        holder.image_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(context, CategoryWebview.class);
                // The link travels under the key categorylink as whatever string the model holds,
                // null included.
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
