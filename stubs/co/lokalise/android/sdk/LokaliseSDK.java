/*
 * Stand-in for the Lokalise Android SDK's LokaliseSDK (no registry serves it): only the members
 * the app calls. It keeps what it is given and fetches nothing, so the strings are always the
 * app's own resources.
 */
package co.lokalise.android.sdk;

import android.content.Context;

public final class LokaliseSDK {

    private static String sdkToken;
    private static String projectId;
    private static Context context;
    private static boolean preRelease;

    private LokaliseSDK() {
    }

    /**
     * Only stores the arguments, whereas Lokalise's init prepares the SDK to serve its
     * translations.
     */
    public static void init(String sdkToken, String projectId, Context context) {
        LokaliseSDK.sdkToken = sdkToken;
        LokaliseSDK.projectId = projectId;
        LokaliseSDK.context = context.getApplicationContext();
    }

    public static void setPreRelease(boolean preRelease) {
        LokaliseSDK.preRelease = preRelease;
    }

    /** There is no translation service to ask: the bundled strings stay in use. */
    public static void updateTranslations() {
    }
}
