/*
 * Supplies IDynamicPresetsRepo by asking its provider for a DynamicPresetRepoImpl and passing it
 * to the module's provideDynamicPresetRepo. The static method does the call and the null check,
 * and both get() and any direct caller go through it.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.DynamicPresetRepoImpl;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds IDynamicPresetsRepo to the DynamicPresetRepoImpl implementation through RepositoryModule.
 */
public final class RepositoryModule_ProvideDynamicPresetRepoFactory implements Factory<IDynamicPresetsRepo> {
  /**
   * The module instance on which provideDynamicPresetRepo is called for every get().
   */
  private final RepositoryModule module;

  private final Provider<DynamicPresetRepoImpl> repoProvider;

  public RepositoryModule_ProvideDynamicPresetRepoFactory(RepositoryModule module, Provider<DynamicPresetRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IDynamicPresetsRepo get() {
    // No result is cached between calls.
    return provideDynamicPresetRepo(module, repoProvider.get());
  }

  /**
   * Wraps the constructor; both arguments are stored as given.
   */
  public static RepositoryModule_ProvideDynamicPresetRepoFactory create(RepositoryModule module,
      Provider<DynamicPresetRepoImpl> repoProvider) {
    return new RepositoryModule_ProvideDynamicPresetRepoFactory(module, repoProvider);
  }

  public static IDynamicPresetsRepo provideDynamicPresetRepo(RepositoryModule instance, DynamicPresetRepoImpl repo) {
    return Preconditions.checkNotNull(instance.provideDynamicPresetRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
