/*
 * Supplies the IAccountRepo interface by resolving a concrete AccountRepo and passing it to
 * RepositoryModule.provideAccountRepo, which returns it as the interface; a null result is
 * rejected.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.AccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAccountRepoFactory
    implements Factory<IAccountRepo> {
  private final RepositoryModule module;

  /**
   * Yields the concrete AccountRepo; consumers of this factory only see it as IAccountRepo.
   */
  private final Provider<AccountRepo> repoProvider;

  public RepositoryModule_ProvideAccountRepoFactory(
      RepositoryModule module, Provider<AccountRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IAccountRepo get() {
    // The repository is fetched from its provider on every call before being passed to the module.
    return provideAccountRepo(module, repoProvider.get());
  }

  public static RepositoryModule_ProvideAccountRepoFactory create(
      RepositoryModule module, Provider<AccountRepo> repoProvider) {
    return new RepositoryModule_ProvideAccountRepoFactory(module, repoProvider);
  }

  public static IAccountRepo provideAccountRepo(RepositoryModule instance, AccountRepo repo) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAccountRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
