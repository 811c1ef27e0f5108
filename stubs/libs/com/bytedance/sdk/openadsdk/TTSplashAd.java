// Small stand-in for the Pangle/CSJ ad SDK's TTSplashAd (com.bytedance.sdk.openadsdk), written for
// this app: the splash is a plain view; it reports onAdShow once it is on screen and onAdClicked
// when tapped.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    private final TextView mView;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private AdInteractionListener mListener;
    private boolean mShown;

    /**
     * The SDK's splash listener also has onAdSkip and onAdTimeOver and passes an ad type; this
     * splash never skips or times out.
     */
    public interface AdInteractionListener {
        void onAdClicked(View view);

        void onAdShow(View view);
    }

    TTSplashAd(Context context) {
        mView = new TextView(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (!mShown) {
                    mShown = true;
                    mMain.post(() -> {
                        if (mListener != null) mListener.onAdShow(mView);
                    });
                }
            }
        };
        TTAdNative.styleAdView(mView, 0xFFFFE0B2);
        mView.setOnClickListener(v -> {
            if (mListener != null) mListener.onAdClicked(v);
        });
    }

    public View getSplashView() {
        return mView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }
}
