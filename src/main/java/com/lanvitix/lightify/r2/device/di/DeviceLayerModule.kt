/*
 * Dagger module for Android-facing helpers that are built from the Application: a network utility
 * and a notification manager.
 */
package com.lanvitix.lightify.r2.device.di

import android.app.Application

import com.lanvitix.lightify.r2.device.network.INotificationManagerImpl
import com.lanvitix.lightify.r2.device.network.NetworkUtil
import com.lanvitix.lightify.r2.domain.device.INetwork
import com.lanvitix.lightify.r2.domain.device.INotificationManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DeviceLayerModule {

    @Provides
    fun provideNetwork(application: Application): INetwork {
        return NetworkUtil(application)
    }

    @Provides
    @Singleton
    fun provideNotification(application: Application): INotificationManager {
        return INotificationManagerImpl(application)
    }
}
