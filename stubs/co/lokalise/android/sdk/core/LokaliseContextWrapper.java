/*
 * Stand-in for the Lokalise Android SDK's LokaliseContextWrapper (no registry serves it): with no
 * downloaded translations, the context and its resources pass through unchanged.
 */
package co.lokalise.android.sdk.core;

import android.content.Context;

public final class LokaliseContextWrapper {

    private LokaliseContextWrapper() {
    }

    /**
     * Lokalise's own wrap returns a wrapping context instead.
     */
    public static Context wrap(Context context) {
        return context;
    }
}
