// Small stand-in for the Pangle/CSJ ad SDK's TTAdNative loader (com.bytedance.sdk.openadsdk), written
// for this app. Every load fills: the ad is handed to the listener later on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    /**
     * The SDK's load listeners also have onError, and the splash one has onTimeout; these have
     * only the load callback because no load here fails.
     */
    public interface SplashAdListener {
        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    TTAdNative(Context context) {
        mContext = context;
    }

    /**
     * The slot is ignored here; the SDK uses its code id to choose the ad to fetch.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener) {
        mMain.post(() -> listener.onSplashAdLoad(new TTSplashAd(mContext)));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        mMain.post(() -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()));
    }

    /** An express ad for a feed or banner slot, sized by the slot. */
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        mMain.post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(mContext, slot))));
    }

    /** An express ad shown over the whole screen (showInteractionExpressAd). */
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        mMain.post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(mContext, slot))));
    }

    /** The look of every ad here: a coloured box with the word 广告. */
    static <T extends TextView> T styleAdView(T view, int color) {
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(color);
        return view;
    }
}
