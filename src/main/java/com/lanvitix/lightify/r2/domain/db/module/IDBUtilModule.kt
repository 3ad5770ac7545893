package com.lanvitix.lightify.r2.domain.db.module

import com.lanvitix.lightify.r2.domain.db.DBUtil
import com.lanvitix.lightify.r2.domain.db.IDBUtil
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * IDBUtilModule: provide instance for DBUtil database configuration.
 *
 */
@Module
class IDBUtilModule {

    /**
     * @return DBUtil implement of IDBUtil interface
     */
    @Singleton
    @Provides
    internal fun provideIDBUtil() : IDBUtil{
        // Singleton scope means every injection point shares this one DBUtil and its mutable
        // flags.
        return DBUtil()
    }
}
