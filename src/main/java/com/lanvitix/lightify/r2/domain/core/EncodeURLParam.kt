/*
 * Form-encodes an optional string as UTF-8, so spaces become +; null stays null.
 */
package com.lanvitix.lightify.r2.domain.core

import java.net.URLEncoder

import kotlin.text.Charsets

class EncodeURLParam(val param: String?) {
    fun encode(): String? {
        return param?.let { URLEncoder.encode(it, Charsets.UTF_8.name()) }
    }
}
