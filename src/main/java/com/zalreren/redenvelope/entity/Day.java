/*
 * Gson model with an int sy and a list of DaysEntity, each pairing a time string with an int
 * status.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Day {

    @SerializedName("sy")
    private int sy;
    /**
     * Null when the key is absent; element order follows the JSON array.
     */
    @SerializedName("days")
    private List<DaysEntity> days;

    public void setSy(int sy) {
        this.sy = sy;
    }

    public void setDays(List<DaysEntity> days) {
        this.days = days;
    }

    public int getSy() {
        return sy;
    }

    public List<DaysEntity> getDays() {
        return days;
    }

    /**
     * time stays as server text; status is an int, so a JSON boolean under that key fails to
     * parse.
     */
    public class DaysEntity {
        @SerializedName("time")
        private String time;
        @SerializedName("status")
        private int status;

        public void setTime(String time) {
            this.time = time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }
    }
}
