/*
 * Red-envelope opening dialog: the constructor takes a title and body text, and onCreate fills the
 * layout with them and applies a bundled font. A tap on the envelope image reports through
 * OnClickListener.rob whether opening needs a video (true) or not (false), then closes the dialog.
 * show() also calls the listener's show(), so a listener has to be set before the dialog is shown.
 * The coupon line reads the current user's coupon count from DataUtils whenever the views are
 * built, and showGuideView3 separately overlays a highlight guide on a given view.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.Simple4Component;

public class RedPackageDialog extends Dialog {
    ImageView back, img,kai_btn;
    OnClickListener onClickListener;
    String txt_name, txt_content;
    TextView name, content,yaun,Coupon;
    /**
     * Host fragment, used only to get the activity that the guide overlay is shown on.
     */
    Fragment fragment;

    public void SetOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void show();

        void rob(boolean isVideo);
    }

    public RedPackageDialog(Fragment fragment, Context context, String name, String content) {
        super(context, R.style.MDialog);
        this.txt_name = name;
        this.txt_content = content;
        this.fragment = fragment;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signin_layout);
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
        // Runs after super.show(), which has already run onCreate and view setup on the first
        // show, so the listener hears of the dialog once its views exist.
        onClickListener.show();
    }

    private void initViews() {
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
        back.setOnClickListener(view -> {
            dismiss();
        });
        img = findViewById(R.id.img);
        img.setOnClickListener(view -> {
            // The one fixed title string marks an envelope that always opens without a video and
            // hides the coupon line. Any other title opens without a video while the user holds at
            // least one coupon and asks for a video otherwise, so a coupon count of 0 gives
            // rob(true) and a count of 2 gives rob(false).
            if (txt_name.equals("新人红包")) {
                onClickListener.rob(false);
                Coupon.setVisibility(View.GONE);
            } else {
                if (DataUtils.getInstance().getUser().getCoupon() > 0) {
                    onClickListener.rob(false);
                } else {
                    onClickListener.rob(true);
                }
            }
            dismiss();
        });

        // Visibility follows the same title check as the tap handler, so the coupon line is hidden
        // exactly for the envelopes that never need a coupon.
        if (txt_name.equals("新人红包")) {
            Coupon.setVisibility(View.GONE);
        } else {
            Coupon.setVisibility(View.VISIBLE);
        }

        // The text is set even when the line is hidden. The count is read when the views are
        // built, so a count of 3 shows 3 in the message until the dialog is created again.
        if (DataUtils.getInstance().getUser().getCoupon() > 0) {
            Coupon.setText("使用红包券开红包，剩余" + DataUtils.getInstance().getUser().getCoupon() + "张红包券");
        } else {
            Coupon.setText("剩余0张红包券，看视频获得红包券开红包");
        }

    }

    public void showGuideView3(View view) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(80)
                .setHighTargetPadding(40);
        // Both visibility callbacks are empty, so showing or dismissing the guide triggers nothing
        // here.
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });


        // The finished guide is shown on the activity of the fragment passed to the constructor,
        // so that fragment has to be attached when this runs.
        builder.addComponent(new Simple4Component());
        Guide guide = builder.createGuide();
        guide.show(fragment.getActivity());
    }
}
