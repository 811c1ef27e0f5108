// Small stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator, written for this app.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
