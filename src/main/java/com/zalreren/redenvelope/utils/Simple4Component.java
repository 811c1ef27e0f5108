/*
 * Changes the hint and puts it above the target instead of below.
 */
package com.zalreren.redenvelope.utils;

/**
 * Guide hint above the task tab (HomeActivity) or above the highlighted view (RedPackageDialog).
 */
public class Simple4Component extends SimpleComponent {

    @Override
    protected String getHint() {
        return "点这里做任务，赚更多红包\n↓";
    }

    @Override
    public int getAnchor() {
        return ANCHOR_TOP;
    }

    @Override
    public int getYOffset() {
        // The base uses 10; the sign is flipped to go with the top anchor.
        return -10;
    }
}
