/*
 * Gson model for one entry with an int pm and with money, createtime and memo as Strings. It uses
 * the same keys as Extract, plus pm.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

public class profit {
    /**
     * pm is an int, as in Coupon.LstEntity; a missing key leaves 0, and money below keeps the JSON
     * text unrounded.
     */
    @SerializedName("pm")
    private int pm;
    @SerializedName("money")
    private String money;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("memo")
    private String memo;

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPm(int pm) {
        this.pm = pm;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getMoney() {
        return money;
    }

    public String getMemo() {
        return memo;
    }

    public int getPm() {
        return pm;
    }
}
