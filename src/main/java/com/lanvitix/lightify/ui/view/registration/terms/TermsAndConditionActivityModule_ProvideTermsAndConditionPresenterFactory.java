/*
 * Supplies the terms-and-conditions presenter interface. It asks a provider for the concrete
 * TermsAndConditionPresenterImpl and hands it to the module's provideTermsAndConditionPresenter
 * method. get() is the per-request path, create() builds the factory from a module and a provider,
 * and the static helper holds the null check that the per-request path goes through.
 */
package com.lanvitix.lightify.ui.view.registration.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsAndConditionActivityModule_ProvideTermsAndConditionPresenterFactory implements Factory<ITermsAndConditionContract.ITermsAndConditionPresenter> {
  /**
   * Module instance whose provide method decides what is returned for the interface; this factory
   * adds only the null check.
   */
  private final TermsAndConditionActivityModule module;

  private final Provider<TermsAndConditionPresenterImpl> termsAndConditionPresenterProvider;

  public TermsAndConditionActivityModule_ProvideTermsAndConditionPresenterFactory(
      TermsAndConditionActivityModule module,
      Provider<TermsAndConditionPresenterImpl> termsAndConditionPresenterProvider) {
    this.module = module;
    this.termsAndConditionPresenterProvider = termsAndConditionPresenterProvider;
  }

  @Override
  public ITermsAndConditionContract.ITermsAndConditionPresenter get() {
    // The concrete presenter is requested from its provider on each get(), before the module
    // method runs.
    return provideTermsAndConditionPresenter(module, termsAndConditionPresenterProvider.get());
  }

  public static TermsAndConditionActivityModule_ProvideTermsAndConditionPresenterFactory create(
      TermsAndConditionActivityModule module,
      Provider<TermsAndConditionPresenterImpl> termsAndConditionPresenterProvider) {
    return new TermsAndConditionActivityModule_ProvideTermsAndConditionPresenterFactory(module, termsAndConditionPresenterProvider);
  }

  public static ITermsAndConditionContract.ITermsAndConditionPresenter provideTermsAndConditionPresenter(
      TermsAndConditionActivityModule instance, TermsAndConditionPresenterImpl termsAndConditionPresenter) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the caller, because the provide method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideTermsAndConditionPresenter(termsAndConditionPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
