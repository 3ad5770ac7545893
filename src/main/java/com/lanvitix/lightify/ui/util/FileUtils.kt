/*
 * Deletes a file by path, falling back to the canonical path, then to the app's private files by
 * name.
 */
package com.lanvitix.lightify.ui.util

import android.content.Context
import java.io.File

class FileUtils{
    fun deleteFileIfExists(context: Context, filepath: String){
        if(filepath.isBlank())
            return

        val file = File(filepath)
        file.delete()

        if(file.exists()){
            file.canonicalFile.delete()

            if(file.exists()){
                // Only the bare name is passed here, so the directory part of filepath is ignored.
                context.deleteFile(file.name)
            }
        }
    }
}
