/*
 * Supplies IAppRepo by resolving an AppRepoImpl and passing it to RepositoryModule.provideAppRepo,
 * which returns it as the interface; a null result is rejected.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.AppRepoImpl;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppRepoFactory
    implements Factory<IAppRepo> {
  private final RepositoryModule module;

  /**
   * Provides the concrete AppRepoImpl; callers of get see it only as IAppRepo.
   */
  private final Provider<AppRepoImpl> repoProvider;

  public RepositoryModule_ProvideAppRepoFactory(
      RepositoryModule module, Provider<AppRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IAppRepo get() {
    // Asks the provider for the implementation every time, then delegates to the module.
    return provideAppRepo(module, repoProvider.get());
  }

  public static RepositoryModule_ProvideAppRepoFactory create(
      RepositoryModule module, Provider<AppRepoImpl> repoProvider) {
    return new RepositoryModule_ProvideAppRepoFactory(module, repoProvider);
  }

  public static IAppRepo provideAppRepo(RepositoryModule instance, AppRepoImpl repo) {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAppRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
