/*
 * Supplies UserInfoSavedState objects to a Dagger component from a single IAccountRepo provider,
 * resolved again on each get(), so each call builds a new UserInfoSavedState around whatever
 * account repo the provider returns.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoSavedState_Factory implements Factory<UserInfoSavedState>
{
  private final Provider<IAccountRepo> accountRepoProvider;

  public UserInfoSavedState_Factory(Provider<IAccountRepo> accountRepoProvider)
  {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public UserInfoSavedState get()
  {
    return newInstance(this.accountRepoProvider.get());
  }

  public static UserInfoSavedState_Factory create(Provider<IAccountRepo> accountRepoProvider)
  {
    return new UserInfoSavedState_Factory(accountRepoProvider);
  }

  public static UserInfoSavedState newInstance(IAccountRepo accountRepo)
  {
    return new UserInfoSavedState(accountRepo);
  }
}
