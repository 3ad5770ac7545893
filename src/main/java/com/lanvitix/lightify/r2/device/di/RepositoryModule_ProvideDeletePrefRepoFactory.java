/*
 * Produces IDeletePreference on demand. Each get() fetches a DeletePreferenceRepo, passes it
 * through the module's provideDeletePrefRepo and null-checks the result before returning it.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.DeletePreferenceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeletePreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds IDeletePreference to the DeletePreferenceRepo implementation through RepositoryModule.
 */
public final class RepositoryModule_ProvideDeletePrefRepoFactory implements Factory<IDeletePreference> {
  /**
   * Kept because provideDeletePrefRepo is an instance method on RepositoryModule.
   */
  private final RepositoryModule module;

  private final Provider<DeletePreferenceRepo> repoProvider;

  public RepositoryModule_ProvideDeletePrefRepoFactory(RepositoryModule module, Provider<DeletePreferenceRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IDeletePreference get() {
    return provideDeletePrefRepo(module, repoProvider.get());
  }

  /**
   * Does the same as the constructor and gives component code a static entry point.
   */
  public static RepositoryModule_ProvideDeletePrefRepoFactory create(RepositoryModule module,
      Provider<DeletePreferenceRepo> repoProvider) {
    return new RepositoryModule_ProvideDeletePrefRepoFactory(module, repoProvider);
  }

  /**
   * Static, so a caller holding a module and a repo can get the checked result without building a
   * factory; a null return raises NullPointerException.
   */
  public static IDeletePreference provideDeletePrefRepo(RepositoryModule instance, DeletePreferenceRepo repo) {
    return Preconditions.checkNotNull(instance.provideDeletePrefRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
