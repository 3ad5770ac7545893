/*
 * A plain enum; Wellevel.getDatabaseCachingType always returns DBCT_LOCAL.
 */
package com.wellevel.appengine;

/**
 * How the SDK caches cloud data locally: in its own database (DBCT_LOCAL) or in a prepackaged demo
 * database shipped as an asset (DBCT_DEMO).
 */
public enum DatabaseCachingType {
    DBCT_LOCAL,
    DBCT_DEMO
}
