/*
 * Dagger factory for GatewayNsdRepo, which has a no-argument constructor and receives its database
 * provider factory by field injection after construction. get() first creates the instance, then
 * sets that field through the members injector.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class GatewayNsdRepo_Factory implements Factory<GatewayNsdRepo> {
  private final Provider<IDBProviderFactory> dbProvider;

  public GatewayNsdRepo_Factory(Provider<IDBProviderFactory> dbProvider) {  
    this.dbProvider =
        dbProvider;
  }

  @Override 
  public GatewayNsdRepo get() {  
    GatewayNsdRepo instance = newInstance();
    // The field is set only after the constructor returns, so the repository's constructor cannot
    // rely on dbProvider being present.
    GatewayNsdRepo_MembersInjector.injectDbProvider(instance, dbProvider.get());
    return instance;
  }

  public static GatewayNsdRepo_Factory create(Provider<IDBProviderFactory> dbProvider) {  
    return new GatewayNsdRepo_Factory(dbProvider);
  }

  public static GatewayNsdRepo newInstance() {  
    return new GatewayNsdRepo();
  }
}
