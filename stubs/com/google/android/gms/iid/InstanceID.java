/*
 * Stand-in for play-services-iid's InstanceID (no registry serves it): only the members the app
 * calls. No Google service is asked: the instance id is made once on this device and kept in
 * shared preferences, and a token names that id, the sender and the scope.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    private static InstanceID instance;

    private final String id;

    private InstanceID(String id) {
        this.id = id;
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("id", id).apply();
            }
            instance = new InstanceID(id);
        }
        return instance;
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        if (authorizedEntity == null || scope == null) {
            throw new IOException("A token needs a sender id and a scope");
        }
        // The token comes back at once on any thread here, while the library's getToken makes a
        // blocking network call and must not run on the main thread.
        return id + ":" + authorizedEntity + ":" + scope;
    }
}
