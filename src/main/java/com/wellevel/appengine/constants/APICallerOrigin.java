/*
 * Tag passed with a call to say whose thread its callbacks run on.
 */
package com.wellevel.appengine.constants;

/**
 * Who called an SDK method: the app (its callbacks run on the main thread) or the SDK itself (its
 * callbacks run on the current thread).
 */
public enum APICallerOrigin {
    ACO_APP,
    ACO_SDK
}
