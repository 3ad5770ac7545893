/*
 * Dagger module that makes the bound Application available as a singleton Context for anything
 * that injects Context.
 */
package com.lanvitix.lightify.r2.device.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppContextModule {
    @Provides
    @Singleton
    internal fun provideApplication(application: Application ): Context {
        return application;
    }
}
