/*
 * Connects six views of a LuckDrawActivity layout to its fields and later releases them. The
 * constructor looks each view up by id under a root view and stores it, and unbind nulls the same
 * fields, so a field added or removed on one side must change on the other too.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;

public class LuckDrawActivity_ViewBinding implements Unbinder {
    private LuckDrawActivity target;

    public LuckDrawActivity_ViewBinding(LuckDrawActivity target) {
        // With only the activity given, the window's decor view is the root, so the lookups search
        // the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public LuckDrawActivity_ViewBinding(LuckDrawActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted field name goes into that error.
        target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
        target.lottery = Utils.findRequiredViewAsType(source, R.id.lottery, "field 'lottery'", LinearLayout.class);
        target.surplus = Utils.findRequiredViewAsType(source, R.id.surplus, "field 'surplus'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", ImageView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    }

    @Override
    public void unbind() {
        LuckDrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind call hit the check above and
        // throw.
        this.target = null;

        target.wheelSurfView = null;
        target.lottery = null;
        target.surplus = null;
        target.back = null;
        target.video = null;
        target.address = null;
    }
}
