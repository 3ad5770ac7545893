/*
 * Dagger module that builds one TcpOperationCommandJobManager from the Application and binds it as
 * the singleton IOperationCommandJobManager, separate from the ICommandJobManager binding.
 */
package com.lanvitix.lightify.r2.device.di

import android.app.Application

import com.lanvitix.lightify.r2.data.gateway.IOperationCommandJobManager
import com.lanvitix.lightify.r2.data.gateway.TcpOperationCommandJobManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CommandJobOperationModule {

    @Provides
    @Singleton
    internal fun provideJobManager(application: Application): IOperationCommandJobManager {
        return TcpOperationCommandJobManager(application)
    }
}
