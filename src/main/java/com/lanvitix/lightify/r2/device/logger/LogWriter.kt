/*
 * Appends one timestamped entry to logs.txt under lightify_logs in the app's external files
 * directory, creating the folder if needed. Any failure is caught and logged to logcat under the
 * logger's tag.
 */
package com.lanvitix.lightify.r2.device.logger

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.Date
import java.util.concurrent.Callable

internal class LogWriter(private val logger: LoggerImpl, private val tag: String, private val log: String) : Callable<Unit> {
    override fun call() {
        writeLog()
    }

    fun writeLog() {
        try {
            val logFolder = File(logger.context.getExternalFilesDir(null), "lightify_logs/")
            if (!logFolder.exists()) {
                logFolder.mkdir()
            }

            //Get file from File name
            val file = File(logFolder, "logs.txt")
            val filePath = File(file.path)

            //Get current date time
            val currentDate = Date(System.currentTimeMillis())

            //Create BufferedWriter object
            val buf = BufferedWriter(FileWriter(filePath, true))

            // Each entry begins with a newline and a space and ends with a line separator, so
            // consecutive entries are separated by a blank line.
            buf.write("\n " + currentDate + " " + tag + " " + log)
            buf.newLine()
            buf.close()
        } catch (ex: Exception) {
            LogUtil.error(logger.tag, ex.message ?: "")
        }
    }
}
