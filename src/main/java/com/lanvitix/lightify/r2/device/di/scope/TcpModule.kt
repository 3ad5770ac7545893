/*
 * Supplies one TcpCommandFactory per component, built with whatever ILogger the graph provides;
 * the return type is inferred from the constructor call.
 */
package com.lanvitix.lightify.r2.device.di.scope

import com.lanvitix.lightify.r2.data.gateway.TcpCommandFactory
import com.lanvitix.lightify.r2.domain.device.ILogger

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Injects [TcpCommandFactory]
 */
@Module
class TcpModule {
    @Provides
    @Singleton
    fun provideTcpCommandFactory(logger: ILogger) = TcpCommandFactory(logger)
}
