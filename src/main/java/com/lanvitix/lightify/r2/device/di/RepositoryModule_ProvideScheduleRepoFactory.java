/*
 * Supplies IScheduleRepo. Each get() asks its provider for a ScheduleRepoImpl, passes it to
 * RepositoryModule.provideScheduleRepo and returns the result only if it is non-null.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.ScheduleRepoImpl;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds IScheduleRepo to the ScheduleRepoImpl implementation through RepositoryModule.
 */
public final class RepositoryModule_ProvideScheduleRepoFactory implements Factory<IScheduleRepo> {
  /**
   * Needed because provideScheduleRepo is called on a module instance, not statically.
   */
  private final RepositoryModule module;

  private final Provider<ScheduleRepoImpl> repoProvider;

  public RepositoryModule_ProvideScheduleRepoFactory(RepositoryModule module, Provider<ScheduleRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IScheduleRepo get() {
    // The provider runs before the module method, so a failure building ScheduleRepoImpl surfaces
    // here before provideScheduleRepo is reached.
    return provideScheduleRepo(module, repoProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static RepositoryModule_ProvideScheduleRepoFactory create(RepositoryModule module,
      Provider<ScheduleRepoImpl> repoProvider) {
    return new RepositoryModule_ProvideScheduleRepoFactory(module, repoProvider);
  }

  public static IScheduleRepo provideScheduleRepo(RepositoryModule instance, ScheduleRepoImpl repo) {
    return Preconditions.checkNotNull(instance.provideScheduleRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
