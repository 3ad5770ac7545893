/*
 * Resolves ILocalDeviceRepo for the dependency graph. A LocalDeviceRepoImpl from the provider goes
 * into RepositoryModule.provideLocalDeviceRepo, and the returned value is checked for null before
 * get() hands it out.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.LocalDeviceRepoImpl;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ILocalDeviceRepo to the LocalDeviceRepoImpl implementation through RepositoryModule.
 */
public final class RepositoryModule_ProvideLocalDeviceRepoFactory implements Factory<ILocalDeviceRepo> {
  private final RepositoryModule module;

  /**
   * Source of the LocalDeviceRepoImpl argument, queried once per get() call.
   */
  private final Provider<LocalDeviceRepoImpl> repoProvider;

  public RepositoryModule_ProvideLocalDeviceRepoFactory(RepositoryModule module, Provider<LocalDeviceRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ILocalDeviceRepo get() {
    return provideLocalDeviceRepo(module, repoProvider.get());
  }

  public static RepositoryModule_ProvideLocalDeviceRepoFactory create(RepositoryModule module,
      Provider<LocalDeviceRepoImpl> repoProvider) {
    return new RepositoryModule_ProvideLocalDeviceRepoFactory(module, repoProvider);
  }

  /**
   * Public and static so the same checked call serves both get() and code that already holds the
   * module and repo; a null result throws NullPointerException.
   */
  public static ILocalDeviceRepo provideLocalDeviceRepo(RepositoryModule instance, LocalDeviceRepoImpl repo) {
    return Preconditions.checkNotNull(instance.provideLocalDeviceRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
