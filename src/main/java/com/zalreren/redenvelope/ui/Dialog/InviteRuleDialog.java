/*
 * This dialog uses the MDialog style. onCreate sets invite_rule_layout, then initBottom centers
 * the window at full width and content height and lets a tap outside close it. initViews then
 * makes the close icon dismiss, and it must come after setContentView because findViewById
 * searches the content just set.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zalreren.redenvelope.R;

/**
 * Shows the invitation rules (text in invite_rule_layout) with a close icon; no callbacks.
 */
public class InviteRuleDialog extends Dialog {
    ImageView close;

    public InviteRuleDialog(Context context) {
        super(context, R.style.MDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_rule_layout);
        initBottom();
        initViews();
    }

    private void initBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Changes to these params take effect only when they are passed back through
        // setAttributes.
        WindowManager.LayoutParams winl = win.getAttributes();
        winl.width = WindowManager.LayoutParams.MATCH_PARENT;
        winl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(winl);
    }

    private void initViews() {
        close = findViewById(R.id.close);
        close.setOnClickListener(v -> dismiss());
    }
}
