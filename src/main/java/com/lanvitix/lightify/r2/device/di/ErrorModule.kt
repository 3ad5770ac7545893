/*
 * Dagger module that creates a single ErrorFactory from the Application and shares it across the
 * whole component.
 */
package com.lanvitix.lightify.r2.device.di

import android.app.Application

import com.lanvitix.lightify.ui.error.ErrorFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ErrorModule {
    @Provides
    @Singleton
    internal fun provideErrorModule(application: Application): ErrorFactory {
        return ErrorFactory(application);
    }
}
