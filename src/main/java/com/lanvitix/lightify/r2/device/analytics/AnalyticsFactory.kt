/*
 * Holds one shared IAnalytics, built by makeInstance from a Context and read through instance.
 * Reading instance before makeInstance throws IllegalStateException.
 */
package com.lanvitix.lightify.r2.device.analytics

import android.content.Context
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics

object AnalyticsFactory {
    enum class Type {
        FIREBASE
    }

    private val mapOfImplementations = mutableMapOf<Type, IAnalytics>()

    /**
     * Calling this again replaces the stored implementation with a new one.
     */
    fun makeInstance(context: Context) {
        mapOfImplementations[Type.FIREBASE] = AnalyticsFirebaseImpl(context)
    }

    val instance: IAnalytics
        get() {
            return mapOfImplementations[Type.FIREBASE] ?: throw IllegalStateException("Analytics Instance is not created")
        }
}
