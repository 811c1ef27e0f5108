/*
 * The dialog takes the Version at construction and reads it only in initViews, which uses it
 * without a null check, so version must be non-null. onCreate sets version_layout, then initBottom
 * centers the window at full width and content height, then initViews fills the labels and wires
 * both buttons.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.Version;

/**
 * New-version notice. The update button opens the version's download address; the close icon is
 * hidden for a forced update (is_force 1), which the callers also make non-cancelable.
 */
public class VersionDialog extends Dialog {
    TextView txt_version, txt_content, submit;
    ImageView close;
    Version version;

    public VersionDialog(Context context, Version version) {
        super(context, R.style.MDialog);
        this.version = version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_layout);
        initBottom();
        initViews();
    }

    private void initBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams winl = win.getAttributes();
        winl.width = WindowManager.LayoutParams.MATCH_PARENT;
        winl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(winl);
    }

    private void initViews() {
        txt_version = findViewById(R.id.version);
        txt_content = findViewById(R.id.content);
        submit = findViewById(R.id.submit);
        close = findViewById(R.id.close);

        // For example, a version of "1.2.0" shows as V1.2.0.
        txt_version.setText("V" + version.getVersion());
        txt_content.setText(version.getContent());
        // Only the value 1 hides the icon. A value of 0, or any other number, leaves it visible.
        close.setVisibility(version.getIs_force() == 1 ? View.GONE : View.VISIBLE);

        close.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            // The new package is fetched by whatever handles the address (the browser).
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl()));
            // NEW_TASK lets startActivity work even when getContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            // A forced update stays on screen until the new version is installed.
            if (version.getIs_force() != 1) {
                dismiss();
            }
        });
    }
}
