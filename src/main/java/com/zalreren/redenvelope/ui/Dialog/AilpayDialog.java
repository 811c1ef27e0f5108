/*
 * Collects an account string in a centred, full-width dialog and passes it to a listener on
 * submit. onCreate inflates the layout, then initBottom places and sizes the window, then
 * initViews wires the two buttons. The listener is called without a null check, so
 * setOnClickListener must run before submit is tapped.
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

public class AilpayDialog extends Dialog {
    OnClickListener onClickListener;
    EditText code;//支付宝账号
    TextView sure;//提交
    TextView back;//返回

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void submit(String code);
    }

    public AilpayDialog(@NonNull Context context) {
        super(context, R.style.MDialog);//dialog显示的样式
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alipay_layout);
        initBottom();
        initViews();
    }

    //设置dialog出现位置
    private void initBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);//dialog在中间显示
        this.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        // Coming after setCanceledOnTouchOutside(true), this clears the cancelable flag again, so
        // neither the back key nor a tap outside cancels the dialog; only the buttons close it.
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
            // Only the exact empty string is refused, with a toast and the dialog left open; a
            // field holding only spaces counts as input and is passed on unchanged.
            if (code.getText().toString().equals("")){
                MyUtils.show("请先填支付宝账号!");
            }else {
                onClickListener.submit(code.getText().toString());
                dismiss();//隐藏
            }
        });
    }
}
