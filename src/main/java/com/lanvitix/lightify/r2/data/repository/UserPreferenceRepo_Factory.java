/*
 * Creates UserPreferenceRepo objects for dependency injection from a single database service
 * provider, which is resolved only when get runs.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.data.db.IDBService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferenceRepo_Factory implements Factory<UserPreferenceRepo> {
  private final Provider<IDBService> dbProvider;

  public UserPreferenceRepo_Factory(Provider<IDBService> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserPreferenceRepo get() {
    // Each call resolves the provider and returns a new UserPreferenceRepo, and this class caches
    // nothing.
    return newInstance(dbProvider.get());
  }

  public static UserPreferenceRepo_Factory create(Provider<IDBService> dbProvider) {
    return new UserPreferenceRepo_Factory(dbProvider);
  }

  public static UserPreferenceRepo newInstance(IDBService idbService) {
    return new UserPreferenceRepo(idbService);
  }
}
