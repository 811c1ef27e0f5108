/*
 * Plain holder for three ints, surplus, complete and is_ad, with no serialization annotations.
 */
package com.zalreren.redenvelope.entity;

public class LuckDraw {

    /**
     * The fields are public, so direct writes and the setters change the same values.
     */
    public int surplus;
    public int complete;
    public int is_ad;

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(int is_ad) {
        this.is_ad = is_ad;
    }
}
