// Small stand-in for the Pangle/CSJ ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk), written for this
// app. The stand-in SDK is offline: every load fills at once with a plain ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager sManager;

    /**
     * The context is ignored; only the config is kept.
     */
    public static TTAdManager init(Context context, TTAdConfig config) {
        sManager = new TTAdManager(config);
        return sManager;
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
