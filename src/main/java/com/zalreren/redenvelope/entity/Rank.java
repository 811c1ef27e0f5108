/*
 * Gson model for one ranking row, with ints level and rank, a cover string and money kept as a
 * String.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

public class Rank {
    @SerializedName("level")
    private int level;
    @SerializedName("cover")
    private String cover;
    /**
     * money is text, so sorting rows by it needs parsing first; rank comes straight from the JSON
     * and is not computed here.
     */
    @SerializedName("money")
    private String money;
    @SerializedName("rank")
    private int rank;

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getCover() {
        return cover;
    }

    public String getMoney() {
        return money;
    }

    public int getLevel() {
        return level;
    }

    public int getRank() {
        return rank;
    }
}
