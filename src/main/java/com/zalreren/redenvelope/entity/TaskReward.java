/*
 * Gson model carrying reward and balance as Strings plus three int counts, task_num, day_task_num
 * and caige_task_num, which are the same keys and types CurrentMsg uses for these five fields.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

public class TaskReward {
    /**
     * balance is text, so a value like 12.50 keeps its trailing zero rather than becoming a
     * double.
     */
    @SerializedName("balance")
    private String balance;
    @SerializedName("task_num")
    private int task_num;
    @SerializedName("reward")
    private String reward;
    /**
     * A missing count reads as 0, which cannot be told apart from an explicit 0 in the JSON.
     */
    @SerializedName("day_task_num")
    private int day_task_num;
    @SerializedName("caige_task_num")
    private int caige_task_num;

    public int getCaige_task_num() {
        return caige_task_num;
    }

    public void setCaige_task_num(int caige_task_num) {
        this.caige_task_num = caige_task_num;
    }

    public int getDay_task_num() {
        return day_task_num;
    }

    public void setDay_task_num(int day_task_num) {
        this.day_task_num = day_task_num;
    }

    public int getTask_num() {
        return task_num;
    }

    public void setTask_num(int task_num) {
        this.task_num = task_num;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getReward() {
        return reward;
    }

    public String getBalance() {
        return balance;
    }
}
