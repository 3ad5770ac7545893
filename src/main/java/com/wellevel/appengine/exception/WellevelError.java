/*
 * Carries a numeric error code and a message, both changeable after construction, and shows them
 * in getMessage and toString.
 */
package com.wellevel.appengine.exception;

/**
 * An error of the cloud SDK: a numeric code (the server's own code, or 2000-2013 for errors found
 * by the SDK) and a message. Thrown where a call fails at once, passed to error callbacks otherwise.
 */
public class WellevelError extends Exception {

    private int errorCode;
    private String errorMessage;

    public WellevelError(int errorCode, String errorMessage) {
        // The message is passed to Exception as well, but getMessage below reads the field
        // instead.
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Reads the field, so a later setErrorMessage changes what getMessage returns, while
     * Exception's own stored message keeps the first text.
     */
    @Override
    public String getMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // For example, code 2001 with message x gives "WellevelError 2001: x".
        return "WellevelError " + errorCode + ": " + errorMessage;
    }
}
