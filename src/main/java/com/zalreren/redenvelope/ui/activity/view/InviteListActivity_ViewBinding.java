/*
 * Binds the three view fields of InviteListActivity to views found by id under a root view, and
 * clears them again. Without an explicit root, the window's decor view is searched. Each lookup is
 * required, so a missing id or a view of the wrong type stops construction with an exception that
 * names the field.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

public class InviteListActivity_ViewBinding implements Unbinder {
  private InviteListActivity target;

  public InviteListActivity_ViewBinding(InviteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteListActivity_ViewBinding(InviteListActivity target, View source) {
    this.target = target;

    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteListActivity target = this.target;
    // unbind works only once: it clears target first, so a second call throws instead of nulling
    // fields on an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerView = null;
    target.back = null;
    target.title = null;
  }
}
