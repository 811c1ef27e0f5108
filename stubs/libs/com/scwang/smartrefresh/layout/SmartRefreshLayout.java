// Small stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout), written for
// this app: only the members the app calls. It hands the pull-to-refresh work to AndroidX's
// SwipeRefreshLayout, so like that class it takes exactly one child.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private int[] mPrimaryColors;
    private boolean mEnableLoadMore = true;
    private OnRefreshLoadMoreListener mListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A pull ends in the listener's onRefresh, as in the library.
        super.setOnRefreshListener(() -> {
            if (mListener != null) mListener.onRefresh(this);
        });
        // Every new layout asks the global creators for its header and footer.
        if (sHeaderCreator != null) {
            // The header and footer made here only ever receive colours and are never added to the
            // layout, so the spinner seen is SwipeRefreshLayout's own; the library lays the header
            // and footer views out around the content.
            mRefreshHeader = sHeaderCreator.createRefreshHeader(context, this);
        }
        if (sFooterCreator != null) {
            mRefreshFooter = sFooterCreator.createRefreshFooter(context, this);
        }
        if (mPrimaryColors != null) applyPrimaryColors();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    /**
     * The first colour is the background of the spinner, the others its arrow colours. The header and
     * footer get the same colours.
     */
    @Override
    public void setPrimaryColorsId(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        mPrimaryColors = colors;
        applyPrimaryColors();
    }

    private void applyPrimaryColors() {
        if (mPrimaryColors.length > 0) setProgressBackgroundColorSchemeColor(mPrimaryColors[0]);
        if (mPrimaryColors.length > 1) {
            int[] arrow = new int[mPrimaryColors.length - 1];
            System.arraycopy(mPrimaryColors, 1, arrow, 0, arrow.length);
            setColorSchemeColors(arrow);
        }
        if (mRefreshHeader != null) mRefreshHeader.setPrimaryColors(mPrimaryColors);
        if (mRefreshFooter != null) mRefreshFooter.setPrimaryColors(mPrimaryColors);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    /** Stops the spinner. */
    public void finishRefresh() {
        // The spinner stops at once, whereas the library's finishRefresh ends after a short delay
        // and a finish animation.
        setRefreshing(false);
    }

    /** Shows the spinner and starts a refresh as a pull would. */
    public void autoRefresh() {
        setRefreshing(true);
        // The listener is called at once and synchronously, without the library's pull-down
        // animation first.
        if (mListener != null) mListener.onRefresh(this);
    }

    /** Kept as set; this stand-in has no load-more gesture. */
    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }
}
