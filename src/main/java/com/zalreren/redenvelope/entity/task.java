/*
 * Gson fills task from one element of the daily task list. Every field is kept as text, id and
 * status included, so status has to be compared with the strings "0", "1" and "2", not with ints.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one daily task. tag is one of online_red, turn_red, video_red, sign_red,
 * lucky_red, hand_red, rain_red. status is "0" not done, "1" done and unclaimed, "2" claimed.
 * progress reads like "1/3".
 */
public class task {
    @SerializedName("id")
    private String id;
    @SerializedName("tag")
    private String tag;
    @SerializedName("name")
    private String name;
    @SerializedName("reward")
    private String reward;
    @SerializedName("status")
    private String status;
    /**
     * progress is not split here. A caller needing the done and total counts has to parse the text
     * around the slash itself.
     */
    @SerializedName("progress")
    private String progress;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public String getReward() {
        return reward;
    }

    public String getStatus() {
        return status;
    }

    public String getProgress() {
        return progress;
    }
}
