// Small stand-in for SmartRefreshLayout 1.x's RefreshLayout interface, written for this app.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Colour resource ids: the primary (background) colour first, then the accent colours. */
    void setPrimaryColorsId(int... colorIds);
}
