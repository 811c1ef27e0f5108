/*
 * Binds three views of the red envelope rain activity into its fields by id and clears them again
 * on unbind. Each required lookup fails at bind time if the view is missing or has a different
 * type.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

public class RedEenvelopeRainActivity_ViewBinding implements Unbinder {
  private RedEenvelopeRainActivity target;

  public RedEenvelopeRainActivity_ViewBinding(RedEenvelopeRainActivity target) {
    // With no root view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RedEenvelopeRainActivity_ViewBinding(RedEenvelopeRainActivity target, View source) {
    this.target = target;

    // A missing id or wrong view class throws here, so a layout change shows up when the activity
    // binds.
    target.showCustom = Utils.findRequiredViewAsType(source, R.id.showCustom, "field 'showCustom'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.Layout = Utils.findRequiredViewAsType(source, R.id.Layout, "field 'Layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RedEenvelopeRainActivity target = this.target;
    // Unbinding twice throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showCustom = null;
    target.back = null;
    target.Layout = null;
  }
}
