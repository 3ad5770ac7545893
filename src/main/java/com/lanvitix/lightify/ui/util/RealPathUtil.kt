/*
 * Resolves a picked image's URI to a path string.
 */
package com.lanvitix.lightify.ui.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object RealPathUtil {

    /**
     * The file behind a picked image: the path of a file URI, or the data column of a content URI;
     * null when the provider gives none.
     */
    fun getRealPath(context: Context, uri: Uri): String? {
        // A file URI needs no query.
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            val column = it.getColumnIndex(MediaStore.Images.Media.DATA)
            // A provider without the data column, or an empty result, falls through to null; use
            // closes the cursor on every path.
            if (column >= 0 && it.moveToFirst()) return it.getString(column)
        }
        return null
    }
}
