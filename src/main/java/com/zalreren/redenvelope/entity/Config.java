/*
 * Gson model of one server config row, keyed by its numeric id, with the setting kept as a raw
 * String value.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one config row. value is a String, so a number such as "12" parses with
 * Long.parseLong (id 127: notification interval in minutes; id 26: the QQ number).
 */
public class Config {
    @SerializedName("id")
    private int id;
    @SerializedName("value")
    private String value;

    public int getId() {
        return id;
    }

    /**
     * Long.parseLong throws NumberFormatException for a value that is not numeric.
     */
    public String getValue() {
        return value;
    }
}
