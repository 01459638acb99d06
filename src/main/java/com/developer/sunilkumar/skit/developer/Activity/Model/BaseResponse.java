package com.developer.sunilkumar.skit.developer.Activity.Model;

/**
 * Body of every server answer: {"result": ...}.
 */
public class BaseResponse<T> {
    private T result;

    public T getResult() {
        return result;
    }
}
