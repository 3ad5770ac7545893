/*
 * Adds restoreSession beside onError; CloudPeriodicUpdateCallback runs its successful refresh
 * handling there.
 */
package com.lanvitix.lightify.model.callbacks;

public interface FetchLightBulbsCallback extends LightifyCallback {
    void restoreSession();
}
