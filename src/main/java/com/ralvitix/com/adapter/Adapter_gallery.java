/*
 * Binds each StoreshowModel to a layout_gallery_row, loading its image with Glide from the images
 * address plus the model's image name. The adapter keeps the given list rather than a copy, so the
 * caller's later changes show once notified. The context for Glide comes from the parent in
 * onCreateViewHolder, which always runs before any holder is bound.
 */
package com.ralvitix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvitix.com.R;
import com.ralvitix.com.model.StoreshowModel;
import com.ralvitix.com.utils.BaseURL;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * Shows the store's gallery, one image per StoreshowModel.
 */
public class Adapter_gallery extends RecyclerView.Adapter<Adapter_gallery.holder> {
    /**
     * Set in onCreateViewHolder from the parent view, then used by onBindViewHolder for Glide.
     */
    Context context;
    List<StoreshowModel> storeshowModels;

    public Adapter_gallery(List<StoreshowModel> storeshowModels) {
        this.storeshowModels = storeshowModels;
    }

    @Override
    public holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_gallery_row, viewGroup, false);
        context = viewGroup.getContext(); return new holder(view);
    }

    @Override
    public void onBindViewHolder(holder holder, int i) {
        // The URL is IMG_CATEGORY_URL plus the image name, e.g. "a.jpg" gives BASE_URL +
        // "images/a.jpg"; DiskCacheStrategy.ALL caches both the downloaded and the resized image.
        Glide.with(context)
                .load(BaseURL.IMG_CATEGORY_URL + storeshowModels.get(i).getImage())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imagefirst);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size; an empty list shows no rows.
        return storeshowModels.size();
    }

    public class holder extends RecyclerView.ViewHolder{
        ImageView imagefirst;

        public holder(View itemView) {
            super(itemView);
            imagefirst = itemView.findViewById(R.id.img1);
        }
    }
}
