/*
 * Dagger module that creates one AppPreference per singleton-scoped component, using the
 * Application as its Context.
 */
package com.lanvitix.lightify.r2.device.preferences

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppPreferenceModule {
    @Provides
    @Singleton
    fun providesAppPreference(application: Application): AppPreference {
        return AppPreference(application)
    }
}
