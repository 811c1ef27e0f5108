/*
 * Converts between dp and px using the display density, and reads the screen width.
 */
package com.zalreren.redenvelope.utils;

import android.content.Context;

public class DensityUtils {

    /**
     * dp to px, rounded: at 3 px per dp, 20 dp is 60 px.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating (for
        // non-negative input).
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The screen width in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
