/*
 * Wraps the ad SDK's static setup and lookup. init configures the SDK with the app id from AdCode,
 * and get returns the SDK's ad manager, from which the ad loaders create their native loaders.
 */
package com.zalreren.redenvelope.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Sets up the ad SDK once for the app (MyApplication.onCreate) and hands out its manager.
 */
public class TTAdManagerHolder {

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AdCode.getAdAppId())
                .build());
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
