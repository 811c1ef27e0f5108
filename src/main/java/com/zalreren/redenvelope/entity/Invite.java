/*
 * Gson fills Invite from one element of the invite list reply. It has getters only, so its values
 * come solely from parsing.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one invited friend. status is the button text: "领取奖励" while the reward can be
 * claimed, "已领取" after.
 */
public class Invite {
    @SerializedName("id")
    private int id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("avatar")
    private String avatar;
    /**
     * status is kept as the text the server sends, and nothing here maps it to a code.
     */
    @SerializedName("status")
    private String status;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStatus() {
        return status;
    }
}
