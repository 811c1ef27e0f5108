/*
 * Asks for an invite code in a centred, full-width dialog and hands the text to a listener.
 * onCreate inflates the layout, then initBottom positions the window, then initViews binds the
 * field and buttons. Back just dismisses; submit either shows a toast for an empty field or calls
 * the listener and closes.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.utils.MyUtils;

public class InviteCodeDialog extends Dialog {
    OnClickListener onClickListener;
    EditText code;//邀请码
    TextView sure;//提交
    TextView back;//返回

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void submit(String code);
    }

    public InviteCodeDialog(@NonNull Context context) {
        super(context, R.style.MDialog);//dialog显示的样式
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invitecode_layout);
        initBottom();
        initViews();
    }

    //设置dialog出现位置
    private void initBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);//dialog在中间显示
        this.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        // Placed after setCanceledOnTouchOutside(true), this makes the dialog non-cancelable
        // again, so only the back and submit buttons close it.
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
        code = findViewById(R.id.code);
        sure = findViewById(R.id.sure);
        back = findViewById(R.id.back);
        back.setOnClickListener((v)->{
            dismiss();//隐藏
        });
        sure.setOnClickListener((v)->{
            // Only the exact empty string is rejected, so a code of spaces reaches the listener
            // untouched; the listener must already be set, as it is not null-checked.
            if (code.getText().toString().equals("")){
                MyUtils.show("请先填写邀请码!");
            } else {
                onClickListener.submit(code.getText().toString());
                dismiss();//隐藏
            }
        });

    }
}
