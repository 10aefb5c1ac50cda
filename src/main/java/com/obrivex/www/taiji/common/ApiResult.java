package com.obrivex.www.taiji.common;

/**
 * The payload of a finished request, handed to the caller's result callback. The payload may be
 * null, e.g. when the server found nothing.
 *
 * @param <T> the payload type
 */
public class ApiResult<T> {

    private T data;

    public ApiResult() {
    }

    public ApiResult(T data) {
        this.data = data;
    }

    /** The payload, or null. */
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** Same as {@link #getData()}. */
    public T getValue() {
        return data;
    }

    /** Same as {@link #setData(Object)}. */
    public void setValue(T value) {
        this.data = value;
    }
}
