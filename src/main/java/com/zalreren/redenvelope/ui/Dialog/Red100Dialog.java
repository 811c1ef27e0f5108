/*
 * Centred, full-width dialog tied to one id given at construction. Its submit button hands that id
 * to the registered OnClickListener and then closes the dialog, and the close icon only closes it.
 * While the views are bound, a banner ad is loaded into the frame layout. The listener is read
 * only when submit is tapped, so it can be set at any time before that.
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
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.utils.DensityUtils;

public class Red100Dialog extends Dialog {
    ImageView back;
    Activity context;
    /**
     * Fixed at construction and returned unchanged through OnClickListener.submit.
     */
    String id;
    TextView submit;
    OnClickListener onClickListener;
    FrameLayout frameLayout;

    public void SetOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void submit(String id);
    }

    public Red100Dialog(Activity context, String id) {
        super(context, R.style.MDialog);
        this.id = id;
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_100_layout);
        initBottom();
        initViews();
    }

    private void initBottom() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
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
        back = findViewById(R.id.close);
        back.setOnClickListener(view -> {
            dismiss();
        });
        submit.setOnClickListener(view -> {
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            onClickListener.submit(id);
            dismiss();
        });
        XDreamAdUtil dreamAdUtil = new XDreamAdUtil(context);
        // The ad slot is the screen width minus 80 dp wide and 140 dp tall. For example, on a 1080
        // px screen where 80 dp converts to 240 px, the requested width is 1080 - 240 = 840 px.
        dreamAdUtil.loadExpressAd(AdCode.Buddy_banner, frameLayout, DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 80), DensityUtils.dp2px(getContext(), 140));

    }

}
