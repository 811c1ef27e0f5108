/*
 * Connects AddressActivity's six view fields to the views in its layout by id, and clears them
 * again on unbind. Every lookup is required, so a view missing from the layout, or one of another
 * type, fails at bind time rather than at first use.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // Without a given root, the views are looked up in the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.E_address = Utils.findRequiredViewAsType(source, R.id.address, "field 'E_address'", EditText.class);
    target.info_address = Utils.findRequiredViewAsType(source, R.id.info_address, "field 'info_address'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.name = null;
    target.phone = null;
    target.E_address = null;
    target.info_address = null;
    target.save = null;
  }
}
