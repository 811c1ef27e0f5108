/*
 * The constructor looks up seven fields and six clickable views in source, sets each field on the
 * fragment, and sends every click to the one onViewClicked, which must tell the views apart by the
 * view it receives. unbind reverses this: it drops the fragment reference, nulls the fields,
 * removes each listener and forgets the stored views. Each clickable view is kept in its own field
 * here, so unbind can reach it even when the fragment has no field for it.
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

/**
 * Binds views and click handlers onto MakeMoneyFragment; unbind may run only once per binding.
 */
public class MakeMoneyFragment_ViewBinding implements Unbinder {
  private MakeMoneyFragment target;

  private View signinView;
  private View fhbaoView;
  private View inviteView;
  private View infoView;
  private View luckDrawView;
  private View lookView;

  public MakeMoneyFragment_ViewBinding(final MakeMoneyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so layout ids and field
    // types must stay in step.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    // findRequiredView checks only that the view is present, and castView then checks its type.
    // The same view serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.Signin, "field 'Signin' and method 'onViewClicked'");
    target.Signin = Utils.castView(view, R.id.Signin, "field 'Signin'", TextView.class);
    signinView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its reset runs on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info, "field 'info' and method 'onViewClicked'");
    target.info = Utils.castView(view, R.id.info, "field 'info'", ConstraintLayout.class);
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // total must be an AutoNumber, and a layout with a plain TextView at this id would throw here.
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", AutoNumber.class);
    view = Utils.findRequiredView(source, R.id.fhbao, "field 'fhbao' and method 'onViewClicked'");
    target.fhbao = Utils.castView(view, R.id.fhbao, "field 'fhbao'", ImageView.class);
    fhbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    // Views kept only so unbind can clear their listeners; no field refers to them.
    view = Utils.findRequiredView(source, R.id.invite, "method 'onViewClicked'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LuckDraw, "method 'onViewClicked'");
    luckDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look, "method 'onViewClicked'");
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeMoneyFragment target = this.target;
    // Unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then listeners. The listeners capture target, so removing them
    // ends the views' hold on the fragment.
    target.recyclerview = null;
    target.avatar = null;
    target.Signin = null;
    target.info = null;
    target.total = null;
    target.fhbao = null;
    target.level = null;

    // The stored views are used without null checks. This holds because the constructor either set
    // all six or threw.
    signinView.setOnClickListener(null);
    signinView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    fhbaoView.setOnClickListener(null);
    fhbaoView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    luckDrawView.setOnClickListener(null);
    luckDrawView = null;
    lookView.setOnClickListener(null);
    lookView = null;
  }
}
