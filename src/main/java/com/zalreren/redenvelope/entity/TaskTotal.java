/*
 * Holder with no serialization annotations for two revenue values kept as Strings and a list of
 * task items.
 */
package com.zalreren.redenvelope.entity;

import java.util.List;

public class TaskTotal {

    private String platform_revenue;
    private String vip_revenue;
    /**
     * The setter stores and the getter returns the same list reference, so a caller that mutates
     * the list changes this object's state.
     */
    private List<task> task;

    public List<task> getTask() {
        return task;
    }

    public void setTask(List<task> task) {
        this.task = task;
    }

    public String getPlatform_revenue() {
        return platform_revenue;
    }

    public void setPlatform_revenue(String platform_revenue) {
        this.platform_revenue = platform_revenue;
    }

    public String getVip_revenue() {
        return vip_revenue;
    }

    public void setVip_revenue(String vip_revenue) {
        this.vip_revenue = vip_revenue;
    }
}
