/*
 * Builds IGroupRepo values for injection by fetching a GroupRepoImpl and passing it through
 * RepositoryModule.provideGroupRepo, with a null guard on the way out.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.GroupRepoImpl;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds IGroupRepo to the GroupRepoImpl implementation through RepositoryModule.
 */
public final class RepositoryModule_ProvideGroupRepoFactory implements Factory<IGroupRepo> {
  private final RepositoryModule module;

  private final Provider<GroupRepoImpl> repoProvider;

  /**
   * Only stores references; no provider is called until get().
   */
  public RepositoryModule_ProvideGroupRepoFactory(RepositoryModule module, Provider<GroupRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IGroupRepo get() {
    // Every call goes through the provider and the module again, so whether instances are shared
    // depends on the provider's scope or the module method.
    return provideGroupRepo(module, repoProvider.get());
  }

  public static RepositoryModule_ProvideGroupRepoFactory create(RepositoryModule module,
      Provider<GroupRepoImpl> repoProvider) {
    return new RepositoryModule_ProvideGroupRepoFactory(module, repoProvider);
  }

  /**
   * A null from the module method throws NullPointerException.
   */
  public static IGroupRepo provideGroupRepo(RepositoryModule instance, GroupRepoImpl repo) {
    return Preconditions.checkNotNull(instance.provideGroupRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
