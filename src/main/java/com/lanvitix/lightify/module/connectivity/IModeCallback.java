/*
 * Single-method receiver through which a probe delivers its typed result.
 */
package com.lanvitix.lightify.module.connectivity;

public interface IModeCallback<T> {
    void onResult(T result);
}
