/*
 * Pull-to-refresh header for SmartRefreshLayout, drawn as a single TextView. Like the footer, it
 * has a fixed label, centred 13sp text, density-scaled padding and colours from setPrimaryColors.
 */
package com.zalreren.redenvelope.customview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The app's pull-to-refresh header: a small "刷新中…" line in the layout's primary colours.
 */
public class MyRefreshHeader extends TextView implements RefreshHeader {

    public MyRefreshHeader(Context context) {
        super(context);
        setText("刷新中…");
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // For example, density 3.0 gives 36 pixels of padding above and below.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // First colour is the background, the second the text.
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) setTextColor(colors[1]);
    }
}
