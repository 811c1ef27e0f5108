/*
 * Gson fills Question from one strategy list entry. Both fields are read-only text with no parsing
 * or formatting here.
 */
package com.zalreren.redenvelope.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one strategy entry: a question and its answer.
 */
public class Question {
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
