/*
 * Binds the views of StoreOfferDetailsActivity by id and later releases them. The constructors
 * look up each id under a root view and write the matching package-private field of the activity,
 * so the layout must already be set when they run. unbind clears those same fields and the target
 * reference, and a second unbind throws IllegalStateException.
 */
package com.ralvitix.com;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreOfferDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. unbind sets it to null, which is how a repeat unbind is
   * detected.
   */
  private StoreOfferDetailsActivity target;

  @UiThread
  public StoreOfferDetailsActivity_ViewBinding(StoreOfferDetailsActivity target) {
    // Uses the window's decor view as the search root, so it covers everything setContentView
    // placed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreOfferDetailsActivity_ViewBinding(StoreOfferDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here with an
    // exception whose text names the field in the quoted string. An id renamed in the layout must
    // therefore be renamed here too.
    target.txt_seemore_bankoffer = Utils.findRequiredViewAsType(source, R.id.txt_seemore_bankoffer, "field 'txt_seemore_bankoffer'", TextView.class);
    target.txt_viewall_voucher = Utils.findRequiredViewAsType(source, R.id.txt_viewall_voucher, "field 'txt_viewall_voucher'", TextView.class);
    target.recyclerbankoffer = Utils.findRequiredViewAsType(source, R.id.recyclerbankoffer, "field 'recyclerbankoffer'", RecyclerView.class);
    target.recyclerVouchers = Utils.findRequiredViewAsType(source, R.id.recyclerVouchers, "field 'recyclerVouchers'", RecyclerView.class);
    target.txt_aboutus = Utils.findRequiredViewAsType(source, R.id.txt_aboutus, "field 'txt_aboutus'", TextView.class);
    target.ll_following = Utils.findRequiredViewAsType(source, R.id.ll_following, "field 'll_following'", LinearLayout.class);
    target.txt_highlight = Utils.findRequiredViewAsType(source, R.id.txt_highlight, "field 'txt_highlight'", TextView.class);
    target.lbl_rate = Utils.findRequiredViewAsType(source, R.id.lbl_rate, "field 'lbl_rate'", TextView.class);
    target.txt_following = Utils.findRequiredViewAsType(source, R.id.txt_following, "field 'txt_following'", TextView.class);
    target.recyclerRatings = Utils.findRequiredViewAsType(source, R.id.recyclerRatings, "field 'recyclerRatings'", RecyclerView.class);
    target.imgwhatsapp = Utils.findRequiredViewAsType(source, R.id.imgwhatsapp, "field 'imgwhatsapp'", ImageView.class);
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollview'", NestedScrollView.class);
    target.lbl_km = Utils.findRequiredViewAsType(source, R.id.lbl_km, "field 'lbl_km'", TextView.class);
    target.ll_bottomaction = Utils.findRequiredViewAsType(source, R.id.ll_bottomaction, "field 'll_bottomaction'", RelativeLayout.class);
    // The field name and the id differ here: storeimageshow is found under R.id.storeimage.
    target.storeimageshow = Utils.findRequiredViewAsType(source, R.id.storeimage, "field 'storeimageshow'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_time1 = Utils.findRequiredViewAsType(source, R.id.txt_time1, "field 'txt_time1'", TextView.class);
    target.lbl_km1 = Utils.findRequiredViewAsType(source, R.id.lbl_km1, "field 'lbl_km1'", TextView.class);
    target.txt_address1 = Utils.findRequiredViewAsType(source, R.id.txt_address1, "field 'txt_address1'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.map_lay = Utils.findRequiredViewAsType(source, R.id.map_lay, "field 'map_lay'", LinearLayout.class);
    target.rc_gallery = Utils.findRequiredViewAsType(source, R.id.rc_gallery, "field 'rc_gallery'", RecyclerView.class);
    target.call_lay = Utils.findRequiredViewAsType(source, R.id.call_lay, "field 'call_lay'", LinearLayout.class);
    target.review_lay = Utils.findRequiredViewAsType(source, R.id.review_lay, "field 'review_lay'", LinearLayout.class);
    target.constraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'constraintLayout4'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOfferDetailsActivity target = this.target;
    // A null target means unbind already ran. The check comes before the reference is cleared, so
    // a second call raises an error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 26 fields the constructor set, in the same order. A view added to or removed
    // from one list must be changed in the other.
    target.txt_seemore_bankoffer = null;
    target.txt_viewall_voucher = null;
    target.recyclerbankoffer = null;
    target.recyclerVouchers = null;
    target.txt_aboutus = null;
    target.ll_following = null;
    target.txt_highlight = null;
    target.lbl_rate = null;
    target.txt_following = null;
    target.recyclerRatings = null;
    target.imgwhatsapp = null;
    target.nestedScrollview = null;
    target.lbl_km = null;
    target.ll_bottomaction = null;
    target.storeimageshow = null;
    target.txt_name = null;
    target.txt_time1 = null;
    target.lbl_km1 = null;
    target.txt_address1 = null;
    target.txt_time = null;
    target.txt_address = null;
    target.map_lay = null;
    target.rc_gallery = null;
    target.call_lay = null;
    target.review_lay = null;
    target.constraintLayout4 = null;
  }
}
