/*
 * Stand-in for io.realm.internal.SyncObjectServerFacade, which the app uses only for the
 * application Context that Realm.init was given.
 */
package io.realm.internal;

import android.content.Context;

import io.realm.Realm;

public class SyncObjectServerFacade {

    public static Context getApplicationContext() {
        return Realm.getApplicationContext();
    }
}
