/*
 * Dagger module that binds IDataSyncManager to a DataSyncManager built from Context; the provider
 * is unscoped, so every injection creates a new instance.
 */
package com.lanvitix.lightify.r2.device.di

import android.content.Context

import com.lanvitix.lightify.r2.device.datasync.DataSyncManager
import com.lanvitix.lightify.r2.domain.device.IDataSyncManager

import dagger.Module
import dagger.Provides

@Module
class DomainDeviceLayerModule {

    @Provides
    fun provideDataSync(context: Context): IDataSyncManager {
        return DataSyncManager(context);
    }
}
