package com.ralvitix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvitix.com.R;
import com.ralvitix.com.model.HomeCategoryVo;
import com.ralvitix.com.utils.BaseURL;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * Lists HomeCategoryVo bank offers in layout_bankoffer, each showing an offer image and the bank
 * name.
 */
public class BankOffersListAdapter extends RecyclerView.Adapter<BankOffersListAdapter.ViewHolder> {

    Context mContext;
    private List<HomeCategoryVo> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public BankOffersListAdapter(Context context, List<HomeCategoryVo> data) {
        // The inflater is built once from the constructor's context and reused for every row,
        // rather than taken from the parent.
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_bankoffer, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final HomeCategoryVo vo = mData.get(position);

        // The offer image comes from the category image base URL plus getBankoffer_image, and is
        // cached on disk in both source and resized forms.
        Glide.with(mContext)
                .load(BaseURL.IMG_CATEGORY_URL + vo.getBankoffer_image())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.img1);

        holder.txt_name.setText(vo.getBank_name());
    }

    // Total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img1;
        TextView txt_name;

        ViewHolder(View itemView) {
            super(itemView);

            img1 = itemView.findViewById(R.id.img1);
            txt_name = itemView.findViewById(R.id.txt_name);
        }

    }

    // convenience method for getting data at click position
    HomeCategoryVo getItem(int id) {
        // The id is a list position. Anything outside 0 to size minus 1 makes the list throw.
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // The listener is only stored here; no click in this adapter calls it.
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        /**
         * The callback carries the position, the item at that position and the clicked view.
         */
        void onItemClick(int position,HomeCategoryVo model,View v);
    }
}
