// Small stand-in for the StarrySky audio library's StarrySkyConfig (com.lzx.starrysky), written for
// this app.
package com.lzx.starrysky;

public class StarrySkyConfig {
    private boolean mOpenNotification;
    private boolean mUserService;

    public StarrySkyConfig() {
    }

    public Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean openNotification;
        private boolean userService;

        public Builder isOpenNotification(boolean open) {
            openNotification = open;
            return this;
        }

        public Builder isUserService(boolean use) {
            userService = use;
            return this;
        }

        /**
         * This stub only stores both flags; StarrySky acts on them when initialised with this
         * config.
         */
        public StarrySkyConfig build() {
            StarrySkyConfig config = new StarrySkyConfig();
            config.mOpenNotification = openNotification;
            config.mUserService = userService;
            return config;
        }
    }
}
