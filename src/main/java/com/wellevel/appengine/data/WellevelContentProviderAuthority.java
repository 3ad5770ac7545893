package com.wellevel.appengine.data;

/**
 * Holds the content authority of the content provider.
 */
public class WellevelContentProviderAuthority {
    /**
     * The authority of the content provider.
     */
    public static final String CONTENT_AUTHORITY = "com.lanvitix.lightify.provider";
}
