/*
 * Gson model for a response envelope: an int code, time and msg Strings, and a nested DataEntity
 * under data. DataEntity holds six String fields, and its code is a String separate from the outer
 * int code. The outer class has no toString, so printing a wx object shows only the default Object
 * text, while DataEntity prints each of its fields.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

public class wx {
    @SerializedName("code")
    private int code;
    /**
     * Null when the JSON has no data key or data is null, so callers must check it before reading
     * its fields.
     */
    @SerializedName("data")
    private DataEntity data;
    /**
     * time is kept as a String with no parsing.
     */
    @SerializedName("time")
    private String time;
    @SerializedName("msg")
    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public class DataEntity {
        /**
         * This code is a String, unlike the outer int code, so a JSON number here is read as its
         * text.
         */
        @SerializedName("code")
        private String code;
        @SerializedName("device_number")
        private String device_number;
        @SerializedName("appid")
        private String appid;
        @SerializedName("device_type")
        private String device_type;
        @SerializedName("secret")
        private String secret;
        @SerializedName("device")
        private String device;

        public void setCode(String code) {
            this.code = code;
        }

        public void setDevice_number(String device_number) {
            this.device_number = device_number;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getCode() {
            return code;
        }

        public String getDevice_number() {
            return device_number;
        }

        public String getAppid() {
            return appid;
        }

        public String getDevice_type() {
            return device_type;
        }

        public String getSecret() {
            return secret;
        }

        public String getDevice() {
            return device;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes by plain concatenation, so a null field
            // prints as the four letters null inside quotes, for example code='null'.
            return "DataEntity{" +
                    "code='" + code + '\'' +
                    ", device_number='" + device_number + '\'' +
                    ", appid='" + appid + '\'' +
                    ", device_type='" + device_type + '\'' +
                    ", secret='" + secret + '\'' +
                    ", device='" + device + '\'' +
                    '}';
        }
    }
}
