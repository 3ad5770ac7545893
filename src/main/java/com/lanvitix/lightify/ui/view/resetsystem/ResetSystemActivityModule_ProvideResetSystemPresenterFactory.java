/*
 * Adapts the module's presenter method to Dagger's Factory interface. Each get() takes a
 * ResetSystemPresenterImpl from the wrapped provider, passes it to the module, and returns the
 * module's result as the presenter interface once it has been checked for null.
 */
package com.lanvitix.lightify.ui.view.resetsystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetSystemActivityModule_ProvideResetSystemPresenterFactory implements Factory<IResetSystemViewContract.IResetSystemPresenter> {
  private final ResetSystemActivityModule module;

  private final Provider<ResetSystemPresenterImpl> resetSystemPresenterProvider;

  public ResetSystemActivityModule_ProvideResetSystemPresenterFactory(ResetSystemActivityModule module, Provider<ResetSystemPresenterImpl> resetSystemPresenterProvider) {
    this.module = module;
    this.resetSystemPresenterProvider = resetSystemPresenterProvider;
  }

  @Override
  public IResetSystemViewContract.IResetSystemPresenter get() {
    // The provider is asked again on every call, and this class keeps no instance of its own
    // between calls.
    return provideResetSystemPresenter(module, resetSystemPresenterProvider.get());
  }

  public static ResetSystemActivityModule_ProvideResetSystemPresenterFactory create(ResetSystemActivityModule module, Provider<ResetSystemPresenterImpl> resetSystemPresenterProvider) {
    return new ResetSystemActivityModule_ProvideResetSystemPresenterFactory(module, resetSystemPresenterProvider);
  }

  /**
   * This is static, so a caller that already holds an implementation can apply the module method
   * without building a factory. If the module returns null, checkNotNull throws a
   * NullPointerException carrying the message below, and nothing is returned.
   */
  public static IResetSystemViewContract.IResetSystemPresenter provideResetSystemPresenter(ResetSystemActivityModule module, ResetSystemPresenterImpl resetSystemPresenter) {
    return Preconditions.checkNotNull(
        module.provideResetSystemPresenter(resetSystemPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
