/*
 * Dagger module whose @ContributesAndroidInjector method makes Dagger generate an injector
 * subcomponent for MoodRemoteViewsService.
 */
package com.lanvitix.lightify.r2.device.widget.view.di

import com.lanvitix.lightify.r2.device.widget.view.MoodRemoteViewsService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SceneRemoteViewServiceModule {
    @ContributesAndroidInjector
    abstract fun providesListRemoteViewsFactory(): MoodRemoteViewsService
}
