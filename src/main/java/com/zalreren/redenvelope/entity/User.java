/*
 * Gson fills User from the user reply. Every field is private with a getter only, so a changed
 * value means a newly parsed object rather than an edited one. Amounts stay text, while counts,
 * levels and the group figures are ints.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the signed-in user, also kept on the device by DataUtils. money, platform and
 * user are amounts as Strings with two decimals. msg counts finished tasks whose reward is not
 * claimed yet (0 hides the task badge). group_number, group_size, platform, user and day describe
 * the user's red-envelope group for the feed header.
 */
public class User {
    @SerializedName("id")
    private int id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("money")
    private String money;
    /**
     * coupon is a count held as an int, unlike money, which is text.
     */
    @SerializedName("coupon")
    private int coupon;
    @SerializedName("level")
    private int level;
    @SerializedName("msg")
    private int msg;
    @SerializedName("group_number")
    private int group_number;
    /**
     * group_number and group_size are ints, so absent keys read as 0 in the feed header.
     */
    @SerializedName("group_size")
    private int group_size;
    @SerializedName("platform")
    private String platform;
    @SerializedName("user")
    private String user;
    /**
     * day is an int, and it reads 0 if the reply lacks it.
     */
    @SerializedName("day")
    private int day;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMoney() {
        return money;
    }

    public int getCoupon() {
        return coupon;
    }

    public int getLevel() {
        return level;
    }

    public int getMsg() {
        return msg;
    }

    public int getGroup_number() {
        return group_number;
    }

    public int getGroup_size() {
        return group_size;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUser() {
        return user;
    }

    public int getDay() {
        return day;
    }
}
