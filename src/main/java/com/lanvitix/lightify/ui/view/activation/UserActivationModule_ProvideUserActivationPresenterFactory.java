/*
 * Produces the IUserActivationPresenter binding: it takes a UserActivationPresenterImpl from its
 * provider and passes it through UserActivationModule.provideUserActivationPresenter. Both the
 * instance get and the static helper reject a null module result with Preconditions.checkNotNull,
 * which throws a NullPointerException carrying the shown message.
 */
package com.lanvitix.lightify.ui.view.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserActivationModule_ProvideUserActivationPresenterFactory implements Factory<IUserActivationContract.IUserActivationPresenter> {
  private final UserActivationModule module;

  private final Provider<UserActivationPresenterImpl> userActivationPresenterProvider;

  public UserActivationModule_ProvideUserActivationPresenterFactory(
      UserActivationModule module, Provider<UserActivationPresenterImpl> userActivationPresenterProvider) {
    this.module = module;
    this.userActivationPresenterProvider = userActivationPresenterProvider;
  }

  /**
   * Nothing is cached: each call obtains a new value from the implementation provider and calls
   * the module again.
   */
  @Override
  public IUserActivationContract.IUserActivationPresenter get() {
    return Preconditions.checkNotNull(
        module.provideUserActivationPresenter(userActivationPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserActivationModule_ProvideUserActivationPresenterFactory create(
      UserActivationModule module, Provider<UserActivationPresenterImpl> userActivationPresenterProvider) {
    return new UserActivationModule_ProvideUserActivationPresenterFactory(module, userActivationPresenterProvider);
  }

  /**
   * Same null check as get, for callers that already hold the module and the implementation
   * instead of a provider.
   */
  public static IUserActivationContract.IUserActivationPresenter provideUserActivationPresenter(
      UserActivationModule module, UserActivationPresenterImpl userActivationPresenter) {
    return Preconditions.checkNotNull(
        module.provideUserActivationPresenter(userActivationPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
