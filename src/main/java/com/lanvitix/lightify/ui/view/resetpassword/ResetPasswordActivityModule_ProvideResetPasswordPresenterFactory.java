/*
 * Adapts ResetPasswordActivityModule's provider method into a Factory for the presenter interface.
 * get() takes a ResetPasswordPresenterImpl from the injected provider and passes it to the module
 * through the static provideResetPasswordPresenter. It returns whatever the module gives back,
 * typed as IResetPasswordPresenter.
 */
package com.lanvitix.lightify.ui.view.resetpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordActivityModule_ProvideResetPasswordPresenterFactory
    implements Factory<IResetPasswordContract.IResetPasswordPresenter> {
  private final ResetPasswordActivityModule module;

  private final Provider<ResetPasswordPresenterImpl> resetPasswordPresenterProvider;

  public ResetPasswordActivityModule_ProvideResetPasswordPresenterFactory(
      ResetPasswordActivityModule module,
      Provider<ResetPasswordPresenterImpl> resetPasswordPresenterProvider) {
    this.module = module;
    this.resetPasswordPresenterProvider = resetPasswordPresenterProvider;
  }

  @Override
  public IResetPasswordContract.IResetPasswordPresenter get() {
    // The implementation provider is asked again on every call, so any sharing of presenter
    // instances comes from how that provider is built.
    return provideResetPasswordPresenter(module, resetPasswordPresenterProvider.get());
  }

  public static ResetPasswordActivityModule_ProvideResetPasswordPresenterFactory create(
      ResetPasswordActivityModule module,
      Provider<ResetPasswordPresenterImpl> resetPasswordPresenterProvider) {
    return new ResetPasswordActivityModule_ProvideResetPasswordPresenterFactory(module, resetPasswordPresenterProvider);
  }

  public static IResetPasswordContract.IResetPasswordPresenter provideResetPasswordPresenter(
      ResetPasswordActivityModule instance, ResetPasswordPresenterImpl resetPasswordPresenter) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of handing null to the activity.
    return Preconditions.checkNotNull(
        instance.provideResetPasswordPresenter(resetPasswordPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
