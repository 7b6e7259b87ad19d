/*
 * Displays coupon offers in layout_best_offer_row rows, one per Coupon_model. Each row shows the
 * coupon image, name, description and a validity line. onCreateViewHolder inflates the row and
 * keeps the parent Context. onBindViewHolder uses that Context for Glide and writes the four
 * fields for a position. getItemCount supplies the range of positions.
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
import com.ralvitix.com.model.Coupon_model;
import com.ralvitix.com.utils.BaseURL;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class Adapter_coupons extends RecyclerView.Adapter<Adapter_coupons.holder> {
    Context context;
    List<Coupon_model> coupon_models;

    @Override
    public holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_best_offer_row, viewGroup, false);
        context = viewGroup.getContext(); return new holder(view);
    }

    public Adapter_coupons(List<Coupon_model> coupon_models) {
        this.coupon_models = coupon_models;
    }

    @Override
    public void onBindViewHolder(holder holder, int i) {
        // The position must be below coupon_models.size(), which getItemCount reports.
        Coupon_model  coupon_model = coupon_models.get(i);
        // The image path is IMG_CATEGORY_URL followed by the coupon's image name. Full disk
        // caching avoids downloading again when rows are recycled.
        Glide.with(context).load(BaseURL.IMG_CATEGORY_URL+ coupon_model.getCoupon_image()).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(holder.imagefirst);
        // The description goes in the view named productname, which is looked up from
        // txt_description.
        holder.productname.setText(coupon_model.getDescription());
        // Builds the validity text by prefixing the end date as given; an end date value E shows
        // as "Valid upto E", with no parsing or formatting.
        holder.tv_date.setText("Valid upto " +coupon_model.getEnd_date());
        holder.tv_name.setText(coupon_model.getCoupon_name());
    }

    @Override
    public int getItemCount() {
        return coupon_models.size();
    }

    public class holder extends RecyclerView.ViewHolder{
        ImageView imagefirst;
        TextView productname,tv_name,tv_date;

        public holder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_name = itemView.findViewById(R.id.txt_name);
            imagefirst = itemView.findViewById(R.id.img_bms);
            productname = itemView.findViewById(R.id.txt_description);
        }
    }
}
