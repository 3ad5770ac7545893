/*
 * Binds each repository interface the app asks for to one concrete implementation, and also
 * supplies the database service and the cloud API client. Almost every provider takes an
 * implementation that Dagger builds on its own and returns it typed as the interface, so callers
 * depend only on the interface. Every provider is @Singleton, so the component that installs this
 * module must carry that scope, and each binding yields one shared instance for that component's
 * lifetime. The scope sits on the interface binding, so injecting an implementation class directly
 * can give a separate instance unless that class is scoped itself.
 */
package com.lanvitix.lightify.r2.device.di

import android.content.Context

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.DBServiceRealmImpl
import com.lanvitix.lightify.r2.data.repository.AccountRepo
import com.lanvitix.lightify.r2.data.repository.AlertRepoImpl
import com.lanvitix.lightify.r2.data.repository.AnonymousRepo
import com.lanvitix.lightify.r2.data.repository.AppRepoImpl
import com.lanvitix.lightify.r2.data.repository.DeletePreferenceRepo
import com.lanvitix.lightify.r2.data.repository.DeviceRepoImpl
import com.lanvitix.lightify.r2.data.repository.DynamicPresetRepoImpl
import com.lanvitix.lightify.r2.data.repository.GatewayNsdRepo
import com.lanvitix.lightify.r2.data.repository.GroupRepoImpl
import com.lanvitix.lightify.r2.data.repository.LocalDeviceRepoImpl
import com.lanvitix.lightify.r2.data.repository.NodeRepoImpl
import com.lanvitix.lightify.r2.data.repository.ScheduleRepoImpl
import com.lanvitix.lightify.r2.data.repository.SensorRepoImpl
import com.lanvitix.lightify.r2.data.repository.SessionRepoImpl
import com.lanvitix.lightify.r2.data.repository.SwitchRepoImpl
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo
import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeletePreference
import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Basic dagger dependency injection module. It contains providers for
 * repositories.
 */
@Module
class RepositoryModule {
    /**
     * Discovery requests resolve to GatewayNsdRepo, so changing the discovery mechanism means
     * changing only this parameter type.
     */
    @Provides
    @Singleton
    fun provideGatewayNsdRepo(nsd: GatewayNsdRepo): IDeviceDiscoveryRepo = nsd

    @Provides
    @Singleton
    fun provideAccountRepo(repo: AccountRepo): IAccountRepo = repo

    @Provides
    @Singleton
    fun provideAnonyousRepo(repo: AnonymousRepo): IAnonymousRepo = repo

    @Provides
    @Singleton
    fun provideAppRepo(repo: AppRepoImpl): IAppRepo = repo

    /**
     * Unlike the other providers, this one calls the constructor itself, so CloudApiClient needs
     * no injectable constructor, and any new dependency it gains must be added to this parameter
     * list. Its db argument comes from provideDatabase below, so the first request for the client
     * also creates the Realm service.
     */
    @Provides
    @Singleton
    fun provideCloudApiClient(
            context: Context,
            appConfig: IAppConfiguration,
            db: IDBService,
            userPreference: UserPreference
    ): CloudApiClient = CloudApiClient(context, appConfig, db, userPreference)

    @Provides
    @Singleton
    fun provideDeviceRepo(repo: DeviceRepoImpl): IDeviceRepo = repo

    @Provides
    @Singleton
    fun provideDeletePrefRepo(repo: DeletePreferenceRepo): IDeletePreference = repo

    @Provides
    @Singleton
    fun provideLocalDeviceRepo(repo: LocalDeviceRepoImpl): ILocalDeviceRepo = repo

    @Provides
    @Singleton
    fun provideGroupRepo(repo: GroupRepoImpl): IGroupRepo = repo

    @Provides
    @Singleton
    fun provideNodeRepo(repo: NodeRepoImpl): INodeRepo = repo

    @Provides
    @Singleton
    fun provideScheduleRepo(repo: ScheduleRepoImpl): IScheduleRepo = repo

    @Provides
    @Singleton
    fun provideSessionRepo(repo: SessionRepoImpl): ISessionRepo = repo

    /**
     * IDBService resolves to the Realm implementation, and CloudApiClient and every other consumer
     * of IDBService share this one instance.
     */
    @Provides
    @Singleton
    fun provideDatabase(dbImpl: DBServiceRealmImpl): IDBService =
            dbImpl

    @Provides
    @Singleton
    fun provideSwitchRepo(repo: SwitchRepoImpl): ISwitchRepo = repo

    @Provides
    @Singleton
    fun provideDynamicPresetRepo(repo: DynamicPresetRepoImpl): IDynamicPresetsRepo = repo

    @Provides
    @Singleton
    fun provideSensorRepo(repo: SensorRepoImpl): ISensorRepo = repo

    @Provides
    @Singleton
    fun provideAlertRepo(repo: AlertRepoImpl): IAlertRepo = repo
}
