/*
 * Binds TodayFragment's single RecyclerView field from a source view at construction and clears it
 * in unbind. The stored target also serves as the flag showing that unbind has already run.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

public class TodayFragment_ViewBinding implements Unbinder {
  private TodayFragment target;

  public TodayFragment_ViewBinding(TodayFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so layout ids and field
    // types must stay in step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TodayFragment target = this.target;
    // Unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this line the fragment's recyclerView is null, so the fragment must not use it once
    // unbound.
    target.recyclerView = null;
  }
}
