/*
 * Exposes one error as both its Exception object and a message string.
 */
package com.lanvitix.lightify.r2.domain.exception;

public interface IErrorBundle {
    Exception getException();

    String getErrorMessage();
}
