/*
 * Butter Knife binding for RedActivity. The constructor resolves each annotated view by id under a
 * source view and writes it into the activity's fields. unbind nulls those fields and forgets the
 * activity so it is no longer referenced from here.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

public class RedActivity_ViewBinding implements Unbinder {
  private RedActivity target;

  public RedActivity_ViewBinding(RedActivity target) {
    // Defaults the source to the window's decor view, so the activity's content must already be
    // set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  public RedActivity_ViewBinding(RedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the found view is not of the given class. The
    // quoted field name goes into that error message.
    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RedActivity target = this.target;
    // Calling unbind twice throws. The target reference is cleared first, then each bound field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerView = null;
    target.back = null;
    target.amount = null;
    target.close = null;
    target.number = null;
    target.withdraw = null;
    target.item = null;
  }
}
