/*
 * Supplies ITimeFormat as a single TimeFormat built from the Application, so it holds the
 * application context rather than an Activity.
 */
package com.lanvitix.lightify.r2.device.di

import android.app.Application
import android.content.Context

import com.lanvitix.lightify.r2.device.scheduler.TimeFormat
import com.lanvitix.lightify.r2.domain.device.ITimeFormat

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the time format helper
 */
@Module
class TimeFormatModule {
    @Provides
    @Singleton
    internal fun provideTimeFormat(application: Application):ITimeFormat = TimeFormat(application as Context)
}
