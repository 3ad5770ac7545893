/*
 * Dagger @Binds module that serves LoggerImpl wherever ILogger is requested, with no factory code.
 */
package com.lanvitix.lightify.r2.device.di

import com.lanvitix.lightify.r2.device.logger.LoggerImpl
import com.lanvitix.lightify.r2.domain.device.ILogger

import dagger.Binds
import dagger.Module

@Module
interface LoggerModule {

    @Binds
    fun provideLoggerInterfacec(loggerImpl: LoggerImpl): ILogger
}
