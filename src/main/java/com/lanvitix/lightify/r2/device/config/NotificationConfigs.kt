/*
 * Gson-mapped, Serializable tree of notifications: a version number and a nullable data object
 * that holds a nullable list. Each notification carries an id, a date string and one nullable
 * digest for each of the language codes de, en, es, fr and it. Data and Notification are inner
 * classes, so each instance is tied to an outer NotificationConfigs.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NotificationConfigs : Serializable {
    @SerializedName("data")
    var data: Data? = null
    @SerializedName("version")
    var version: Int = 0

    inner class Data : Serializable{
        @SerializedName("notifications")
        var notifications: List<Notification>? = null

        fun clone_2() {
            Data().also { it.notifications = notifications }
        }
    }

    inner class Notification : Serializable {
        @SerializedName("date")
        var date: String? = null
        @SerializedName("de")
        var de: NotificationLanguageDigest? = null
        @SerializedName("en")
        var en: NotificationLanguageDigest? = null
        @SerializedName("es")
        var es: NotificationLanguageDigest? = null
        @SerializedName("fr")
        var fr: NotificationLanguageDigest? = null
        @SerializedName("id")
        var id: Int = 0
        @SerializedName("it")
        var it: NotificationLanguageDigest? = null

        fun clone_2() {
            // Fields are copied by reference, so the copy shares the same digest objects.
            Notification().also { copy ->
                copy.date = date; copy.de = de; copy.en = en; copy.es = es
                copy.fr = fr; copy.id = id; copy.it = it
            }
        }
    }
}
