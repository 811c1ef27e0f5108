/*
 * Keeps SimpleComponent's layout and placement and changes only the hint text.
 */
package com.zalreren.redenvelope.utils;

/**
 * Guide hint under the new-user red envelope of the group list (RedPackageFragment).
 */
public class MutiComponent extends SimpleComponent {

    @Override
    protected String getHint() {
        return "↑\n新人红包来啦\n点击任意处去领取";
    }
}
