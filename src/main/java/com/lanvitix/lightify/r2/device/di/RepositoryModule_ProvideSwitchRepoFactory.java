/*
 * Exposes ISwitchRepo to injection. get() fetches a SwitchRepoImpl, lets
 * RepositoryModule.provideSwitchRepo return the interface value and throws if that value is null.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.SwitchRepoImpl;
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ISwitchRepo to the SwitchRepoImpl implementation through RepositoryModule.
 */
public final class RepositoryModule_ProvideSwitchRepoFactory implements Factory<ISwitchRepo> {
  /**
   * Receiver for provideSwitchRepo, held for the factory's lifetime.
   */
  private final RepositoryModule module;

  private final Provider<SwitchRepoImpl> repoProvider;

  public RepositoryModule_ProvideSwitchRepoFactory(RepositoryModule module, Provider<SwitchRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ISwitchRepo get() {
    return provideSwitchRepo(module, repoProvider.get());
  }

  public static RepositoryModule_ProvideSwitchRepoFactory create(RepositoryModule module,
      Provider<SwitchRepoImpl> repoProvider) {
    return new RepositoryModule_ProvideSwitchRepoFactory(module, repoProvider);
  }

  /**
   * Static, so the checked module call can be made without a factory instance; get() is a thin
   * wrapper around it.
   */
  public static ISwitchRepo provideSwitchRepo(RepositoryModule instance, SwitchRepoImpl repo) {
    // For example, a module method that returns null leads to a NullPointerException here, never
    // to a null ISwitchRepo.
    return Preconditions.checkNotNull(instance.provideSwitchRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
