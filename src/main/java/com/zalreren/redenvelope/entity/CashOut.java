/*
 * Gson model binding id and money for each withdrawal option. money stays text, so no number
 * parsing happens here.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one withdrawal amount option. id is what Apply sends back.
 */
public class CashOut {
    @SerializedName("id")
    private int id;
    @SerializedName("money")
    private String money;

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }
}
