/*
 * Reads the app version and device build fields as text.
 */
package com.zalreren.redenvelope.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceUtils {

    /**
     * The versionName from the manifest, e.g. "1.0.1"; "" if it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flags 0 asks for no extra package details; only versionName is used.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Brand and model, e.g. "Xiaomi MI 8".
     */
    public static String getBuildBrandModel() {
        // The two Build fields are joined with one space.
        return Build.BRAND + " " + Build.MODEL;
    }

    /**
     * The Android release, e.g. "10".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
