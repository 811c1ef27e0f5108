// Small stand-in for the Pangle/CSJ ad SDK's TTAdManager (com.bytedance.sdk.openadsdk), written for
// this app.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    private final TTAdConfig mConfig;

    TTAdManager(TTAdConfig config) {
        mConfig = config;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
