/*
 * Shows a centred, full-width prompt with a close icon and a submit button that forwards to
 * OnClickListener.open. onCreate inflates the layout, sizes the window and wires both views, and
 * the close icon only dismisses.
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

import com.zalreren.redenvelope.R;

public class PowerDialog extends Dialog {
    OnClickListener onClickListener;
    ImageView close;
    TextView submit;

    public void SetOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PowerDialog(Context context) {
        super(context, R.style.MDialog);//dialog显示的样式
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.power_layout);
        initBottom();
        initViews();
    }

    //设置dialog出现位置
    private void initBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);//dialog在中间显示
        this.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        // After setCanceledOnTouchOutside(true), this clears cancelling again, so outside taps and
        // the back key do nothing.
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
        close = findViewById(R.id.close);
        submit = findViewById(R.id.submit);

        close.setOnClickListener((v) -> {
            dismiss();
        });

        submit.setOnClickListener((v)->{
             // If no listener was set, tapping submit does nothing and the dialog stays open; with
             // one set, open runs before the dismiss.
             if (onClickListener != null) {
                 onClickListener.open();
                 dismiss();//隐藏
             }
        });
    }

    public interface OnClickListener {
        void open();
    }
}
