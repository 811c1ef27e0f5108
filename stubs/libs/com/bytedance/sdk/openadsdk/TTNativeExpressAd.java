// Small stand-in for the Pangle/CSJ ad SDK's TTNativeExpressAd (com.bytedance.sdk.openadsdk), written
// for this app. render() makes the ad's view (a coloured box with 广告) and reports it on the main
// looper, from whatever thread it is called. showInteractionExpressAd lays the view over the whole
// activity as a full-screen video that "plays" for PLAY_MILLIS and then closes; a tap on it is a
// click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTNativeExpressAd {
    /** How long a full-screen ad stays on screen before it reports onAdDismiss. */
    public static final long PLAY_MILLIS = 5000;

    private final Context mContext;
    private final AdSlot mSlot;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private AdInteractionListener mListener;
    private TextView mView;

    /**
     * The SDK's listener passes an ad type with clicks and shows and has onRenderFail; here render
     * never fails.
     */
    public interface AdInteractionListener {
        void onAdClicked(View view);

        void onAdShow(View view);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        mContext = context;
        mSlot = slot;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    public void render() {
        mMain.post(() -> {
            mView = TTAdNative.styleAdView(new TextView(mContext), 0xFFE3F2FD);
            int width = (int) mSlot.getExpressViewAcceptedWidth();
            int height = (int) mSlot.getExpressViewAcceptedHeight();
            mView.setLayoutParams(new ViewGroup.LayoutParams(
                    width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
            mView.setOnClickListener(v -> mListener.onAdClicked(v));
            mListener.onRenderSuccess(mView, width, height);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mMain.post(() -> mListener.onAdShow(mView));
        mMain.postDelayed(() -> {
            decor.removeView(mView);
            mListener.onAdDismiss();
        }, PLAY_MILLIS);
    }
}
