/*
 * Lists reviews as text-only rows from review_lay, one per Review_model. Each row shows the
 * rating, the review text and the store name. onCreateViewHolder inflates the row and wraps it in
 * a holder that looks up its TextViews once. onBindViewHolder then copies the three values for the
 * given position, and getItemCount returns the list size.
 */
package com.ralvitix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvitix.com.R;
import com.ralvitix.com.model.Review_model;

import java.util.List;

public class Adapter_review extends RecyclerView.Adapter<Adapter_review.holder> {
    Context context;
    List<Review_model> review_models;

    @Override
    public holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate( R.layout.review_lay , viewGroup, false);
        context = viewGroup.getContext(); return new holder(view);
    }

    /**
     * Keeps the caller's list reference. Rows reflect later changes only after the adapter is
     * notified.
     */
    public Adapter_review(List<Review_model> review_models) {
        this.review_models = review_models;
    }

    @Override
    public void onBindViewHolder(holder holder, int i) {
        // The position is valid only while it is below the size last reported by getItemCount.
        Review_model  review_model = review_models.get(i);
        holder.rating.setText(review_model.getRating());
        holder.reviewdes.setText(review_model.getReview_desc());
        holder.reviewname.setText(review_model.getStore_name());
    }

    @Override
    public int getItemCount() {
        return review_models.size();
    }

    public class holder extends RecyclerView.ViewHolder{
        TextView reviewname,reviewhead,reviewdes,rating;


        /**
         * The name, review and rating views are looked up here once per inflated row, so binding
         * does not search the layout again.
         */
        public holder(View itemView) {
            super(itemView);
            reviewname = itemView.findViewById(R.id.name);
            reviewdes = itemView.findViewById(R.id.review);
            rating = itemView.findViewById(R.id.rating);
        }
    }
}
