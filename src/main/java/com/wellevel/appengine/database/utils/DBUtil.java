/*
 * Supplies the shared SDK context that every table helper uses to reach its content resolver.
 */
package com.wellevel.appengine.database.utils;

import android.content.Context;

import com.wellevel.appengine.Wellevel;

/**
 * Base of the table helpers: they reach the content provider through this context.
 */
public class DBUtil {

    protected static Context getContext() {
        return Wellevel.getInstance().getContext();
    }
}
