/*
 * Plain value object with no Gson annotations that holds a money String, a twice flag, a userMoney
 * String and a rid String.
 */
package com.zalreren.redenvelope.entity;

public class Red {
    private String money;
    private boolean twice;
    private String userMoney;
    /**
     * rid is a String here while Message reads rid as an int; it is set only through setRid, since
     * neither constructor takes it.
     */
    private String rid;

    /**
     * userMoney and rid stay null with this constructor.
     */
    public Red(String money, boolean twice) {
        this.money = money;
        this.twice = twice;
    }

    public Red(String money, boolean twice, String userMoney) {
        this.money = money;
        this.twice = twice;
        this.userMoney = userMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isTwice() {
        return twice;
    }

    public void setTwice(boolean twice) {
        this.twice = twice;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
