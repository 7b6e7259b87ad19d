package com.ralvitix.com.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvitix.com.R;
import com.ralvitix.com.model.EventDataVo;

import java.util.List;

/**
 * Shows each EventDataVo in layout_event_row: a name with its price, the contact number, a
 * coloured tag, and the start and end dates.
 */
public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.ViewHolder> {

    Context mContext;
    SharedPreferences currency_prefrences;
    String currency;
    private List<EventDataVo> mData;
    private LayoutInflater mInflater;

    // data is passed into the constructor
    public EventListAdapter(Context context, List<EventDataVo> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_event_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final EventDataVo vo = mData.get(position);

        // The currency symbol is read from the "currencyget" preferences on every bind, so a
        // change shows on the next bind without rebuilding the adapter. A missing value shows no
        // symbol.
        currency_prefrences = mContext.getSharedPreferences("currencyget", Context.MODE_PRIVATE);
        currency = currency_prefrences.getString("currency", "");

        // The title is the name, then " @ ", then the currency placed directly before the price.
        // For example, a name "Gala" with currency "$" and price "10" gives "Gala @ $10".
        holder.txt_title.setText(vo.getEvent_name() + " @ " + currency + vo.getEvent_price());
        holder.txt_type.setText(vo.getEvent_contact_number());
        holder.txt_subtitle.setText(vo.getEvent_name());
        holder.txt_tag.setText(vo.getEvent_tag());
        holder.txt_fromdate.setText(vo.getEvent_start_date());
        // parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else. The tag's background drawable must be
        // non-null for the tint call; it is mutated first so that rows do not share one tint.
        holder.txt_tag.getBackground().mutate().setTint(Color.parseColor(vo.getEvent_color()));
        holder.txt_date.setText(vo.getEvent_end_date());

    }

    // Total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_subtitle, txt_title, txt_type, txt_tag, txt_date, txt_fromdate;
        ConstraintLayout cl_main;

        ViewHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_type = itemView.findViewById(R.id.txt_type);
            txt_subtitle = itemView.findViewById(R.id.txt_subtitle);
            txt_tag = itemView.findViewById(R.id.txt_tag);
            txt_fromdate = itemView.findViewById(R.id.txt_fromdate);
            txt_date = itemView.findViewById(R.id.txt_date);
            cl_main = itemView.findViewById(R.id.cl_main);
        }

    }

    // convenience method for getting data at click position
    EventDataVo getItem(int id) {
        // Returns the event at a list position; it must be within 0 to size minus 1.
        return mData.get(id);
    }

}
