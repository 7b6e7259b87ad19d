/*
 * Fills the activity's annotated view fields from a root view and can clear them later. The
 * one-argument constructor uses the window's decor view as that root, so it finds views only once
 * the content view has been set. Each lookup is required: a missing id or a view of the wrong type
 * throws an error that names the field.
 */
package com.ralvitix.com;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BookmyshowOfferDetailActivity_ViewBinding implements Unbinder {
  private BookmyshowOfferDetailActivity target;

  public BookmyshowOfferDetailActivity_ViewBinding(BookmyshowOfferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookmyshowOfferDetailActivity_ViewBinding(BookmyshowOfferDetailActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txt_activedeal = Utils.findRequiredViewAsType(source, R.id.txt_activedeal, "field 'txt_activedeal'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.txt_storename = Utils.findRequiredViewAsType(source, R.id.txt_storename, "field 'txt_storename'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
    target.txt_notworking = Utils.findRequiredViewAsType(source, R.id.txt_notworking, "field 'txt_notworking'", TextView.class);
  }

  @Override
  public void unbind() {
    BookmyshowOfferDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call fail at the check above, and the view fields
    // are then cleared so the activity no longer holds them.
    this.target = null;

    target.toolbar = null;
    target.txt_activedeal = null;
    target.img_logo = null;
    target.txt_storename = null;
    target.txt_desc = null;
    target.txt_notworking = null;
  }
}
