// Small stand-in for the logging class of Baidu's push SDK (com.baidu.android.common.logging),
// written for this app: it writes to android.util.Log.
package com.baidu.android.common.logging;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
