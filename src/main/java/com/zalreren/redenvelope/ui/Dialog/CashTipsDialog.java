/*
 * Shows the result of a cash-out request. The constructor stores a success flag and a message, and
 * initViews, run from onCreate on first show, picks the title, icon and button background from the
 * flag and puts the message in the body. The back button is the only way to close it, because
 * cancelling is turned off after the window is sized.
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

public class CashTipsDialog extends Dialog {

    boolean success;
    String msg;
    ImageView img;
    TextView title,content,back;

    public CashTipsDialog(@NonNull Context context, boolean success,String msg) {
        super(context, R.style.MDialog);//dialog显示的样式

        this.success = success;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cashtips_layout);
        initBottom();
        initViews();
    }

    //设置dialog出现位置
    private void initBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);//dialog在中间显示
        this.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        // Applied after setCanceledOnTouchOutside(true), this turns cancelling off again, so
        // outside taps and the back key are ignored.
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
        img = findViewById(R.id.img);
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        back = findViewById(R.id.back);

        content.setText(msg);

        back.setOnClickListener((v) -> {
            dismiss();
        });

        // Both branches set the same three views, so a dialog built with success=false shows the
        // failure title, the wrong icon and the second button background.
        if (success){
            title.setText("申请提现成功");
            img.setBackgroundResource(R.mipmap.right_icon);
            back.setBackground(getContext().getResources().getDrawable(R.drawable.bg38));
        }else {
            title.setText("提现失败");
            img.setBackgroundResource(R.mipmap.wrong_icon);
            back.setBackground(getContext().getResources().getDrawable(R.drawable.bg39));
        }
    }
}
