/*
 * Dagger @Binds module that serves AnalyticsFirebaseImpl wherever IAnalytics is requested, without
 * a scope of its own.
 */
package com.lanvitix.lightify.r2.device.di

import com.lanvitix.lightify.r2.device.analytics.AnalyticsFirebaseImpl
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics

import dagger.Binds
import dagger.Module

@Module
interface FirebaseModule {

    @Binds
    fun provideFirbase(analyticsImpl: AnalyticsFirebaseImpl): IAnalytics
}
