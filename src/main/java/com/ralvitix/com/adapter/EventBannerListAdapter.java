package com.ralvitix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvitix.com.R;
import com.ralvitix.com.model.EventDataVo;
import com.ralvitix.com.model.HomePopularAppsVo;
import com.ralvitix.com.utils.BaseURL;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * Shows each EventDataVo as an image-only banner from layout_event_banners.
 */
public class EventBannerListAdapter extends RecyclerView.Adapter<EventBannerListAdapter.ViewHolder> {

    Context mContext;
    private List<EventDataVo> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public EventBannerListAdapter(Context context, List<EventDataVo> data) {
        // One inflater, built from the constructor context, is shared by all rows.
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_event_banners, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final EventDataVo vo = mData.get(position);


        // The shopicon drawable is shown while the event image loads. The URL is the category
        // image base plus getEvent_image, and the result is disk-cached in all forms.
        Glide.with(mContext)
                .load(BaseURL.IMG_CATEGORY_URL + vo.getEvent_image())
                .placeholder(R.drawable.shopicon)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imgBanner);

    }

    // Total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgBanner;

        ViewHolder(View itemView) {
            super(itemView);
            imgBanner = itemView.findViewById(R.id.imgBanner);

        }

    }

    // convenience method for getting data at click position
    EventDataVo getItem(int id) {
        // Returns the event at a list position; an out-of-range id throws.
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // The listener is stored but never called from this adapter.
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        /**
         * The callback's model type is HomePopularAppsVo, not the EventDataVo this adapter holds,
         * so callers must convert between the two.
         */
        void onItemClick(int position, HomePopularAppsVo model, View v);
    }
}
