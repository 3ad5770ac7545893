/*
 * Stand-in for the eTracker analytics SDK's client, under the shrunk names the app calls
 * (com.b.a.d; no registry serves the SDK). It records what it is given and sends nothing:
 * a(Context) the shared client, a(key, interval) starts a session, a() ends it, b(screen) tracks a
 * screen while a session runs, a(f) sets the user's consent and h() reads it (Unknown at first).
 */
package com.b.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class d {

    private static d instance;

    private final List<String> trackedScreens = new ArrayList<>();
    private f consent = f.Unknown;
    private String accountKey;
    private int dispatchInterval;
    private boolean sessionRunning;

    public static synchronized d a(Context context) {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    public synchronized void a(String accountKey, int dispatchInterval) {
        this.accountKey = accountKey;
        this.dispatchInterval = dispatchInterval;
        sessionRunning = true;
    }

    public synchronized void a() {
        sessionRunning = false;
    }

    public synchronized void b(String screen) {
        if (sessionRunning && consent == f.Granted) {
            trackedScreens.add(screen);
        }
    }

    public synchronized f h() {
        return consent;
    }

    public synchronized void a(f consent) {
        this.consent = consent;
    }
}
