/*
 * Only the hint text differs; view, anchor and offsets come from SimpleComponent.
 */
package com.zalreren.redenvelope.utils;

/**
 * Guide hint under the first game row (DemoFragment, TodayFragment).
 */
public class Muti2Component extends SimpleComponent {

    @Override
    protected String getHint() {
        return "↑\n试玩游戏就能领红包券\n点击任意处继续";
    }
}
