// Small stand-in for the StarrySky audio library's entry point (com.lzx.starrysky), written for this
// app: it keeps what init is given. The app plays no audio and asks for no audio service.
package com.lzx.starrysky;

import android.app.Application;
import android.content.ServiceConnection;

public class StarrySky {
    private static Application sApplication;
    private static StarrySkyConfig sConfig;

    /**
     * The connection is ignored, whereas the library binds its playback service here.
     */
    public static void init(Application application, StarrySkyConfig config, ServiceConnection connection) {
        sApplication = application;
        sConfig = config;
    }
}
