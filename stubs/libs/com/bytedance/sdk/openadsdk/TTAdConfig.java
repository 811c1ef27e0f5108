// Small stand-in for the Pangle/CSJ ad SDK's TTAdConfig (com.bytedance.sdk.openadsdk), written for
// this app.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String mAppId;

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            TTAdConfig config = new TTAdConfig();
            config.mAppId = appId;
            return config;
        }
    }
}
