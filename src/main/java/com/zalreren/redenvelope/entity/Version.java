/*
 * Gson fills Version from the update-check reply. VersionDialog shows version after a "V" prefix,
 * shows content, opens url from the update button, and hides its close icon when is_force is 1.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an offered update. is_force 1 means the update dialog cannot be dismissed.
 */
public class Version {
    @SerializedName("version")
    private String version;
    @SerializedName("content")
    private String content;
    @SerializedName("url")
    private String url;
    @SerializedName("is_force")
    private int is_force;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getIs_force() {
        return is_force;
    }
}
