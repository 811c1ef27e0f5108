/*
 * Shows a centred, full-width guide prompt with an open button and a close button. The constructor
 * only stores the Fragment and picks the style. onCreate then inflates the layout, sizes the
 * window and, in initViews, loads a font from assets and fills the text views from txt_content and
 * txt_name. Tapping open calls OnClickListener.open and then dismisses, so the listener must be
 * set with SetOnClickListener first.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalreren.redenvelope.R;

public class GuideDialog extends Dialog {
    OnClickListener onClickListener;
    Fragment fragment;
    String txt_content,txt_name;
    ImageView img,back,kai_btn;
    TextView content,name,Coupon,yaun;

    public void SetOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public GuideDialog(Fragment fragment, Context context) {
        super(context, R.style.MDialog);//dialog显示的样式
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);
        initBottom();
        initViews();
    }

    //设置dialog出现位置
    private void initBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);//dialog在中间显示
        this.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        // Coming after setCanceledOnTouchOutside(true), this turns cancelling off again, so
        // outside taps and back presses are ignored and only the two buttons close the dialog.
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
        // The font is read from the asset file each time initViews runs and is applied only to the
        // content and yaun views.
        Typeface customTf = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINAlternateBold.ttf");
        content = findViewById(R.id.content);
        kai_btn = findViewById(R.id.kai_btn);
        Coupon = findViewById(R.id.Coupon);
        yaun = findViewById(R.id.yaun);
        content.setTypeface(customTf);
        yaun.setTypeface(customTf);
        name = findViewById(R.id.name);
        content.setText(txt_content);
        name.setText(txt_name);
        back = findViewById(R.id.close);
        back.setOnClickListener((v) -> {
            dismiss();
        });

        img = findViewById(R.id.img);
        kai_btn.setOnClickListener((v)->{
                onClickListener.open();
                dismiss();//隐藏
        });
    }

    public interface OnClickListener {
        void open();
    }
}
