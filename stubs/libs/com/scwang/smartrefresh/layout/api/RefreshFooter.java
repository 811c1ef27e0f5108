// Small stand-in for SmartRefreshLayout 1.x's RefreshFooter interface, written for this app.
package com.scwang.smartrefresh.layout.api;

/**
 * The library's footer interface also supplies the footer's view and animation callbacks and has a
 * no-more-data switch; this one only takes colours.
 */
public interface RefreshFooter {
    /** Resolved colours from RefreshLayout.setPrimaryColorsId, primary first. */
    void setPrimaryColors(int... colors);
}
