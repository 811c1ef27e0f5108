/*
 * Gson model for a JSON object holding a list of entries under lst and two int counters, used and
 * usercoupon, with nested LstEntity objects describing each entry. A key missing from the JSON
 * leaves its field at the Java default, so lst can be null rather than an empty list.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Coupon {

    @SerializedName("lst")
    private List<LstEntity> lst;
    @SerializedName("used")
    private int used;
    @SerializedName("usercoupon")
    private int usercoupon;

    public void setUsed(int used) {
        this.used = used;
    }

    public void setLst(List<LstEntity> lst) {
        this.lst = lst;
    }

    public void setUsercoupon(int usercoupon) {
        this.usercoupon = usercoupon;
    }

    public int getUsed() {
        return used;
    }

    public List<LstEntity> getLst() {
        return lst;
    }

    public int getUsercoupon() {
        return usercoupon;
    }

    /**
     * Non-static inner class, so creating one in Java code needs an enclosing Coupon instance;
     * Gson maps each JSON object in lst to one of these.
     */
    public class LstEntity {
        /**
         * createtime is kept as raw text; no date parsing happens here.
         */
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("coupon")
        private String coupon;
        @SerializedName("memo")
        private String memo;
        @SerializedName("pm")
        private int pm;

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setPm(int pm) {
            this.pm = pm;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getMemo() {
            return memo;
        }

        public int getPm() {
            return pm;
        }
    }
}
