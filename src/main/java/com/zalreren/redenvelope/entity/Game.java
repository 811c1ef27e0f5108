/*
 * Gson model of one trial-play game row. Only Gson sets the fields, except progress, which has the
 * only setter and is therefore the one value the device changes on an existing object.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one trial-play game. status is "0" not claimed, "1" claimed. boadname is the
 * game's package name, download its APK address and image a picture address. progress is the
 * download percent, kept on the device only (the server sends 0).
 */
public class Game {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("time")
    private String time;
    @SerializedName("reward")
    private String reward;
    @SerializedName("image")
    private String image;
    @SerializedName("status")
    private String status;
    @SerializedName("boadname")
    private String boadname;
    /**
     * Bound from JSON like the other fields, so a freshly parsed list resets any local progress to
     * the server's value.
     */
    @SerializedName("progress")
    private int progress;
    @SerializedName("download")
    private String download;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getReward() {
        return reward;
    }

    public String getImage() {
        return image;
    }

    public String getStatus() {
        return status;
    }

    public String getBoadname() {
        return boadname;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * No range check is made: values outside 0 to 100 are stored as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDownload() {
        return download;
    }
}
