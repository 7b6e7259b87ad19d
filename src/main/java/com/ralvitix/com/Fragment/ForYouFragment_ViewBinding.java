/*
 * Wires a fragment's view fields to the views inside a given root view, and later clears them
 * again. The constructor looks up 22 views by resource id in the source view and stores each one
 * in a matching field on the target fragment. The unbind method sets the same fields back to null
 * and forgets the target. Unbinding is allowed only once per instance, since the stored target
 * doubles as the marker of whether the bindings are still live.
 */
package com.ralvitix.com.Fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvitix.com.R;

public class ForYouFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind. A null value means the bindings were
   * already cleared, which unbind checks before doing anything else.
   */
  private ForYouFragment target;

  /**
   * Each findRequiredViewAsType call finds the view by id under the source view and casts it to
   * the given class. If a view is missing or has another type, it fails with an exception naming
   * the field from the description string. A failure partway leaves the earlier fields already set
   * on the target.
   */
  public ForYouFragment_ViewBinding(ForYouFragment target, View source) {
    this.target = target;

    target.recyclercausal = Utils.findRequiredViewAsType(source, R.id.recyclercausal, "field 'recyclercausal'", RecyclerView.class);
    target.ll_color = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'll_color'", LinearLayout.class);
    target.constraintLayout3 = Utils.findRequiredViewAsType(source, R.id.constraintLayout3, "field 'constraintLayout3'", ConstraintLayout.class);
    target.recyclercolors = Utils.findRequiredViewAsType(source, R.id.recyclercolors, "field 'recyclercolors'", RecyclerView.class);
    target.recyclertoppick = Utils.findRequiredViewAsType(source, R.id.recyclertoppick, "field 'recyclertoppick'", RecyclerView.class);
    target.recyclerexclusive = Utils.findRequiredViewAsType(source, R.id.recyclerexclusive, "field 'recyclerexclusive'", RecyclerView.class);
    target.recyclerrewards = Utils.findRequiredViewAsType(source, R.id.recyclerrewards, "field 'recyclerrewards'", RecyclerView.class);
    target.recyclercausalnew = Utils.findRequiredViewAsType(source, R.id.recyclercausalnew, "field 'recyclercausalnew'", RecyclerView.class);
    target.recyclerspendmore = Utils.findRequiredViewAsType(source, R.id.recyclerspendmore, "field 'recyclerspendmore'", RecyclerView.class);
    target.recyclertrending = Utils.findRequiredViewAsType(source, R.id.recyclertrending, "field 'recyclertrending'", RecyclerView.class);
    target.recyclerlivemusic = Utils.findRequiredViewAsType(source, R.id.recyclerlivemusic, "field 'recyclerlivemusic'", RecyclerView.class);
    target.txt_seemore = Utils.findRequiredViewAsType(source, R.id.txt_seemore, "field 'txt_seemore'", TextView.class);
    target.txt_seemore_toppick = Utils.findRequiredViewAsType(source, R.id.txt_seemore_toppick, "field 'txt_seemore_toppick'", TextView.class);
    target.txt_seemorecasual = Utils.findRequiredViewAsType(source, R.id.txt_seemorecasual, "field 'txt_seemorecasual'", TextView.class);
    target.constraintLayout1 = Utils.findRequiredViewAsType(source, R.id.constraintLayout1, "field 'constraintLayout1'", ConstraintLayout.class);
    target.txt_seemore_livemusic = Utils.findRequiredViewAsType(source, R.id.txt_seemore_livemusic, "field 'txt_seemore_livemusic'", TextView.class);
    target.txt_exclusive = Utils.findRequiredViewAsType(source, R.id.txt_exclusive, "field 'txt_exclusive'", TextView.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    target.constraintLayout7 = Utils.findRequiredViewAsType(source, R.id.constraintLayout7, "field 'constraintLayout7'", ConstraintLayout.class);
    target.constraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'constraintLayout4'", ConstraintLayout.class);
    target.txt_casual = Utils.findRequiredViewAsType(source, R.id.txt_casual, "field 'txt_casual'", TextView.class);
    target.txt_toppicks = Utils.findRequiredViewAsType(source, R.id.txt_toppicks, "field 'txt_toppicks'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any other work, so a second call
    // sees null and fails even if this call is still running.
    ForYouFragment target = this.target;
    // A repeated unbind throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset to null so the fragment drops its references to the views, and any code
    // reading these fields after unbind must expect null.
    target.recyclercausal = null;
    target.ll_color = null;
    target.constraintLayout3 = null;
    target.recyclercolors = null;
    target.recyclertoppick = null;
    target.recyclerexclusive = null;
    target.recyclerrewards = null;
    target.recyclercausalnew = null;
    target.recyclerspendmore = null;
    target.recyclertrending = null;
    target.recyclerlivemusic = null;
    target.txt_seemore = null;
    target.txt_seemore_toppick = null;
    target.txt_seemorecasual = null;
    target.constraintLayout1 = null;
    target.txt_seemore_livemusic = null;
    target.txt_exclusive = null;
    target.constraintLayout2 = null;
    target.constraintLayout7 = null;
    target.constraintLayout4 = null;
    target.txt_casual = null;
    target.txt_toppicks = null;
  }
}
