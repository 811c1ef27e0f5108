/*
 * Static helpers for checking if a package is installed, checking the app's foreground state,
 * sending a WeChat login request through the given IWXAPI, and copying text to the clipboard.
 */
package com.zalreren.redenvelope.utils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.List;

public class Tool {

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean isAppInstallen(Context context, String packageName) {
        try {
            // Throws NameNotFoundException for an unknown package, which the catch turns into
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether this app's process is not in the foreground (no screen of it is shown).
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // With no process list, the app counts as foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The process is matched by package name, which is the default name of the app's main
            // process.
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // If no process matches, the result is also false (treated as foreground).
        return false;
    }

    /**
     * Asks WeChat for a login. Its answer arrives in WXEntryActivity.onResp as a SendAuth.Resp.
     */
    public static void wxLogin(IWXAPI api, Context context) {
        SendAuth.Req req = new SendAuth.Req();
        // This scope asks for the user's profile info, not just a silent login.
        req.scope = "snsapi_userinfo";
        // The state is returned with the response, so the receiver can match it to this request.
        req.state = "redenvelope_login";
        api.sendReq(req);
    }

    /**
     * Puts content (may be null) on the clipboard as plain text.
     */
    public static void copyContentToClipboard(Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("content", content));
        // The toast is shown after every copy, whatever the content was.
        MyUtils.show("复制成功");
    }
}
