/*
 * Gson fills TaskCoupon from a claim reply and keeps only tid as text. Gson drops any other keys
 * in that reply.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a claimed task reward. tid names the reward for a later DoubleCoupon.
 */
public class TaskCoupon {
    @SerializedName("tid")
    private String tid;

    public String getTid() {
        return tid;
    }
}
