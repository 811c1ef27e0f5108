/*
 * Gson model with an int surplus and a list of RedEntity entries, each carrying an int id, an int
 * status and an is_ad value.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TurnRed {
    @SerializedName("surplus")
    private int surplus;
    @SerializedName("red")
    private List<RedEntity> red;

    public void setRed(List<RedEntity> red) {
        this.red = red;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public List<RedEntity> getRed() {
        return red;
    }

    public int getSurplus() {
        return surplus;
    }

    /**
     * Inner class with one instance per entry in red; Gson creates one for each JSON object in the
     * array.
     */
    public class RedEntity {


        @SerializedName("id")
        private int id;
        @SerializedName("status")
        private int status;
        /**
         * is_ad is a String here, unlike the int is_ad in LuckDraw, so a JSON number is read as
         * its text and comparisons must be string comparisons.
         */
        @SerializedName("is_ad")
        private String is_ad;

        public void setIs_ad(String is_ad) {
            this.is_ad = is_ad;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getIs_ad() {
            return is_ad;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }
}
