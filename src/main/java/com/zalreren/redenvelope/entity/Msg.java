/*
 * Gson fills one Msg per feed row, and the multi-type adapter calls getItemType to pick the row
 * layout, which a switch derives from the type string. Only red_status has a setter, so an
 * envelope row's state can be changed in place after parsing while every other field stays as
 * parsed.
 */
package com.zalreren.redenvelope.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one row of the group feed. type picks the row layout: "head" 0 (group header),
 * "tip" 1 (level tip, user_level), "red" 2 (red envelope, rid and red_status), "upgrade" 3
 * (level-up notice, nickname and level), "remind" 4 (reminder, remind_type sign_red, turn_red or
 * lucky_red), "newred" 5 (the new-user red envelope). red_status is 0 unopened, 1 opened,
 * 2 overdue.
 */
public class Msg implements MultiItemEntity {
    @SerializedName("type")
    private String type;
    @SerializedName("rid")
    private int rid;
    @SerializedName("red_status")
    private int red_status;
    @SerializedName("remind_type")
    private String remind_type;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("user_level")
    private int user_level;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("level")
    private int level;

    @Override
    public int getItemType() {
        // Any unmatched type falls to 0, the header layout, and "head" is among them. For example
        // "red" gives 2, and an unknown "foo" gives 0.
        switch (type) {
            case "tip":
                return 1;
            case "red":
                return 2;
            case "upgrade":
                return 3;
            case "remind":
                return 4;
            case "newred":
                return 5;
            default:
                return 0;
        }
    }

    public String getType() {
        return type;
    }

    public int getRid() {
        return rid;
    }

    public int getRed_status() {
        return red_status;
    }

    /**
     * This is the only mutator. It takes the same numbers as the reply, 0, 1 or 2.
     */
    public void setRed_status(int red_status) {
        this.red_status = red_status;
    }

    public String getRemind_type() {
        return remind_type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getUser_level() {
        return user_level;
    }

    public String getNickname() {
        return nickname;
    }

    public int getLevel() {
        return level;
    }
}
