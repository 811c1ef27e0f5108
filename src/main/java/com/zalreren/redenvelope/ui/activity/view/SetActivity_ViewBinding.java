/*
 * Binds the settings activity's views into its fields and routes ten clickable views to its
 * onViewClicked method. The views that take clicks are kept in fields of this binding so unbind
 * can detach their listeners. Every lookup is required, so a missing id or wrong view class fails
 * at bind time. unbind clears the activity's fields, removes each listener and drops the target,
 * and it may run only once.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Each field holds a view that has a listener, so unbind can remove that listener later.
   */
  private View qqView;
  private View backView;
  private View incomeView;
  private View rankingView;
  private View versionOutView;
  private View personalServiceView;
  private View personalStrategyView;
  private View signOutView;
  private View shareView;
  private View redEnvelopeView;

  public SetActivity_ViewBinding(SetActivity target) {
    // With no root view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    // One temporary is reused for each view that needs both a lookup and a listener.
    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    // The qq view is both a field and a click target. It is found first as a plain View, then cast
    // to TextView, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.qq, "field 'tv_qq' and method 'onViewClicked'");
    target.tv_qq = Utils.castView(view, R.id.qq, "field 'tv_qq'", TextView.class);
    qqView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a fast double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.envelope = Utils.findRequiredViewAsType(source, R.id.envelope, "field 'envelope'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    // The switch is bound from the id "view" into the switchCompat field.
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.view, "field 'switchCompat'", SwitchCompat.class);
    target.number_of_people = Utils.findRequiredViewAsType(source, R.id.number_of_people, "field 'number_of_people'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", TextView.class);
    // From here on the views are bound only for clicks. The activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.income, "method 'onViewClicked'");
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking, "method 'onViewClicked'");
    rankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_out, "method 'onViewClicked'");
    versionOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view forwards to onViewClicked like the others. What happens then is decided by the
    // activity's switch on the view id.
    view = Utils.findRequiredView(source, R.id.personal_service, "method 'onViewClicked'");
    personalServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_strategy, "method 'onViewClicked'");
    personalStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SignOut, "method 'onViewClicked'");
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Red_envelope, "method 'onViewClicked'");
    redEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it keeps no references to the views after
    // unbinding.
    target.image = null;
    target.name = null;
    target.id = null;
    target.tv_qq = null;
    target.envelope = null;
    target.money = null;
    target.version = null;
    target.switchCompat = null;
    target.number_of_people = null;
    target.group = null;

    // Each listener is detached before the view reference is dropped, so the views no longer point
    // through the listeners to the activity.
    qqView.setOnClickListener(null);
    qqView = null;
    backView.setOnClickListener(null);
    backView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    rankingView.setOnClickListener(null);
    rankingView = null;
    versionOutView.setOnClickListener(null);
    versionOutView = null;
    personalServiceView.setOnClickListener(null);
    personalServiceView = null;
    personalStrategyView.setOnClickListener(null);
    personalStrategyView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    redEnvelopeView.setOnClickListener(null);
    redEnvelopeView = null;
  }
}
