/*
 * Dagger module that creates one Navigator with no arguments and shares it across the component.
 */
package com.lanvitix.lightify.r2.device.di

import com.lanvitix.lightify.ui.navigation.Navigator

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NavigatorModule {
    @Provides
    @Singleton
    internal fun provideNavigator(): Navigator {
        return Navigator()
    }
}
