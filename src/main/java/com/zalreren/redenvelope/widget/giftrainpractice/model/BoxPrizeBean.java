/*
 * Plain data holder pairing a prize name with an integer amount.
 */
package com.zalreren.redenvelope.widget.giftrainpractice.model;

/**
 * 宝箱奖励说明：
 */

public class BoxPrizeBean {

    public String prizeName;
    public int amount;

}
