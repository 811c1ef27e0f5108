/*
 * Gson fills HandRed from the reply for an opened envelope and builds one ListEntity per element
 * of "list". Every field is private with a getter only, so the values come solely from parsing.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of an opened group red envelope: the user's share, how many shares it had, its
 * total, and who got what. Serializable, since it travels in an Intent extra. userMoney is ""
 * or "0" when the user got nothing.
 */
public class HandRed implements Serializable {
    @SerializedName("userMoney")
    private String userMoney;
    /**
     * number is a primitive int, so it reads 0 when the reply has no "number" key.
     */
    @SerializedName("number")
    private int number;
    /**
     * money is the envelope's total as text. Nothing here parses it as a number.
     */
    @SerializedName("money")
    private String money;
    /**
     * list is left null when the reply has no "list" key, so a reader of getList must allow for
     * null as well as empty.
     */
    @SerializedName("list")
    private List<ListEntity> list;

    public String getUserMoney() {
        return userMoney;
    }

    public int getNumber() {
        return number;
    }

    public String getMoney() {
        return money;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * One share taken: who, when and how much.
     */
    public class ListEntity implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("money")
        private String money;
        @SerializedName("avatar")
        private String avatar;

        public String getName() {
            return name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getMoney() {
            return money;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
