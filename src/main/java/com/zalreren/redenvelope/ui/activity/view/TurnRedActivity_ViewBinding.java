/*
 * Fills TurnRedActivity's view fields from the layout. No listeners are attached, so unbind only
 * has to null the fields.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

/**
 * Binds the activity's view fields by id; unbind sets them back to null.
 */
public class TurnRedActivity_ViewBinding implements Unbinder {
  private TurnRedActivity target;

  public TurnRedActivity_ViewBinding(TurnRedActivity target) {
    // The decor view is searched, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TurnRedActivity_ViewBinding(TurnRedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.surplus = Utils.findRequiredViewAsType(source, R.id.surplus, "field 'surplus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TurnRedActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.surplus = null;
    target.recyclerView = null;
  }
}
