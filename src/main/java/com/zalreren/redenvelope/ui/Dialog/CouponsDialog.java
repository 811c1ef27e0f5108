/*
 * Shows a coupon reward with an ad banner and routes the user's choice to one of two optional
 * callbacks, each null-checked. The is_ad flag from the constructor decides the submit text and
 * the callback: true sends a submit tap to OnClickListener.submit, false sends it to Dismiss, and
 * the close icon always reaches Dismiss. initViews, run from onCreate, also loads an express ad
 * into frameLayout sized to the screen width less dp2px(80) by dp2px(140); if dp2px(80) gives 240
 * on a 1080-pixel screen, the slot is 840 pixels wide.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.utils.DensityUtils;

public class CouponsDialog extends Dialog {
    OnClickListener onClickListener;
    Dismiss dismiss;
    TextView submit;
    ImageView back;
    boolean is_ad;
    String Coupons;
    FrameLayout frameLayout;

    Activity context;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setBackOnDismiss(Dismiss dismiss) {
        this.dismiss = dismiss;
    }



    /**
     * The Activity is also kept in its own field so that the ad loader in initViews can be built
     * from it.
     */
    public CouponsDialog(Activity activity, boolean is_ad,String Coupons) {
        super(activity, R.style.MDialog);//dialog显示的样式
        this.is_ad = is_ad;
        this.context = activity;
        this.Coupons = Coupons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupons_layout);
        initBottom();
        initViews();
    }

    //设置dialog出现位置
    private void initBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);//dialog在中间显示
        this.setCanceledOnTouchOutside(false);// 点击Dialog外部区域不关闭Dialog
        // With both flags off, neither the back key nor an outside tap closes the dialog; only the
        // close icon and submit do.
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
        submit = findViewById(R.id.submit);
        frameLayout = findViewById(R.id.frameLayout);

        if (is_ad){
            submit.setText("翻倍奖励X2");
        }else {
            submit.setText("获得"+Coupons+"张红包券");
        }
        back = findViewById(R.id.close);
        back.setOnClickListener((v) -> {
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closing.
            dismiss();
            if (this.dismiss != null) {
                this.dismiss.dismiss();
            }
        });

        // Callbacks here run before the dismiss at the end; with is_ad false, a set
        // OnClickListener is never called from this button.
        submit.setOnClickListener((v)->{
            if (is_ad)
            {
                if (onClickListener != null) {
                    onClickListener.submit(is_ad);
                }
            }else {
                if (this.dismiss != null) {
                    this.dismiss.dismiss();
                }
            }
            dismiss();//隐藏
        });

        // 加载模板广告
        new XDreamAdUtil(context).loadExpressAd(AdCode.signIn_banner,frameLayout, DensityUtils.getScreenWidth(getContext())-DensityUtils.dp2px(getContext(),80)
                ,DensityUtils.dp2px(getContext(),140));
    }

    public interface OnClickListener {
        void submit(boolean is_ad);
    }

    public interface Dismiss {
        void dismiss();
    }
}
