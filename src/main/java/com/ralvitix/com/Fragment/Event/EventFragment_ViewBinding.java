/*
 * Sets EventFragment's two RecyclerView fields from a view tree when constructed and sets them
 * back to null in unbind. The stored target also guards unbind: after the first call it is null,
 * so a second call throws IllegalStateException.
 */
package com.ralvitix.com.Fragment.Event;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvitix.com.R;

public class EventFragment_ViewBinding implements Unbinder {
    private EventFragment target;

    @UiThread
    public EventFragment_ViewBinding(EventFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or not a RecyclerView; the quoted text names the field in
        // that error.
        target.recyclerBanners = Utils.findRequiredViewAsType(source, R.id.recyclerBanners, "field 'recyclerBanners'", RecyclerView.class);
        target.recyclerEvents = Utils.findRequiredViewAsType(source, R.id.recyclerEvents, "field 'recyclerEvents'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EventFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerBanners = null;
        target.recyclerEvents = null;
    }
}
