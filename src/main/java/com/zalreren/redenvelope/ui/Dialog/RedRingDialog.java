/*
 * Reward dialog for one Red result: it shows the amount and a title, labels its button by whether
 * the reward can be doubled, and loads an ad with the placement code given to the constructor.
 * Both buttons post a BaseMessage carrying red.getUserMoney() through EventUtil and close the
 * dialog. The separate Dismiss callback fires only from the close icon or from submit on a reward
 * that does not double, while a doubling reward instead passes red.getRid() to OnClickListener.
 * Outside taps and the back key are both turned off.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.utils.DensityUtils;
import com.zalreren.redenvelope.utils.EventUtil;

public class RedRingDialog extends Dialog {
    ImageView back;
    Activity context;
    Red red;
    String title, Code;
    TextView name, submit, txt_amount;
    OnClickListener onClickListener;
    FrameLayout frameLayout;
    /**
     * Optional, and checked for null before each call.
     */
    Dismiss dismiss;


    public void SetOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void submit(String id);
    }

    public void setBackOnDismiss(Dismiss dismiss) {
        this.dismiss = dismiss;
    }

    public interface Dismiss {
        void dismiss();
    }

    public RedRingDialog(Activity context, String title, Red red, String Code) {
        super(context, R.style.MDialog);
        this.red = red;
        this.title = title;
        this.context = context;
        this.Code = Code;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_ring_layout);
        initBottom();
        initViews();
    }

    private void initBottom() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        WindowManager.LayoutParams wmlp = window.getAttributes();
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
    }


    @Override
    public void show() {
        super.show();
    }

    private void initViews() {

        submit = findViewById(R.id.submit);
        frameLayout = findViewById(R.id.frameLayout);
        txt_amount = findViewById(R.id.amount);
        txt_amount.setText(red.getMoney());
        name = findViewById(R.id.title);
        name.setText(title);
        // isTwice drives both this label and the submit branch below, so what the button says
        // matches what it does.
        if (red.isTwice()) {
            submit.setText("翻倍奖励X2");
        } else {
            submit.setText("领取奖励");
        }
        back = findViewById(R.id.close);
        back.setOnClickListener(view -> {
            // The close icon posts the same message as submit, so subscribers get the user money
            // whichever button is used.
            EventUtil.post(new BaseMessage<>(false, 10, red.getUserMoney()));
            dismiss();
            if (dismiss != null) dismiss.dismiss();
        });
        submit.setOnClickListener(view -> {
            // For a doubling reward the listener receives the reward id and Dismiss is not called.
            // Otherwise the dialog closes and Dismiss runs. Both paths then reach the shared
            // dismiss and event post after the branch.
            if (red.isTwice()) {
                if (onClickListener != null) onClickListener.submit(red.getRid());
            } else {
                dismiss();
                if (dismiss != null) dismiss.dismiss();
            }
            dismiss();
            EventUtil.post(new BaseMessage<>(false, 10, red.getUserMoney()));
        });
        XDreamAdUtil dreamAdUtil = new XDreamAdUtil(context);
        // The ad slot uses the same size rule as the other reward dialogs: the screen width minus
        // 80 dp, by 140 dp tall.
        dreamAdUtil.loadExpressAd(Code, frameLayout, DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 80), DensityUtils.dp2px(getContext(), 140));
    }

}
