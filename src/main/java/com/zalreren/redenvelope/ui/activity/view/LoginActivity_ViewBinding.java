/*
 * Binds the logIn field of LoginActivity to the required R.id.logIn view, searched under the decor
 * view unless a root is given, and clears it on unbind. A missing or mistyped view throws while
 * binding, and a second unbind throws because target was already cleared.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.logIn = Utils.findRequiredViewAsType(source, R.id.logIn, "field 'logIn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logIn = null;
  }
}
