/*
 * Gson model binding a music_id, a play_url and a list of answer choices, plus a block of task_
 * counters and int flags next to a String balance. Each answer choice repeats a music_id and
 * carries its own answer_id and is_right value. The keys task_log_id, task_all, task_current,
 * task_is_finish, task_is_get, task_can_up and balance also appear in CurrentMsg with the same
 * types, so values can be copied between the two directly.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Current {

    @SerializedName("music_id")
    private int music_id;
    /**
     * Null if the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("answerList")
    private List<AnswerListEntity> answerList;
    @SerializedName("play_url")
    private String play_url;
    @SerializedName("task_log_id")
    private int task_log_id;
    /**
     * task_all and task_current are separate ints, and nothing here checks that task_current stays
     * within task_all.
     */
    @SerializedName("task_all")
    private int task_all;
    @SerializedName("task_current")
    private int task_current;
    @SerializedName("task_is_finish")
    private int task_is_finish;
    /**
     * balance is a String, so any arithmetic needs parsing by the caller; a JSON number under this
     * key is still read in by Gson as its text.
     */
    @SerializedName("balance")
    private String balance;
    @SerializedName("task_is_get")
    private int task_is_get;
    /**
     * These flags are ints rather than booleans, so a JSON true or false under their keys fails to
     * parse, and an absent key leaves 0.
     */
    @SerializedName("is_again")
    private int is_again;
    @SerializedName("is_force_ad")
    private int is_force_ad;
    @SerializedName("task_can_up")
    private int task_can_up;

    public int getTask_can_up() {
        return task_can_up;
    }

    public void setTask_can_up(int task_can_up) {
        this.task_can_up = task_can_up;
    }

    public int getIs_force_ad() {
        return is_force_ad;
    }

    public void setIs_force_ad(int is_force_ad) {
        this.is_force_ad = is_force_ad;
    }

    public int getIs_again() {
        return is_again;
    }

    public void setIs_again(int is_again) {
        this.is_again = is_again;
    }

    public int getTask_is_get() {
        return task_is_get;
    }

    public void setTask_is_get(int task_is_get) {
        this.task_is_get = task_is_get;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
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

    public void setAnswerList(List<AnswerListEntity> answerList) {
        this.answerList = answerList;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public void setMusic_id(int music_id) {
        this.music_id = music_id;
    }

    public List<AnswerListEntity> getAnswerList() {
        return answerList;
    }

    public String getPlay_url() {
        return play_url;
    }

    public int getMusic_id() {
        return music_id;
    }

    /**
     * One instance per answer choice; is_right is an int like the outer flags, and music_id here
     * is a field separate from the outer music_id.
     */
    public class AnswerListEntity {
        @SerializedName("music_id")
        private int music_id;
        @SerializedName("name")
        private String name;
        @SerializedName("answer_id")
        private int answer_id;
        @SerializedName("is_right")
        private int is_right;

        public int getIs_right() {
            return is_right;
        }

        public void setIs_right(int is_right) {
            this.is_right = is_right;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMusic_id(int music_id) {
            this.music_id = music_id;
        }

        public void setAnswer_id(int answer_id) {
            this.answer_id = answer_id;
        }

        public String getName() {
            return name;
        }

        public int getMusic_id() {
            return music_id;
        }

        public int getAnswer_id() {
            return answer_id;
        }
    }
}
