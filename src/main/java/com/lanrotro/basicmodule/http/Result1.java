/*
 * A response wrapper filled by Gson. Callers treat resultCode 1 as success and only then read the
 * typed resultBody.
 */
package com.lanrotro.basicmodule.http;

/** Response envelope {"resultCode":1,"resultMsg":"...","resultBody":...}. */
public class Result1<T> {
    private int resultCode;
    private String resultMsg;
    private T resultBody;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getResultBody() {
        return resultBody;
    }
}
