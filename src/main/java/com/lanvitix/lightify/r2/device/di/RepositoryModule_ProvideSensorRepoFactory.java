/*
 * Turns a SensorRepoImpl into an ISensorRepo through RepositoryModule.provideSensorRepo. The
 * factory keeps no state besides the module and the provider, so repeated get() calls just repeat
 * that chain.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.SensorRepoImpl;
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ISensorRepo to the SensorRepoImpl implementation through RepositoryModule.
 */
public final class RepositoryModule_ProvideSensorRepoFactory implements Factory<ISensorRepo> {
  private final RepositoryModule module;

  /**
   * Queried on each get(); any scoping lives in this provider, not in the factory.
   */
  private final Provider<SensorRepoImpl> repoProvider;

  public RepositoryModule_ProvideSensorRepoFactory(RepositoryModule module, Provider<SensorRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ISensorRepo get() {
    return provideSensorRepo(module, repoProvider.get());
  }

  /**
   * Builds a factory around the given module and provider without calling either.
   */
  public static RepositoryModule_ProvideSensorRepoFactory create(RepositoryModule module,
      Provider<SensorRepoImpl> repoProvider) {
    return new RepositoryModule_ProvideSensorRepoFactory(module, repoProvider);
  }

  public static ISensorRepo provideSensorRepo(RepositoryModule instance, SensorRepoImpl repo) {
    // Rejects a null from provideSensorRepo with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSensorRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
