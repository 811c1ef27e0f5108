/*
 * Gson model for one record with money, createtime and memo, all kept as Strings exactly as the
 * JSON supplies them.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

public class Extract {
    /**
     * A JSON number under money is read in as its text, so an amount is never rounded here.
     */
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

    public String getCreatetime() {
        return createtime;
    }

    public String getMoney() {
        return money;
    }

    public String getMemo() {
        return memo;
    }
}
