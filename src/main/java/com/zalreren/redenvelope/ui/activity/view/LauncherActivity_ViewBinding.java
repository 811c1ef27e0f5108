/*
 * Binds the splash container, the skip area and the countdown label of LauncherActivity to views
 * found by id under a root view, and clears them again. Without an explicit root, the window's
 * decor view is searched. Each lookup is required, so a missing id or a view of the wrong type
 * stops construction with an exception that names the field.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    target.framelayout = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'framelayout'", FrameLayout.class);
    target.jumpOver = Utils.findRequiredViewAsType(source, R.id.jumpOver, "field 'jumpOver'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws instead of nulling
    // fields on an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;
    target.jumpOver = null;
    target.time = null;
  }
}
