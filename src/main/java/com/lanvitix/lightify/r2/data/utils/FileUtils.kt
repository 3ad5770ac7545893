/*
 * Deletes a file by path. It returns false both when the file is missing and when deletion fails.
 */
package com.lanvitix.lightify.r2.data.utils

import java.io.File

object FileUtils {
    fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        return if (file.exists()) {
            val isDeleted = file.delete()
            isDeleted
        } else {
            false
        }
    }
}
