/*
 * Connects CashOutFragment to its inflated layout. The constructor looks up six views by id into
 * the fragment's fields, then gives three buttons debounced click listeners that all call
 * onViewClicked. unbind reverses this, nulling the fields and listeners so the fragment no longer
 * holds the views.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.widget.AutoNumber;

public class CashOutFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private CashOutFragment target;

  /**
   * Kept only so unbind can remove the listener set on this button.
   */
  private View wechatpayView;

  private View withdrawalsRecordView;

  private View alipayView;

  public CashOutFragment_ViewBinding(final CashOutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or holds another view type, naming the
    // field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", AutoNumber.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", AutoNumber.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.wechatpay, "method 'onViewClicked'");
    wechatpayView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two ad
    // flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.WithdrawalsRecord, "method 'onViewClicked'");
    withdrawalsRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay, "method 'onViewClicked'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CashOutFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.avatar = null;
    target.level = null;
    target.total = null;
    target.money = null;
    target.info = null;

    // Removing the listeners stops the views from still referencing the fragment.
    wechatpayView.setOnClickListener(null);
    wechatpayView = null;
    withdrawalsRecordView.setOnClickListener(null);
    withdrawalsRecordView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
  }
}
