/*
 * Dagger module that builds one TcpCommandJobManager from the Application and shares it as the
 * singleton ICommandJobManager.
 */
package com.lanvitix.lightify.r2.device.di

import android.app.Application

import com.lanvitix.lightify.r2.data.gateway.ICommandJobManager
import com.lanvitix.lightify.r2.data.gateway.TcpCommandJobManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CommandJobModule {

    @Provides
    @Singleton
    internal fun provideJobManager(application: Application): ICommandJobManager {
        return TcpCommandJobManager(application)
    }
}
