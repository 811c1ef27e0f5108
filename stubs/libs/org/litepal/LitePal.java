// Small stand-in for the LitePal database library (org.litepal), written for this app: the app only
// initialises it and keeps no LitePal tables.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
