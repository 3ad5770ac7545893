/*
 * Dagger module whose one @ContributesAndroidInjector method gives GroupRemoteViewsService its own
 * generated subcomponent, so that the service can be member-injected.
 */
package com.lanvitix.lightify.r2.device.widget.view.di

import com.lanvitix.lightify.r2.device.widget.view.GroupRemoteViewsService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GroupRemoteViewServiceModule {
    @ContributesAndroidInjector
    abstract fun providesListRemoteViewsFactory(): GroupRemoteViewsService
}
