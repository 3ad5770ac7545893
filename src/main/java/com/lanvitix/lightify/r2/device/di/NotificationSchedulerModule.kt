/*
 * Dagger module for alarm-related services built from the Application: a singleton
 * NotificationScheduler exposed as INotificationScheduler and a singleton SoundFactory exposed as
 * ISoundPlay.
 */
package com.lanvitix.lightify.r2.device.di

import android.app.Application

import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler
import com.lanvitix.lightify.r2.device.alarm.ISoundPlay
import com.lanvitix.lightify.r2.device.alarm.NotificationScheduler
import com.lanvitix.lightify.r2.device.alarm.SoundFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NotificationSchedulerModule {

    @Provides
    @Singleton
    internal fun provideNotificationScheduler(application: Application): INotificationScheduler {
        return NotificationScheduler(application);
    }

    /**
     * SoundFactory is returned as ISoundPlay under singleton scope, so every ISoundPlay injection
     * receives the same instance.
     */
    @Provides
    @Singleton
    internal fun provideSOundAndVibration(application: Application): ISoundPlay {
        return SoundFactory(application);
    }
}
