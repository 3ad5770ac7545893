/*
 * Binds IDefaultSwitchConfiguration to SwitchConfiguration, which Dagger builds itself; because
 * the binding is @Singleton, every consumer of the default switch configuration shares one
 * instance.
 */
package com.lanvitix.lightify.r2.device.di

import com.lanvitix.lightify.r2.device.config.switchconfig.SwitchConfiguration
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the default switch configuration
 */
@Module
class SwitchConfigurationModule {
    @Provides
    @Singleton
    internal fun provideSwitchConfiguration(switchConfiguration: SwitchConfiguration):IDefaultSwitchConfiguration = switchConfiguration
}
