/*
 * Supplies IAlertRepo by resolving an AlertRepoImpl and passing it to
 * RepositoryModule.provideAlertRepo, which returns it under the interface type; a null result is
 * rejected.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.AlertRepoImpl;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAlertRepoFactory
    implements Factory<IAlertRepo> {
  private final RepositoryModule module;

  /**
   * Provides the concrete AlertRepoImpl; the interface is only what get returns.
   */
  private final Provider<AlertRepoImpl> repoProvider;

  public RepositoryModule_ProvideAlertRepoFactory(
      RepositoryModule module, Provider<AlertRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IAlertRepo get() {
    // Resolves the implementation anew on each call, so any sharing depends on this provider and
    // not on this class.
    return provideAlertRepo(module, repoProvider.get());
  }

  public static RepositoryModule_ProvideAlertRepoFactory create(
      RepositoryModule module, Provider<AlertRepoImpl> repoProvider) {
    return new RepositoryModule_ProvideAlertRepoFactory(module, repoProvider);
  }

  public static IAlertRepo provideAlertRepo(RepositoryModule instance, AlertRepoImpl repo) {
    // A null repository becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAlertRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
