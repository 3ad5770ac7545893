/*
 * Dagger module that builds the configuration objects from the Application and chains them. One
 * ConfigurationFactory and one AcknowledgementFactory feed a single AppConfiguration, and the same
 * ConfigurationFactory also feeds SwitchConfiguration. Every provider is a singleton, so both
 * configurations share the factories.
 */
package com.lanvitix.lightify.r2.device.di

import android.app.Application

import com.lanvitix.lightify.r2.device.config.AcknowledgementFactory
import com.lanvitix.lightify.r2.device.config.AdsUnitFactory
import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.device.config.ConfigurationFactory
import com.lanvitix.lightify.r2.device.config.switchconfig.SwitchConfiguration
import com.lanvitix.lightify.r2.domain.AdsHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ConfigurationModule {
    @Provides
    @Singleton
    fun provideConfiguration(application: Application): ConfigurationFactory {
        return ConfigurationFactory(application)
    }

    @Provides
    @Singleton
    fun provideAcknowledgementConfiguration(application: Application): AcknowledgementFactory {
        return AcknowledgementFactory(application)
    }

    @Provides
    @Singleton
    fun provideAppConfigurationModule(configurationFactory: ConfigurationFactory, acknowledgementFactory: AcknowledgementFactory): AppConfiguration {
        return AppConfiguration(configurationFactory, acknowledgementFactory);
    }

    @Provides
    @Singleton
    fun provideSwitchConfigurationModule(configurationFactory: ConfigurationFactory): SwitchConfiguration {
        return SwitchConfiguration(configurationFactory);
    }
    @Provides
    @Singleton
    fun provideAdsUnitsModule(factory: AdsUnitFactory): AdsHelper {
        return AdsHelper(factory);
    }

}
