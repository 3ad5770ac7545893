/*
 * Dagger module whose @ContributesAndroidInjector method lets GroupSceneWidgetProvider receive
 * member injection through a generated subcomponent.
 */
package com.lanvitix.lightify.r2.device.widget.view.di

import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WidgetProviderModule {
    @ContributesAndroidInjector
    abstract fun bindGroupSceneWidgetProviderKT(): GroupSceneWidgetProvider
}
