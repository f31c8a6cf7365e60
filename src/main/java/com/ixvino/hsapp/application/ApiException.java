package com.ixvino.hsapp.application;

/**
 * A reply whose code is not "1", carrying the server's code and message.
 */
public class ApiException extends RuntimeException {

    /**
     * The server's code for an expired or unknown session.
     */
    public static final int TOKEN_INVALID = 10001;

    private final int errorCode;
    private final String errorMessage;

    public ApiException(int code, String msg) {
        super(msg);
        this.errorCode = code;
        this.errorMessage = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isTokenInvalid() {
        return errorCode == TOKEN_INVALID;
    }
}
