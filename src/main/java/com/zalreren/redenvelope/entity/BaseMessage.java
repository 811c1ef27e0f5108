/*
 * Generic holder that pairs an int code and a boolean flag with an optional payload of any type.
 * The two-argument constructor leaves the payload null, and the setters let each part change after
 * construction.
 */
package com.zalreren.redenvelope.entity;

public class BaseMessage<T> {
    private int code;
    private boolean fristFlag;
    private T Data;

    public BaseMessage(boolean fristFlag, int code, T data) {
        this.code = code;
        this.fristFlag = fristFlag;
        Data = data;
    }

    /**
     * The payload stays null here until setData is called.
     */
    public BaseMessage(boolean fristFlag, int code) {
        this.code = code;
        this.fristFlag = fristFlag;
    }


    public int getCode() {
        return code;
    }

    public boolean isFristFlag() {
        return fristFlag;
    }

    public void setFristFlag(boolean fristFlag) {
        this.fristFlag = fristFlag;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    @Override
    public String toString() {
        // Data is appended through its own toString, so a null payload prints as Data=null.
        return "BaseMessage{" +
                "code=" + code +
                ", fristFlag=" + fristFlag +
                ", Data=" + Data +
                '}';
    }
}
