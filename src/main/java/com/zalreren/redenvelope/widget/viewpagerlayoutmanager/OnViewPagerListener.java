package com.zalreren.redenvelope.widget.viewpagerlayoutmanager;

/**
 *
 * 页面监听
 */

public interface OnViewPagerListener {

    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 选中了新的页面
     *
     * @param position 位置
     * @param isBottom 是否到了底部
     */
    void onPageSelected(int position, boolean isBottom);

    /**
     * 页面已经被释放
     * @param isNext 是否是往下滑动
     * @param position 位置
     */
    void onPageRelease(boolean isNext, int position);
}
