/*
 * Butter Knife binding for Red2Activity. The constructor looks up each annotated view by id under
 * a source view and stores it in the activity's field. unbind later clears those fields and drops
 * the binding's own reference to the activity.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

public class Red2Activity_ViewBinding implements Unbinder {
  private Red2Activity target;

  public Red2Activity_ViewBinding(Red2Activity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Red2Activity_ViewBinding(Red2Activity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view is not
    // of the given class. The quoted field name is used in that error.
    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Red2Activity target = this.target;
    // A second unbind throws. The target reference is cleared before the fields, so the binding
    // stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerView = null;
    target.back = null;
    target.amount = null;
    target.close = null;
    target.number = null;
    target.withdraw = null;
    target.view = null;
  }
}
