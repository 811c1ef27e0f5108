// Small stand-in for the Pangle/CSJ ad SDK's TTRewardVideoAd (com.bytedance.sdk.openadsdk), written
// for this app. There is no real video: showing it reports shown, video complete, reward verified
// and closed, each posted on the main looper; a video closed early reports only shown and closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener mListener;
    /** Test hook: false makes each video close before its end, so no reward is verified. */
    public static boolean watchedToEnd = true;

    /**
     * The SDK's listener has more callbacks, and its onRewardVerify also carries the reward amount
     * and name.
     */
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify);

        void onAdClose();
    }

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener listener = mListener;
        mMain.post(listener::onAdShow);
        if (watchedToEnd) {
            mMain.post(listener::onVideoComplete);
            mMain.post(() -> listener.onRewardVerify(true));
        }
        mMain.post(listener::onAdClose);
    }
}
