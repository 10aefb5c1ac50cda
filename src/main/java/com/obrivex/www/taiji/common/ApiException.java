package com.obrivex.www.taiji.common;

/**
 * A request the server answered with a failure status; the message is the server's own message.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
