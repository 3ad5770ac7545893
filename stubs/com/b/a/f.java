/*
 * Stand-in for the eTracker analytics SDK's consent state, under the shrunk name the app imports
 * (com.b.a.f); the SDK is not served by any registry.
 */
package com.b.a;

public enum f {
    Granted, Denied, Unknown
}
