/*
 * Gson model combining a scored result (score, total, reward, is_right) with the task_ counters
 * that Current carries and the task_num, day_task_num and caige_task_num counts also found in
 * TaskReward. Every counter and flag is an int, and reward and balance are Strings, while
 * sc_reward is an int. Absent keys leave 0 or null.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

public class CurrentMsg {


    /**
     * score and total are independent ints with no check tying one to the other.
     */
    @SerializedName("score")
    private int score;
    @SerializedName("total")
    private int total;
    /**
     * reward is text here but sc_reward below is an int, so the two are read and formatted
     * differently.
     */
    @SerializedName("reward")
    private String reward;
    @SerializedName("balance")
    private String balance;
    /**
     * is_right is an int flag as in Current.AnswerListEntity; a JSON boolean under this key fails
     * to parse.
     */
    @SerializedName("is_right")
    private int is_right;
    @SerializedName("task_log_id")
    private int task_log_id;
    @SerializedName("task_all")
    private int task_all;
    @SerializedName("task_current")
    private int task_current;
    @SerializedName("task_is_finish")
    private int task_is_finish;
    @SerializedName("task_is_get")
    private int task_is_get;
    @SerializedName("task_num")
    private int task_num;
    @SerializedName("sc_reward")
    private int sc_reward;
    /**
     * log_id is its own field, distinct from task_log_id; Gson fills each only from its exact key.
     */
    @SerializedName("log_id")
    private int log_id;
    @SerializedName("day_task_num")
    private int day_task_num;
    /**
     * These three counts match TaskReward's fields of the same names and types, so code copying
     * between the two can assign them directly.
     */
    @SerializedName("caige_task_num")
    private int caige_task_num;
    /**
     * task_can_up mirrors the int of the same name in Current.
     */
    @SerializedName("task_can_up")
    private int task_can_up;

    public int getTask_can_up() {
        return task_can_up;
    }

    public void setTask_can_up(int task_can_up) {
        this.task_can_up = task_can_up;
    }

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

    public int getTask_is_get() {
        return task_is_get;
    }

    public void setTask_is_get(int task_is_get) {
        this.task_is_get = task_is_get;
    }

    public int getTask_is_finish() {
        return task_is_finish;
    }

    public void setTask_is_finish(int task_is_finish) {
        this.task_is_finish = task_is_finish;
    }

    public int getTask_current() {
        return task_current;
    }

    public void setTask_current(int task_current) {
        this.task_current = task_current;
    }

    public int getTask_all() {
        return task_all;
    }

    public void setTask_all(int task_all) {
        this.task_all = task_all;
    }

    public int getTask_log_id() {
        return task_log_id;
    }

    public void setTask_log_id(int task_log_id) {
        this.task_log_id = task_log_id;
    }

    public int getSc_reward() {
        return sc_reward;
    }

    public void setSc_reward(int sc_reward) {
        this.sc_reward = sc_reward;
    }

    public int getLog_id() {
        return log_id;
    }

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setIs_right(int is_right) {
        this.is_right = is_right;
    }

    public String getReward() {
        return reward;
    }

    public int getScore() {
        return score;
    }

    public int getTotal() {
        return total;
    }

    public String getBalance() {
        return balance;
    }

    public int getIs_right() {
        return is_right;
    }
}
