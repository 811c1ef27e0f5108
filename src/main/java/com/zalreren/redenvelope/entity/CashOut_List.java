/*
 * Gson model of one withdrawal history row, with read-only getters.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a withdrawal row. add_time is a Unix timestamp in seconds; status is text, so it
 * binds to setText(CharSequence).
 */
public class CashOut_List {
    @SerializedName("name")
    private String name;
    @SerializedName("add_time")
    private long add_time;
    @SerializedName("amount")
    private String amount;
    @SerializedName("status")
    private String status;

    public String getName() {
        return name;
    }

    /**
     * In seconds, while java.util.Date expects milliseconds, so multiply by 1000 first: a value of
     * 60 means one minute after the epoch.
     */
    public long getAdd_time() {
        return add_time;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
