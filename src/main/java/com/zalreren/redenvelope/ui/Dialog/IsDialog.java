/*
 * Shows a one-button confirmation whose title comes from the constructor. Its button passes the
 * clicked View to a NewSubmit callback and then closes the dialog. Before the layout is set up,
 * onCreate makes the status bar behind the dialog transparent on newer platform levels; then
 * initBottom centres and widens the window and initViews binds the title and the button. It never
 * calls setCancelable(false), so the back key and outside taps can still cancel it.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalreren.redenvelope.R;

import java.lang.reflect.Field;

public class IsDialog extends Dialog {
    private TextView tv_title, yes;

    String title;
    String tv_yes = "";
    String tv_no = "";

    NewSubmit newSubmit;

    public void setNewListener(NewSubmit newSubmit) {
        this.newSubmit = newSubmit;
    }

    public interface NewSubmit {
        void yes(View v);

    }

    public IsDialog(@NonNull Context context, String title) {
        super(context, R.style.MDialog);//dialog显示的样式
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_layout);
        // From API 21 the window is told to draw system bar backgrounds, with a translucent-status
        // flag and a transparent status colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // From API 24 a private field of the internal DecorView class is set through
            // reflection. Any exception, such as the class or field not existing, is swallowed so
            // the dialog still opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                } catch (Exception e) {
                }
            }
        }
        initBottom();
        initViews();
    }

    //设置dialog出现位置
    private void initBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);//dialog在中间显示
        this.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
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
        tv_title = findViewById(R.id.tv_title);
        yes = findViewById(R.id.yes);
        tv_title.setText(this.title);
        if (!tv_yes.equals(""))
            yes.setText(tv_yes);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // newSubmit is called without a null check, so setNewListener must come before the
                // button is tapped.
                newSubmit.yes(v);
                dismiss();
            }
        });

    }


}
