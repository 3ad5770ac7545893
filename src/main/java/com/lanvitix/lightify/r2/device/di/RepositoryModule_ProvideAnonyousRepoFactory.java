/*
 * Supplies IAnonymousRepo by resolving an AnonymousRepo and handing it to
 * RepositoryModule.provideAnonyousRepo, which returns it as the interface; the static helper
 * rejects a null result.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.AnonymousRepo;
import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAnonyousRepoFactory
    implements Factory<IAnonymousRepo> {
  private final RepositoryModule module;

  /**
   * Yields the concrete AnonymousRepo that the module exposes as IAnonymousRepo.
   */
  private final Provider<AnonymousRepo> repoProvider;

  public RepositoryModule_ProvideAnonyousRepoFactory(
      RepositoryModule module, Provider<AnonymousRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IAnonymousRepo get() {
    // Fetches the repository from its provider on each call before delegating to the module.
    return provideAnonyousRepo(module, repoProvider.get());
  }

  public static RepositoryModule_ProvideAnonyousRepoFactory create(
      RepositoryModule module, Provider<AnonymousRepo> repoProvider) {
    return new RepositoryModule_ProvideAnonyousRepoFactory(module, repoProvider);
  }

  public static IAnonymousRepo provideAnonyousRepo(RepositoryModule instance, AnonymousRepo repo) {
    // checkNotNull throws a NullPointerException with this message if provideAnonyousRepo returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideAnonyousRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
