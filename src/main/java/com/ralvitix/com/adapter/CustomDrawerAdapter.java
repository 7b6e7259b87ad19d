/*
 * Builds navigation drawer rows from DrawerItem objects, each showing an icon, a title and an
 * optional subtitle. One row is marked selected. getView reuses recycled row views through a
 * tag-held holder and rebinds every visual state for the given position. Tapping a row stores its
 * position as the selection, redraws the list through notifyDataSetChanged, and then reports the
 * position and title to a registered ItemClickListener. The selection starts at position 0, and
 * only this adapter's click handler changes it.
 */
package com.ralvitix.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvitix.com.R;
import com.ralvitix.com.model.DrawerItem;

import java.util.List;

public class CustomDrawerAdapter extends ArrayAdapter<DrawerItem> {


    Context context;
    List<DrawerItem> drawerItemList;
    int layoutResID;
    /**
     * Index of the highlighted row. It starts at 0, so the first item is shown as selected before
     * any tap.
     */
    private int defaultSelect = 0;
    private ItemClickListener mClickListener;

    /**
     * layoutResourceID is the row layout to inflate. It must contain text_title, text_subtitle,
     * img_icon and main_layout, which getView looks up.
     */
    public CustomDrawerAdapter(Context context, int layoutResourceID, List<DrawerItem> listItems) {
        super(context, layoutResourceID, listItems);
        this.context = context;
        this.drawerItemList = listItems;
        this.layoutResID = layoutResourceID;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        DrawerItemHolder drawerHolder;
        View view = convertView;

        if (view == null) {
            // The context must be an Activity, because this cast throws ClassCastException for any
            // other Context.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            drawerHolder = new DrawerItemHolder();

            view = inflater.inflate(layoutResID, parent, false);
            drawerHolder.ItemName = view.findViewById(R.id.text_title);
            drawerHolder.SubItemName = view.findViewById(R.id.text_subtitle);
            drawerHolder.icon = view.findViewById(R.id.img_icon);
            drawerHolder.main_layout = view.findViewById(R.id.main_layout);
            // Storing the holder in the view's tag lets a recycled convertView skip the
            // findViewById lookups on later calls.
            view.setTag(drawerHolder);

        } else {
            drawerHolder = (DrawerItemHolder) view.getTag();

        }


        final DrawerItem dItem = this.drawerItemList.get(position);

        drawerHolder.icon.setImageDrawable(view.getResources().getDrawable(dItem.getImgResID()));

        drawerHolder.ItemName.setText(dItem.getItemName());
        drawerHolder.SubItemName.setText(dItem.getSubItemName());
        // TextUtils.isEmpty is true for both null and "", so a missing subtitle hides the view
        // entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(dItem.getSubItemName())) {
            drawerHolder.SubItemName.setVisibility(View.GONE);
        } else {
            drawerHolder.SubItemName.setVisibility(View.VISIBLE);
        }

        // Selection must be set both ways, because a recycled view may still carry the selected
        // state from the row it last showed.
        if (defaultSelect == position) {
            drawerHolder.ItemName.setSelected(true);
            drawerHolder.icon.setSelected(true);
        } else {
            drawerHolder.ItemName.setSelected(false);
            drawerHolder.icon.setSelected(false);
        }

        // A new listener is attached on every getView, so the captured position and item always
        // match the row currently shown in this view.
        drawerHolder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                defaultSelect = position;
                // Redraws all rows, so the old selection is cleared and the new one is highlighted
                // before the listener runs.
                notifyDataSetChanged();
                // The listener is optional. With none set, a tap only moves the highlight.
                if (mClickListener != null) {
                    mClickListener.onDrawerItemClick(position, dItem.getItemName());
                }

            }
        });

        return view;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onDrawerItemClick(int position, String title);
    }

    /**
     * Caches the four looked-up views of one inflated row. It is stored as the row's tag.
     */
    private static class DrawerItemHolder {
        TextView ItemName;
        TextView SubItemName;
        ImageView icon;
        ConstraintLayout main_layout;
    }
}
