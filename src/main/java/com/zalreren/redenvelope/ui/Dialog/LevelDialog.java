/*
 * Shows a level string passed to the constructor in a centred, full-width dialog. onCreate
 * inflates the layout, sizes the window and sets the text, and the back button is the only way to
 * close the dialog.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalreren.redenvelope.R;

public class LevelDialog extends Dialog {
    TextView back,txt_level;
    String level;

    public LevelDialog(Context context,String level) {
        super(context, R.style.MDialog);//dialog显示的样式
        this.level = level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level_layout);
        initBottom();
        initViews();
    }

    //设置dialog出现位置
    private void initBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);//dialog在中间显示
        this.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        // This follows setCanceledOnTouchOutside(true) and clears the cancelable flag, so outside
        // taps and the back key have no effect.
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

        txt_level = findViewById(R.id.level);
        back = findViewById(R.id.back);

        // The level text is set once, in onCreate; changing the field after the first show does
        // not refresh it.
        txt_level.setText(level);

        back.setOnClickListener((v) -> {
            dismiss();
        });

    }

}
