/*
 * Gson model with money and userMoney as Strings and with ints istoday and day; missing keys leave
 * null or 0.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * istoday is an int, not a boolean.
 */
public class Sign {
    @SerializedName("money")
    private String money;
    @SerializedName("istoday")
    private int istoday;
    @SerializedName("userMoney")
    private String userMoney;
    /**
     * day is taken as given from the JSON; nothing here checks its range, and a missing key reads
     * as 0.
     */
    @SerializedName("day")
    private int day;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setIstoday(int istoday) {
        this.istoday = istoday;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getMoney() {
        return money;
    }

    public int getIstoday() {
        return istoday;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public int getDay() {
        return day;
    }
}
