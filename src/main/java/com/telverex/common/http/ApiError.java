/*
 * A checked exception whose public message field repeats getMessage for the callbacks that read it
 * directly.
 */
package com.telverex.common.http;

/**
 * A failed request: the server's message, or a network failure.
 */
public class ApiError extends Exception {
    public final String message;

    public ApiError(String message) {
        super(message);
        this.message = message;
    }
}
