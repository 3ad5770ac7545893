/*
 * Dagger module that creates one WidgetPreference per singleton-scoped component, using the
 * Application as its Context.
 */
package com.lanvitix.lightify.r2.device.preferences

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class WidgetPreferenceModule {
    @Provides
    @Singleton
    fun providesWidgetPreference(application: Application): WidgetPreference {
        return WidgetPreference(application)
    }
}
