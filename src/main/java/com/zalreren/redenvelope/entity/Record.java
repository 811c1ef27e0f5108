package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model. invitation is the only boolean and reads false when absent. code here belongs to
 * this payload and is separate from BaseResult.code.
 */
public class Record {

    @SerializedName("person")
    private int person;
    @SerializedName("invitation")
    private boolean invitation;
    @SerializedName("message")
    private int message;
    @SerializedName("code")
    private int code;

    public void setPerson(int person) {
        this.person = person;
    }

    public void setInvitation(boolean invitation) {
        this.invitation = invitation;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public int getPerson() {
        return person;
    }

    public boolean isInvitation() {
        return invitation;
    }

    public int getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
