// Small stand-in for the XTabLayout library (com.androidkun.xtablayout), written for this app: a
// row of tab titles that follows a ViewPager and selects its pages on tap.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class XTabLayout extends LinearLayout {
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFF333333;

    private final Paint mIndicator = new Paint();
    private ViewPager mViewPager;
    private int mSelected;

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout sees the AttributeSet; the library's own tab attributes, such as indicator
     * and text colors, are not read, so the colors here are fixed.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mIndicator.setColor(0xFFE53935);
    }

    public class Tab {
        final TextView mView;

        Tab() {
            mView = new TextView(getContext());
            mView.setGravity(Gravity.CENTER);
            mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            mView.setPadding(pad, pad, pad, pad);
        }

        public Tab setText(CharSequence text) {
            mView.setText(text);
            return this;
        }
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        int position = getChildCount();
        addView(tab.mView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.mView.setOnClickListener(v -> {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(position);
            } else {
                select(position);
            }
        });
        select(mSelected);
    }

    /**
     * Taps on a tab select its page and page changes select the tab. Without tabs added before, the
     * tabs are made from the adapter's page titles.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        // Tabs are built from page titles only when none exist yet, while the library clears its
        // tabs and rebuilds them from the adapter.
        if (getChildCount() == 0 && adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            view.setSelected(i == position);
            view.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            view.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A short line under the selected tab.
        if (mSelected < getChildCount()) {
            TextView tab = (TextView) getChildAt(mSelected);
            float density = getResources().getDisplayMetrics().density;
            float cx = (tab.getLeft() + tab.getRight()) / 2f;
            float half = 12 * density;
            canvas.drawRect(cx - half, getHeight() - 3 * density, cx + half, getHeight(), mIndicator);
        }
    }
}
