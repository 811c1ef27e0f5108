/*
 * Connects HomeActivity's annotated view fields and its tab click handler to the layout. The
 * constructor looks up each required view under the root, cast to its field type, then wires the
 * four tab containers to onViewClicked; unbind undoes both. Lookups run in the order written, so a
 * missing or mistyped id stops construction at that view.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.widget.NoScrollViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * The tab containers are kept only so unbind can remove the click listeners set on them.
   */
  private View hongbLayoutView;
  private View moneyLayoutView;
  private View taskLayoutView;
  private View cashoutLayoutView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Without an explicit root, lookups run against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
    target.hongb = Utils.findRequiredViewAsType(source, R.id.hongb, "field 'hongb'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", ImageView.class);
    target.task = Utils.findRequiredViewAsType(source, R.id.task, "field 'task'", ImageView.class);
    target.cashout = Utils.findRequiredViewAsType(source, R.id.cashout, "field 'cashout'", ImageView.class);
    target.task_img = Utils.findRequiredViewAsType(source, R.id.task_img, "field 'task_img'", ImageView.class);
    target.txt_hongb = Utils.findRequiredViewAsType(source, R.id.txt_hongb, "field 'txt_hongb'", TextView.class);
    target.txt_money = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txt_money'", TextView.class);
    target.txt_task = Utils.findRequiredViewAsType(source, R.id.txt_task, "field 'txt_task'", TextView.class);
    target.txt_cashout = Utils.findRequiredViewAsType(source, R.id.txt_cashout, "field 'txt_cashout'", TextView.class);
    target.task_num = Utils.findRequiredViewAsType(source, R.id.task_num, "field 'task_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hongb_Layout, "method 'onViewClicked'");
    hongbLayoutView = view;
    // DebouncingOnClickListener ignores a further click until the current one has been handled, so
    // a double tap switches the page once. The tapped container is passed on, and onViewClicked
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_Layout, "method 'onViewClicked'");
    moneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_Layout, "method 'onViewClicked'");
    taskLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cashout_Layout, "method 'onViewClicked'");
    cashoutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * This runs only once: a second call throws because target is already null. It nulls the view
   * fields and detaches each tab listener, whose anonymous class holds the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
    target.hongb = null;
    target.money = null;
    target.task = null;
    target.cashout = null;
    target.task_img = null;
    target.txt_hongb = null;
    target.txt_money = null;
    target.txt_task = null;
    target.txt_cashout = null;
    target.task_num = null;

    hongbLayoutView.setOnClickListener(null);
    hongbLayoutView = null;
    moneyLayoutView.setOnClickListener(null);
    moneyLayoutView = null;
    taskLayoutView.setOnClickListener(null);
    taskLayoutView = null;
    cashoutLayoutView.setOnClickListener(null);
    cashoutLayoutView = null;
  }
}
