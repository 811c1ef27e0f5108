/*
 * Centred, full-width dialog showing the rights layout with one close icon. Tapping the icon
 * notifies the registered OnClickListener.back() and then dismisses the dialog, so the listener
 * runs while the dialog is still showing.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zalreren.redenvelope.R;

public class RightsDialog extends Dialog {
    ImageView back;

    /**
     * Set through setOnClickListener and read only when the close icon is tapped, so it has to be
     * assigned before that tap.
     */
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void back();
    }

    public RightsDialog(Context context) {
        super(context, R.style.MDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rights_layout);
        initBottom();
        initViews();
    }

    private void initBottom() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        WindowManager.LayoutParams wmlp = window.getAttributes();
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
    }


    @Override
    public void show() {
        super.show();

    }

    private void initViews() {
        back = findViewById(R.id.close);
        back.setOnClickListener(view -> {
            onClickListener.back();
            dismiss();
        });


    }

}
