/*
 * Plain bean for one packet; on a tap, RedPacketViewHelper turns the voucher into the prize name
 * and the awardId into its amount.
 */
package com.zalreren.redenvelope.widget.giftrainpractice.model;

/**
 * One red packet of the rain: its award id and voucher text.
 */
public class BoxInfo {

    private int awardId;
    private String voucher;

    public int getAwardId() {
        return awardId;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }
}
