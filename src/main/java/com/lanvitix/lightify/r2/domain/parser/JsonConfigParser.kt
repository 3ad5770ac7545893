/*
 * Reads a JSON object from a stream or a string into an instance of the given class using Gson.
 */
package com.lanvitix.lightify.r2.domain.parser

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lanvitix.lightify.r2.domain.exception.ExceptionPrinter
import java.io.InputStream
import java.io.InputStreamReader

class JsonConfigParser {

    val gson = Gson()

    @Throws(Exception::class)
    fun <T> parse(inputStream: InputStream, cls: Class<T>): T? {
        val dataReader = InputStreamReader(inputStream)
        // Syntax errors thrown here fall outside the try and reach the caller.
        val element = JsonParser().parse(dataReader)

        // Any failure while mapping the object, including a root that is not an object, returns
        // null.
        return try {
            element.asJsonObject.run { gson.fromJson(this, cls) }
        } catch (ex : Exception){
            ExceptionPrinter.print(ex)
            null
        }
    }

    @Throws(Exception::class)
    fun <T> parse(input: String, cls: Class<T>): T? {
        val element = JsonParser().parse(input)
        var js: T?
        try {
            js = element.asJsonObject.run { gson.fromJson(this, cls) }
        } catch (e: IllegalStateException) {
            ExceptionPrinter.print(e)
            return null
        }
        return js
    }
}
