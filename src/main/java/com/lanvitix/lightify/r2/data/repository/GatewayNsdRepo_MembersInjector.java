/*
 * Dagger members injector that fills the dbProvider field of an existing GatewayNsdRepo.
 * injectMembers resolves the stored provider and delegates to the static injectDbProvider, which
 * the factory also calls directly with an already resolved value.
 */
package com.lanvitix.lightify.r2.data.repository;

import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public  final class GatewayNsdRepo_MembersInjector implements MembersInjector<GatewayNsdRepo> {
  private final Provider<IDBProviderFactory> dbProvider;

  public GatewayNsdRepo_MembersInjector(Provider<IDBProviderFactory> dbProvider) {  
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<GatewayNsdRepo> create(Provider<IDBProviderFactory> dbProvider) {  
      return new GatewayNsdRepo_MembersInjector(dbProvider);
  }

  /**
   * Resolves the provider on each call, so injecting twice may assign a different value the second
   * time.
   */
  @Override 
  public void injectMembers(GatewayNsdRepo instance) {  
    injectDbProvider(instance, dbProvider.get());
  }

  /**
   * Writes the field directly, which requires dbProvider on GatewayNsdRepo to be visible from this
   * package.
   */
  public static void injectDbProvider(GatewayNsdRepo instance, IDBProviderFactory dbProvider) {  
    instance.dbProvider = dbProvider;
  }
}
