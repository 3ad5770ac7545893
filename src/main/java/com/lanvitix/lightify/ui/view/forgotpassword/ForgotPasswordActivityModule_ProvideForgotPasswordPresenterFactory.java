/*
 * Supplies the forgot-password presenter interface to the dependency graph. get pulls a
 * ForgotPasswordPresenterImpl from its provider, passes it to the module's
 * provideForgotPasswordPresenter and rejects a null result, so callers receive only the value the
 * module returns.
 */
package com.lanvitix.lightify.ui.view.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordActivityModule_ProvideForgotPasswordPresenterFactory implements Factory<IForgotPasswordContract.IForgotPasswordPresenter> {
  private final ForgotPasswordActivityModule module;

  private final Provider<ForgotPasswordPresenterImpl> forgotPasswordPresenterProvider;

  public ForgotPasswordActivityModule_ProvideForgotPasswordPresenterFactory(ForgotPasswordActivityModule module, Provider<ForgotPasswordPresenterImpl> forgotPasswordPresenterProvider) {
    this.module = module;
    this.forgotPasswordPresenterProvider = forgotPasswordPresenterProvider;
  }

  @Override
  public IForgotPasswordContract.IForgotPasswordPresenter get() {
    // The provider is asked again on every get, so whether the same impl comes back depends on how
    // that provider is scoped and not on this class.
    return provideForgotPasswordPresenter(module, forgotPasswordPresenterProvider.get());
  }

  public static ForgotPasswordActivityModule_ProvideForgotPasswordPresenterFactory create(ForgotPasswordActivityModule module, Provider<ForgotPasswordPresenterImpl> forgotPasswordPresenterProvider) {
    return new ForgotPasswordActivityModule_ProvideForgotPasswordPresenterFactory(module, forgotPasswordPresenterProvider);
  }

  public static IForgotPasswordContract.IForgotPasswordPresenter provideForgotPasswordPresenter(ForgotPasswordActivityModule instance, ForgotPasswordPresenterImpl forgotPasswordPresenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null presenter never leaves this factory.
    return Preconditions.checkNotNull(instance.provideForgotPasswordPresenter(forgotPasswordPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
