/*
 * Connects ShareActivity's view fields to views found under a root view and routes clicks on copy,
 * invitationRecord, invite, rule, invitecode and back to the activity's single onViewClicked. The
 * constructor finds each required view, casts it to the field's type, stores it on the activity,
 * and for clickable ones keeps the raw View and attaches a debouncing listener. unbind reverses
 * this once: it clears the activity's fields, removes the six listeners, and drops its own
 * references.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

/**
 * Binds ShareActivity's fields and sends clicks on six views to onViewClicked. unbind undoes both.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is also how a second unbind is detected.
   */
  private ShareActivity target;

  /**
   * The six clickable views, kept as plain View so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View backView;
  private View copyView;
  private View invitationRecordView;
  private View inviteView;
  private View invitecodeView;
  private View ruleView;

  /**
   * Uses the window's decor view as the search root, so every bound id must lie somewhere in the
   * activity's window.
   */
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so layout ids and field
    // types must stay in step.
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    // For clickable views, the lookup and the cast are separate steps so the untyped View can also
    // be kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears the listener; p0 is the clicked view, whose id onViewClicked uses to tell the
    // six apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitationRecord, "field 'invitationRecord' and method 'onViewClicked'");
    target.invitationRecord = Utils.castView(view, R.id.invitationRecord, "field 'invitationRecord'", TextView.class);
    invitationRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite, "field 'invite' and method 'onViewClicked'");
    target.invite = Utils.castView(view, R.id.invite, "field 'invite'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // message and msg_out get no listener, so unbind has nothing to remove for them.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onViewClicked'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitecode, "field 'invitecode' and method 'onViewClicked'");
    target.invitecode = Utils.castView(view, R.id.invitecode, "field 'invitecode'", TextView.class);
    invitecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // msg_out is bound as a RelativeLayout, so its id must be on a RelativeLayout or a subclass of
    // it.
    target.msg_out = Utils.findRequiredViewAsType(source, R.id.msg_out, "field 'msg_out'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // back is the only clickable view bound as ImageView; the other five are TextView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads into a local first so the field can be cleared before the activity's fields are
    // nulled.
    ShareActivity target = this.target;
    // Unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity with no references to these views after unbind.
    target.sum = null;
    target.code = null;
    target.copy = null;
    target.invitationRecord = null;
    target.invite = null;
    target.message = null;
    target.rule = null;
    target.invitecode = null;
    target.msg_out = null;
    target.back = null;

    // Listeners are removed before the references are dropped; each one captures the activity, so
    // a view left with its listener would keep the activity reachable.
    copyView.setOnClickListener(null);
    copyView = null;
    invitationRecordView.setOnClickListener(null);
    invitationRecordView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    invitecodeView.setOnClickListener(null);
    invitecodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
