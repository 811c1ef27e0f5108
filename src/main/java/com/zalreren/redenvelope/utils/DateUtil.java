/*
 * Formats a seconds timestamp given as text.
 */
package com.zalreren.redenvelope.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * A Unix time in seconds, as text, formatted with format (e.g. "yyyy-MM-dd HH:mm:ss").
     */
    public static String timeStamp2Date(String seconds, String format) {
        // Seconds are scaled to the milliseconds that Date expects, so "86400" becomes 86400000
        // ms. The result is in the device's default time zone, and text that is not a number
        // throws NumberFormatException.
        return new SimpleDateFormat(format).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
