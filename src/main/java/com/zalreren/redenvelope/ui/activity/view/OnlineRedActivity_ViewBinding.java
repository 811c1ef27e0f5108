/*
 * Binds six views of an OnlineRedActivity layout to its fields by id and nulls them again on
 * unbind, so a field added on one side must be added on the other.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

public class OnlineRedActivity_ViewBinding implements Unbinder {
    private OnlineRedActivity target;

    public OnlineRedActivity_ViewBinding(OnlineRedActivity target) {
        // The decor view serves as the root when no source is given, so ids are searched across
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public OnlineRedActivity_ViewBinding(OnlineRedActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, with the quoted field
        // name in the error. Layout is looked up as a LinearLayout, so the layout must declare
        // that type for that id.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
        target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.Layout = Utils.findRequiredViewAsType(source, R.id.Layout, "field 'Layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OnlineRedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw at the check above.
        this.target = null;

        target.back = null;
        target.amount = null;
        target.close = null;
        target.withdraw = null;
        target.frameLayout = null;
        target.Layout = null;
    }
}
