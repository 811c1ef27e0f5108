/*
 * Only the hint text differs from SimpleComponent.
 */
package com.zalreren.redenvelope.utils;

/**
 * Guide hint under the level card of the task page (TaskFragment, second step).
 */
public class Simple3Component extends SimpleComponent {

    @Override
    protected String getHint() {
        return "↑\n完成任务就能提升等级\n等级越高，收益越多";
    }
}
