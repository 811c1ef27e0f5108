/*
 * Tag pairs a tab's title with its number. It is built in code rather than parsed, and only the
 * title is read back.
 */
package com.zalreren.redenvelope.entity;

/**
 * A tab title with its number, built in code for the task tabs.
 */
public class Tag {
    private String tag_name;
    private int id;

    public Tag(String tag_name, int id) {
        this.tag_name = tag_name;
        this.id = id;
    }

    public String getTag_name() {
        return tag_name;
    }
}
