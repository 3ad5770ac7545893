/*
 * Dagger module that binds IDBProviderFactory to a DbProviderFactory built from the application
 * context, user preferences, logger and app configuration.
 */
package com.lanvitix.lightify.r2.domain.db.module

import android.app.Application
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.domain.db.DbProviderFactory
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DBProviderModule {

    /**
     * Scoped as a singleton, so one factory is shared within its component; the factory also keeps
     * its Realm providers in static fields shared by all instances.
     */
    @Provides
    @Singleton
    internal fun provideDBProvider(application: Application, userPreference: UserPreference, iLogger: ILogger, appConfig: IAppConfiguration): IDBProviderFactory {
        return DbProviderFactory(application, userPreference, iLogger, appConfig)
    }
}
