/*
 * Shows a layout with a close icon and a detail button in a centred, full-width window. onCreate
 * inflates the layout, sizes the window and wires both views. Tapping detail calls
 * OnClickListener.detail and then dismisses, so the listener must be set with SetOnClickListener
 * before that tap.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalreren.redenvelope.R;

public class OverdueRedDialog extends Dialog {
    ImageView back;
    TextView detail;
    OnClickListener onClickListener;

    public void SetOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OverdueRedDialog(@NonNull Context context) {
        super(context, R.style.MDialog);//dialog显示的样式
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.overdue_layout);
        initBottom();
        initViews();
    }

    //设置dialog出现位置
    private void initBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);//dialog在中间显示
        this.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        // Following setCanceledOnTouchOutside(true), this leaves the dialog non-cancelable, so
        // only the close icon or the detail button closes it.
        this.setCancelable(false);
        WindowManager.LayoutParams winl = win.getAttributes();//WindowManager
        winl.width = WindowManager.LayoutParams.MATCH_PARENT;//宽全屏MATCH_PARENT
        winl.height = WindowManager.LayoutParams.WRAP_CONTENT;//高
        win.setAttributes(winl);
    }

    @Override
    public void show() {
        super.show();
    }



    private void initViews() {
        back = findViewById(R.id.close);
        back.setOnClickListener((v) -> {
            // Close dismisses the dialog without notifying the listener.
            dismiss();
        });

        detail = findViewById(R.id.detail);
        detail.setOnClickListener((v)->{
            // The listener runs first, so it is called while the dialog is still showing.
            onClickListener.detail();
            dismiss();//隐藏
        });
    }

    public interface OnClickListener {
        void detail();
    }
}
