/*
 * Gson model of the server reply. The data field maps to body, typed by T from the Api method.
 * When a field is absent, code stays 0 and msg or body stays null.
 */
package com.zalreren.redenvelope.base;

import com.google.gson.annotations.SerializedName;

/**
 * The server's reply envelope {"code":200,"msg":"...","data":...}. Views branch on the code
 * (200, 201, 202) themselves.
 */
public class BaseResult<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T body;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getBody() {
        return body;
    }
}
