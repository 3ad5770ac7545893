/*
 * Dagger module that exposes the injected AppConfiguration as the singleton IAppConfiguration, so
 * consumers depend on the interface instead of the concrete class.
 */
package com.lanvitix.lightify.r2.device.di

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppConfigurationModule {

    @Provides
    @Singleton
    internal fun provideAppConfiguration( appConfiguration: AppConfiguration): IAppConfiguration {
        return appConfiguration;
    }
}
