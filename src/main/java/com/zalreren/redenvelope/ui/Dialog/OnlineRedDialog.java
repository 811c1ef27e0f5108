/*
 * Presents a name and a content string given to the constructor, with a close icon and a tappable
 * image. Both taps report to the one OnClickListener before the dialog dismisses itself: close
 * calls dismiss() on the listener, and the image calls rob(true). The listener is used without a
 * null check, so SetOnClickListener must run before the user can tap.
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

public class OnlineRedDialog extends Dialog {
    OnClickListener onClickListener;
    String txt_content,txt_name;
    TextView content, Coupon, name;
    ImageView back, img;

    public void SetOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OnlineRedDialog(Context context, String name, String content) {
        super(context, R.style.MDialog);//dialog显示的样式
        this.txt_name = name;
        this.txt_content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_layout);
        initBottom();
        initViews();
    }

    //设置dialog出现位置
    private void initBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);//dialog在中间显示
        this.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        // Set after setCanceledOnTouchOutside(true), this turns cancelling off again, so the
        // dialog ignores outside taps and the back key.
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
        content = findViewById(R.id.content);
        Coupon = findViewById(R.id.Coupon);
        name = findViewById(R.id.name);
        content.setText(txt_content);
        name.setText(txt_name);
        back = findViewById(R.id.close);
        back.setOnClickListener((v) -> {
            onClickListener.dismiss();
            dismiss();
        });

        img = findViewById(R.id.img);
        img.setOnClickListener((v)->{
            // The argument is always true here, and the image tap is the only caller of rob in
            // this class.
            onClickListener.rob(true);
            dismiss();//隐藏
        });
    }

    public interface OnClickListener {
        void dismiss();
        void rob(boolean is_ad);
    }
}
