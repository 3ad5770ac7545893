/*
 * Provides ISessionRepo by passing a SessionRepoImpl from its provider into
 * RepositoryModule.provideSessionRepo and guarding the result against null.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.SessionRepoImpl;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ISessionRepo to the SessionRepoImpl implementation through RepositoryModule.
 */
public final class RepositoryModule_ProvideSessionRepoFactory implements Factory<ISessionRepo> {
  private final RepositoryModule module;

  /**
   * Read only inside get(); constructing the factory does not create a SessionRepoImpl.
   */
  private final Provider<SessionRepoImpl> repoProvider;

  public RepositoryModule_ProvideSessionRepoFactory(RepositoryModule module, Provider<SessionRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ISessionRepo get() {
    // Whether two get() calls share a session repository is decided by the provider's scope and
    // the module method, not here.
    return provideSessionRepo(module, repoProvider.get());
  }

  public static RepositoryModule_ProvideSessionRepoFactory create(RepositoryModule module,
      Provider<SessionRepoImpl> repoProvider) {
    return new RepositoryModule_ProvideSessionRepoFactory(module, repoProvider);
  }

  public static ISessionRepo provideSessionRepo(RepositoryModule instance, SessionRepoImpl repo) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideSessionRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
