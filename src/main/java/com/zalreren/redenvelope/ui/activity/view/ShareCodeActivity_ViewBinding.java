/*
 * Connects a ShareCodeActivity to its inflated layout. The constructor looks up four views by id
 * and writes them into the activity's package-visible fields. Three of them get a debouncing click
 * listener that passes the clicked view to the one shared onViewClicked, so that method must tell
 * back, copy and share apart by the view's id. The clickable views are also kept in private fields
 * so unbind can detach exactly those listeners. A binding is built once and unbound at most once.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

/**
 * Binds the view fields and routes clicks on back, copy and share to onViewClicked; unbind clears
 * the fields and the click listeners.
 */
public class ShareCodeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that to detect a second call.
   */
  private ShareCodeActivity target;

  private View backView;
  private View copyView;
  private View shareView;

  public ShareCodeActivity_ViewBinding(ShareCodeActivity target) {
    // The decor view is the search root, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareCodeActivity_ViewBinding(final ShareCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string is what that error
    // names.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives while the previous one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener goes on this view, so it needs no private field for unbind.
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareCodeActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.code = null;
    target.copy = null;
    target.share = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity.
    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
