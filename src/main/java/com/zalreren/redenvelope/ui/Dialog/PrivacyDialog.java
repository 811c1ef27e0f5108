/*
 * Shows the privacy layout as a full-screen dialog that cannot be cancelled, and forwards its
 * three taps (accept, decline and open policy) to one NewSubmit callback set through
 * setNewListener. onCreate makes the status bar transparent first, then sizes the window, then
 * binds the views. None of the three handlers dismisses the dialog, so it stays open until the
 * code receiving the callbacks closes it.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalreren.redenvelope.R;

import java.lang.reflect.Field;

public class PrivacyDialog extends Dialog {
    private TextView Privacy_Policy, yes, no;
    /**
     * Receives every tap from the three text views and is only assigned through setNewListener.
     */
    NewSubmit newSubmit;

    public void setNewListener(NewSubmit Submit) {
        this.newSubmit = Submit;
    }

    public interface NewSubmit {
        void yes();

        void no();

        void policy();
    }

    public PrivacyDialog(Context context) {
        super(context, R.style.MDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_layout);
        // From Lollipop on, the window draws its own status-bar background, and the bar colour is
        // set to transparent so the layout shows behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On Nougat and later the decor view keeps a separate semi-transparent bar colour,
                // which reflection sets to transparent. Any failure, such as a missing class or
                // field, is caught and ignored, which leaves the default tint.
                try {
                    Field mSemiTransparentStatusBarColorField = Class.forName("com.android.internal.policy.DecorView").getDeclaredField("mSemiTransparentStatusBarColor");
                    mSemiTransparentStatusBarColorField.setAccessible(true);
                    mSemiTransparentStatusBarColorField.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                } catch (Exception e) {
                }
            }
        }
        initBottom();
        initViews();
    }

    private void initBottom() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Outside taps and the back key are both turned off, so closing depends on whoever handles
        // the callbacks.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        WindowManager.LayoutParams wmlp = window.getAttributes();
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wmlp);
    }


    @Override
    public void show() {
        super.show();

    }

    private void initViews() {

        no = findViewById(R.id.no);
        yes = findViewById(R.id.yes);
        Privacy_Policy = findViewById(R.id.Privacy_Policy);
        // The underline flag is ORed into the existing paint flags instead of replacing them, so
        // the policy text keeps its other paint settings.
        Privacy_Policy.getPaint().setFlags(Privacy_Policy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        yes.setOnClickListener(view -> {
            newSubmit.yes();
        });
        no.setOnClickListener(view -> {
            newSubmit.no();
        });
        Privacy_Policy.setOnClickListener(view -> {
            newSubmit.policy();
        });
    }


}
