/*
 * Looks up RedPackageFragment's views in a source view when constructed and stores them in the
 * fragment's fields. Clicks on five views are routed to the fragment's onViewClicked. Three of
 * those clickable views are also fragment fields; the other two are held only here. unbind nulls
 * the fragment's fields and detaches all five listeners, so the fragment must not touch its views
 * after that. The source must contain every listed id, or construction throws before the binding
 * is complete.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.widget.AutoNumber;

/**
 * Binds views and click handlers onto RedPackageFragment; unbind may run only once per binding.
 */
public class RedPackageFragment_ViewBinding implements Unbinder {
  /**
   * This field is cleared at the start of unbind, and a null value marks the binding as already
   * released.
   */
  private RedPackageFragment target;

  /**
   * Private copies of the clickable views, kept so unbind can detach their listeners even after
   * the fragment's own fields have been nulled.
   */
  private View hbReceiveView;
  private View hongbaoyuView;
  private View infoView;
  private View onlineView;
  private View upgradeView;

  public RedPackageFragment_ViewBinding(final RedPackageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so layout ids and field
    // types must stay in step.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", AutoNumber.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.receive = Utils.findRequiredViewAsType(source, R.id.receive, "field 'receive'", TextView.class);
    // A clickable view is fetched as a plain View first, so one reference can be cast for the
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.online, "field 'online' and method 'onViewClicked'");
    target.online = Utils.castView(view, R.id.online, "field 'online'", ImageView.class);
    onlineView = view;
    // DebouncingOnClickListener ignores further clicks for a short moment after it delivers one.
    // The clicked view is passed on, so the single onViewClicked method can serve all five
    // sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hb_receive, "field 'hb_receive' and method 'onViewClicked'");
    target.hb_receive = Utils.castView(view, R.id.hb_receive, "field 'hb_receive'", RelativeLayout.class);
    hbReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info, "field 'info' and method 'onViewClicked'");
    target.info = Utils.castView(view, R.id.info, "field 'info'", ConstraintLayout.class);
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views kept only so unbind can clear their listeners; no field refers to them.
    view = Utils.findRequiredView(source, R.id.hongbaoyu, "method 'onViewClicked'");
    hongbaoyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upgrade, "method 'onViewClicked'");
    upgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPackageFragment target = this.target;
    // Unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked released before any field is cleared, so the guard above sees the
    // released state at once.
    this.target = null;

    // Nulling the fragment's view fields drops its hold on the view hierarchy; any later read of
    // them in the fragment gives null.
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.total = null;
    target.avatar = null;
    target.level = null;
    target.receive = null;
    target.online = null;
    target.msg = null;
    target.hb_receive = null;
    target.group = null;
    target.info = null;

    // Listeners are removed so the views stop holding anonymous objects that point back to the
    // fragment, and then this binding's own references are dropped.
    onlineView.setOnClickListener(null);
    onlineView = null;
    hbReceiveView.setOnClickListener(null);
    hbReceiveView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    hongbaoyuView.setOnClickListener(null);
    hongbaoyuView = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;
  }
}
