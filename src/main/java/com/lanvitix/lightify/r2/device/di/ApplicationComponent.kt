/*
 * Declares the application-wide Dagger component that assembles the listed modules into one object
 * graph. The Application enters the graph through the builder, and every provider that takes
 * Application or Context draws on it. After build(), the inject methods fill the fields of objects
 * created by Android, such as the application class and services, which Dagger cannot construct
 * itself. The component therefore has to be built before any of those injections happen.
 */
package com.lanvitix.lightify.r2.device.di

import android.app.Application

import com.lanvitix.lightify.MainApplication
import com.lanvitix.lightify.r2.device.alarm.RingtonePlayingService
import com.lanvitix.lightify.r2.device.datasync.DataSyncService
import com.lanvitix.lightify.r2.device.di.scope.TcpModule
import com.lanvitix.lightify.r2.device.mdns.MdnsService
import com.lanvitix.lightify.r2.device.notifications.CustomFirebaseMessagingService
import com.lanvitix.lightify.r2.device.preferences.AppPreferenceModule
import com.lanvitix.lightify.r2.device.preferences.UserPreferenceModule
import com.lanvitix.lightify.r2.device.preferences.WidgetPreferenceModule
import com.lanvitix.lightify.r2.device.utils.NameUtils
import com.lanvitix.lightify.r2.device.widget.view.di.GroupRemoteViewServiceModule
import com.lanvitix.lightify.r2.device.widget.view.di.SceneRemoteViewServiceModule
import com.lanvitix.lightify.r2.device.widget.view.di.WidgetProviderModule
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.OnClearFromRecentService
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManagerModule
import com.lanvitix.lightify.r2.domain.db.module.DBProviderModule
import com.lanvitix.lightify.r2.domain.db.module.IDBUtilModule
import com.lanvitix.lightify.ui.view.base.BaseActivityModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
        modules = [
            AndroidInjectionModule::class
            , LoggerModule::class
            , ErrorModule::class
            , ConfigurationModule::class
            , DeviceLayerModule::class
            , AppContextModule::class
            , ExecuterModule::class
            , NavigatorModule::class
            , ActivityBuilder::class
            , CommandJobModule::class
            , MdnsModule::class
            , RepositoryModule::class
            , DomainDeviceLayerModule::class
            , AppConfigurationModule::class
            , SwitchConfigurationModule::class
            , TcpModule::class
            , BaseActivityModule::class
            , TimeFormatModule::class
            , NotificationSchedulerModule::class
            , UserPreferenceModule::class
            , AppPreferenceModule::class
            , WidgetPreferenceModule::class
            , WidgetManagerModule::class
            , WidgetProviderModule::class
            , GroupRemoteViewServiceModule::class
            , SceneRemoteViewServiceModule::class
            , DBProviderModule::class
            , IDBUtilModule::class
            , FirebaseModule::class
            , CommandJobOperationModule::class])
interface ApplicationComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }

    fun inject(app: MainApplication)

    fun inject(app: RingtonePlayingService)

    fun inject(app: DataSyncService)

    fun inject(app: MdnsService)

    fun inject(service: CustomFirebaseMessagingService)

    fun inject(util: NameUtils)

    fun inject(app: OnClearFromRecentService)
}
