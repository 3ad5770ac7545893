/*
 * Receives the result of removing all favourites: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface RemoveAllFavouritesCallback extends LightifyCallback {
    void onSuccess();
}
