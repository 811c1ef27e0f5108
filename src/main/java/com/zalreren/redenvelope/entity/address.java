/*
 * Unlike the reply models, address has setters as well as getters, so it can be built or edited in
 * code before being stored. Gson uses the same serialized names for writing and reading, so
 * renaming a @SerializedName key would stop stored addresses from filling that field when read
 * back.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Prize delivery address, kept on the device through DataUtils (stored as Gson JSON).
 */
public class address {
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("address")
    private String address;
    @SerializedName("info_address")
    private String info_address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInfo_address() {
        return info_address;
    }

    public void setInfo_address(String info_address) {
        this.info_address = info_address;
    }
}
