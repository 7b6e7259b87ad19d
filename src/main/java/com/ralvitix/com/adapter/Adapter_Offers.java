/*
 * Shows Offermodel entries in the list_item_offers row: a store image, the store name and the
 * offer name. The offer list is held by reference, and the context taken from the parent in
 * onCreateViewHolder feeds the Glide call in onBindViewHolder. Holders find their three views
 * once, so binding only sets content.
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
import com.ralvitix.com.model.Offermodel;
import com.ralvitix.com.utils.BaseURL;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class Adapter_Offers extends RecyclerView.Adapter<Adapter_Offers.holder> {


    List<Offermodel> offermodels;
    Context context;




    public Adapter_Offers(List<Offermodel> offermodels) {
        this.offermodels = offermodels;
    }

    @Override
    public holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_offers, parent, false);
        context = parent.getContext();
        holder m = new holder(v);
        return m;
    }

    @Override
    public void onBindViewHolder(holder holder, int position) {


        Offermodel offermodel = offermodels.get(position);

        // The image comes from getStore_images(), appended to the base image URL; a null value
        // ends the URL in the text null.
        Glide.with(context)
                .load(BaseURL.IMG_CATEGORY_URL+offermodel.getStore_images())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imagefirst);

        holder.productname.setText(offermodel.getStore_name());
        // The offer name goes into txt_discount, so that view shows the offer's name rather than a
        // computed discount.
        holder.txt_discount.setText(offermodel.getOffer_name());

    }

    @Override
    public int getItemCount() {
        return offermodels.size();
    }

    public class holder extends RecyclerView.ViewHolder {

        TextView productname,txt_discount;
        ImageView imagefirst;


        public holder(View itemView) {
            super(itemView);

            // All three ids must exist in list_item_offers, or the missing view's field stays null
            // and binding fails.
            txt_discount = itemView.findViewById(R.id.txt_discount);
            imagefirst = itemView.findViewById(R.id.img1);
            productname = itemView.findViewById(R.id.txt_name);

        }
    }
}
