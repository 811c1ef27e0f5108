/*
 * Gson model holding two ints read from the keys rid and num; an absent key leaves 0, and Red
 * stores rid as a String instead.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

public class Message {
    @SerializedName("rid")
    private int rid;
    @SerializedName("num")
    private int num;

    public void setNum(int num) {
        this.num = num;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public int getNum() {
        return num;
    }

    public int getRid() {
        return rid;
    }
}
