/*
 * Dagger factory for AppRepoImpl, which needs only a database service and app configuration. get()
 * resolves both stored providers and hands the values to newInstance, which calls the AppRepoImpl
 * constructor in the same order.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class AppRepoImpl_Factory implements Factory<AppRepoImpl> {
  private final Provider<IDBService> dbProvider;

  private final Provider<IAppConfiguration> appConfigurationProvider;

  public AppRepoImpl_Factory(
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigurationProvider) {  
    this.dbProvider =
        dbProvider;
    this.appConfigurationProvider =
        appConfigurationProvider;
  }

  /**
   * A new AppRepoImpl is built on each call, with both providers resolved again every time.
   */
  @Override 
  public AppRepoImpl get() {  
    return newInstance(
        dbProvider.get(), appConfigurationProvider.get());
  }

  public static AppRepoImpl_Factory create(
      Provider<IDBService> dbProvider,
      Provider<IAppConfiguration> appConfigurationProvider) {  
    return new AppRepoImpl_Factory(
        dbProvider,
        appConfigurationProvider);
  }

  /**
   * Builds the repository from concrete values, skipping the providers entirely.
   */
  public static AppRepoImpl newInstance(
      IDBService db, IAppConfiguration appConfiguration) {  
    return new AppRepoImpl(
        db, appConfiguration);
  }
}
