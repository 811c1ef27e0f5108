/*
 * Every ad kind follows one flow: build an AdSlot from a code id, ask the SDK's ad manager for a
 * native loader bound to an activity, attach an interaction listener in the load callback, then
 * hand the ad on. Each kind reports through its own callback field: splash ads use onTimeCallback
 * and onToNext, rewarded video uses onVideoCallback, full-screen ads use onFullScreenCallback, and
 * express ads use none. These fields are plain instance state shared by every load on one
 * instance, so a later setter call also redirects ads that are still loading.
 */
package com.zalreren.redenvelope.ad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * The app's ad layer: splash, rewarded video, full-screen and express (banner) ads. Loads answer
 * later on the main looper, so callers set their callbacks right after the load call.
 */
public class XDreamAdUtil {
    /** Set when the splash ad is tapped; LauncherActivity reads it in onResume. */
    public static boolean is_AdClick = false;
    /** Set when the red-rain screen shows its rewarded video; nothing resets or reads it. */
    public static boolean is_onClick = false;

    /**
     * Used for the splash and express loaders and for the splash finishing check. The video and
     * full-screen loaders take their own activity argument instead.
     */
    private final Activity mActivity;
    /**
     * Required by loadRewardVideoAd, whose listener calls it without a null check.
     */
    private OnVideoCallback onVideoCallback;
    /**
     * Optional. loadFullScreenVideoAd checks it for null at every use, and when it is absent the
     * ad renders at once.
     */
    private OnFullScreenCallback onFullScreenCallback;
    /**
     * Needed by loadSplashAd only when customCountdown is true.
     */
    private OnTimeCallback onTimeCallback;
    /**
     * Needed by loadSplashAd whenever the splash shows, and called there without a null check.
     */
    private OnToNext onToNext;

    public XDreamAdUtil(Activity activity) {
        mActivity = activity;
    }

    public interface OnVideoCallback {
        /** The video is ready; the caller shows it with ad.showRewardVideoAd(activity). */
        void Show(TTRewardVideoAd ad);

        void Complete();

        /** The video was closed; isReward says whether the reward was verified. */
        void OnAdClose(boolean isReward);
    }

    public interface OnFullScreenCallback {
        void onAdClicked();

        void onClose();

        /** The ad is ready; the caller puts it on screen with ad.render(). */
        void onAdShow(TTNativeExpressAd ad);
    }

    public interface OnTimeCallback {
        void onTime();
    }

    public interface OnToNext {
        void onNext();
    }

    public void setOnVideoComplete(OnVideoCallback onVideoCallback) {
        this.onVideoCallback = onVideoCallback;
    }

    public void setFullScreenCallback(OnFullScreenCallback onFullScreenCallback) {
        this.onFullScreenCallback = onFullScreenCallback;
    }

    public void setOnTimeCallback(OnTimeCallback onTimeCallback) {
        this.onTimeCallback = onTimeCallback;
    }

    public void setOnToNext(OnToNext onToNext) {
        this.onToNext = onToNext;
    }

    /**
     * Shows the splash ad in container. Once it is on screen the time callback starts the caller's
     * own countdown (customCountdown), and timeoutMs later the next-screen callback runs, unless the
     * user has already left (skip button).
     */
    public void loadSplashAd(FrameLayout container, boolean customCountdown, int timeoutMs) {
        // Cleared first so a tap flag left by an earlier splash does not carry over to this one.
        is_AdClick = false;
        AdSlot slot = new AdSlot.Builder().setCodeId(AdCode.getSplashId()).build();
        TTAdManagerHolder.get().createAdNative(mActivity).loadSplashAd(slot, ad -> {
            ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view) {
                    is_AdClick = true;
                }

                @Override
                public void onAdShow(View view) {
                    if (customCountdown) onTimeCallback.onTime();
                    // The delay is posted on the container's view, so it runs on the UI thread
                    // timeoutMs after the show. For example, 3000 moves on three seconds after the
                    // ad appears. If the activity is already finishing, onNext is skipped.
                    container.postDelayed(() -> {
                        if (!mActivity.isFinishing()) onToNext.onNext();
                    }, timeoutMs);
                }
            });
            // Earlier views are removed so the container holds only this splash view.
            container.removeAllViews();
            container.addView(ad.getSplashView());
        });
    }

    /**
     * Loads a rewarded video: Show(ad) when it is ready, then Complete() and OnAdClose(verified)
     * when it has played.
     */
    public void loadRewardVideoAd(Activity activity, String codeId) {
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).build();
        TTAdManagerHolder.get().createAdNative(activity).loadRewardVideoAd(slot, ad -> {
            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                // Holds the latest value from onRewardVerify. If the SDK never reports
                // verification before close, OnAdClose(false) is delivered.
                boolean verified;

                @Override
                public void onAdShow() {
                }

                @Override
                public void onVideoComplete() {
                    onVideoCallback.Complete();
                }

                @Override
                public void onRewardVerify(boolean rewardVerify) {
                    verified = rewardVerify;
                }

                @Override
                public void onAdClose() {
                    onVideoCallback.OnAdClose(verified);
                }
            });
            // Show runs only after the listener is attached, so every event from displaying the ad
            // reaches it.
            onVideoCallback.Show(ad);
        });
    }

    /**
     * Loads a full-screen ad. With a callback set, the caller gets it in onAdShow(ad) and renders it
     * when it wants it on screen; without one it shows at once. A tap on it gives onAdClicked, its
     * end onClose.
     */
    public void loadFullScreenVideoAd(Activity activity, String codeId) {
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).build();
        TTAdManagerHolder.get().createAdNative(activity).loadInteractionExpressAd(slot, ads -> {
            // Only the first ad of the list is used; an empty list throws here.
            TTNativeExpressAd ad = ads.get(0);
            ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view) {
                    if (onFullScreenCallback != null) onFullScreenCallback.onAdClicked();
                }

                @Override
                public void onAdShow(View view) {
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // Whoever calls render, this method or the caller's onAdShow, the ad reaches
                    // the screen through this show call over the activity.
                    ad.showInteractionExpressAd(activity);
                }

                @Override
                public void onAdDismiss() {
                    if (onFullScreenCallback != null) onFullScreenCallback.onClose();
                }
            });
            if (onFullScreenCallback != null) {
                onFullScreenCallback.onAdShow(ad);
            } else {
                ad.render();
            }
        });
    }

    /** Loads an express ad of widthPx x heightPx and puts it into container. */
    public void loadExpressAd(String codeId, FrameLayout container, int widthPx, int heightPx) {
        // The width and height are passed to the slot as given, and the SDK sizes the rendered
        // view from them.
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(widthPx, heightPx).build();
        TTAdManagerHolder.get().createAdNative(mActivity).loadNativeExpressAd(slot, ads -> {
            // As above, only the first ad of the list is taken.
            TTNativeExpressAd ad = ads.get(0);
            ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view) {
                }

                @Override
                public void onAdShow(View view) {
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // Clearing first means a reload replaces the previous ad instead of stacking
                    // views.
                    container.removeAllViews();
                    container.addView(view);
                }

                @Override
                public void onAdDismiss() {
                }
            });
            // Nothing appears until rendering ends and onRenderSuccess adds the view.
            ad.render();
        });
    }
}
