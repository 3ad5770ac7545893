/*
 * Stand-in for firebase-crashlytics' FirebaseCrashlytics: the served one can't start here, since
 * it needs a FirebaseApp made from the project's Firebase config (not in this tree) and the
 * component registrars of a merged manifest. Only the members the app calls: it keeps the
 * reported exceptions and custom keys in memory and sends nothing.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> nonFatals = new ArrayList<>();
    private final Map<String, String> customKeys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        // A null throwable is stored here, while the SDK logs a warning and ignores it.
        nonFatals.add(throwable);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
