/*
 * Dagger module that exposes the injectable thread implementations under their domain interfaces:
 * IBackgroundThreadExecutorImpl as IBackgroundThreadExecutor and IUIThreadImpl as IUIThread.
 */
package com.lanvitix.lightify.r2.device.di

import com.lanvitix.lightify.r2.device.thread.IUIThreadImpl
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutorImpl
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ExecuterModule {

    @Provides
    @Singleton
    internal fun provideThreadExecutor(threadExecuterImpl: IBackgroundThreadExecutorImpl): IBackgroundThreadExecutor {
        return threadExecuterImpl
    }

    /**
     * The implementation arrives as a parameter, so Dagger must be able to construct it; the scope
     * makes one instance shared.
     */
    @Provides
    @Singleton
    internal fun providePostExecutionThread(iUiThreadImpl: IUIThreadImpl): IUIThread {
        return iUiThreadImpl
    }
}
