/*
 * Load-more footer for SmartRefreshLayout, built as a plain TextView. The constructor sets the
 * fixed label, centred 13sp text and vertical padding, and the layout recolours it through
 * setPrimaryColors.
 */
package com.zalreren.redenvelope.customview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * The app's load-more footer: a small "加载中…" line in the layout's primary colours.
 */
public class MyRefreshFooter extends TextView implements RefreshFooter {

    public MyRefreshFooter(Context context) {
        super(context);
        setText("加载中…");
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Converts 12dp to pixels by screen density, e.g. 24 pixels at density 2.0; the cast drops
        // any fraction.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Colours the call leaves out keep their current value, so an empty call changes nothing.
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) setTextColor(colors[1]);
    }
}
