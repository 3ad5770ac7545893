/*
 * Provides the login presenter interface by taking a LoginPresenterImpl from its provider and
 * passing it through LoginActivityModule.provideLoginPresenter. get resolves the implementation
 * anew on each call and delegates to the static helper.
 */
package com.lanvitix.lightify.ui.view.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginPresenterFactory implements Factory<ILoginViewContract.ILoginPresenter> {
  private final LoginActivityModule module;

  private final Provider<LoginPresenterImpl> loginPresenterProvider;

  public LoginActivityModule_ProvideLoginPresenterFactory(
      LoginActivityModule module, Provider<LoginPresenterImpl> loginPresenterProvider) {
    this.module = module;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public ILoginViewContract.ILoginPresenter get() {
    return provideLoginPresenter(module, loginPresenterProvider.get());
  }

  public static LoginActivityModule_ProvideLoginPresenterFactory create(
      LoginActivityModule module, Provider<LoginPresenterImpl> loginPresenterProvider) {
    return new LoginActivityModule_ProvideLoginPresenterFactory(module, loginPresenterProvider);
  }

  public static ILoginViewContract.ILoginPresenter provideLoginPresenter(
      LoginActivityModule instance, LoginPresenterImpl loginPresenter) {
    // A null result from the module becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideLoginPresenter(loginPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
