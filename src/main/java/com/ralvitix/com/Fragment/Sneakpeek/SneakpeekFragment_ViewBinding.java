/*
 * Sets SneakpeekFragment's single RecyclerView field from the source view and clears it in unbind;
 * the stored target doubles as a guard, so a second unbind throws.
 */
package com.ralvitix.com.Fragment.Sneakpeek;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvitix.com.R;

public class SneakpeekFragment_ViewBinding implements Unbinder {
    private SneakpeekFragment target;

    @UiThread
    public SneakpeekFragment_ViewBinding(SneakpeekFragment target, View source) {
        this.target = target;

        // Fails with an error naming recyclerSneakpeek if the layout lacks that id or the view
        // there is not a RecyclerView.
        target.recyclerSneakpeek = Utils.findRequiredViewAsType(source, R.id.recyclerSneakpeek, "field 'recyclerSneakpeek'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SneakpeekFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSneakpeek = null;
    }
}
