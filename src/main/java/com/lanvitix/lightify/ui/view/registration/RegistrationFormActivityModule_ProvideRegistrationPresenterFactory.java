/*
 * Turns the module's provideRegistrationPresenter method into a Factory that the dependency graph
 * can call. Each get() pulls a RegistrationPresenterImpl from the stored provider, passes it
 * through the module, and hands it back typed as the presenter interface. If the module returns
 * null, a NullPointerException carrying the message below is thrown instead.
 */
package com.lanvitix.lightify.ui.view.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationFormActivityModule_ProvideRegistrationPresenterFactory implements Factory<IRegistrationContract.IRegistrationPresenter> {
  private final RegistrationFormActivityModule module;

  private final Provider<RegistrationPresenterImpl> registrationPresenterProvider;

  public RegistrationFormActivityModule_ProvideRegistrationPresenterFactory(
      RegistrationFormActivityModule module,
      Provider<RegistrationPresenterImpl> registrationPresenterProvider) {
    this.module = module;
    this.registrationPresenterProvider = registrationPresenterProvider;
  }

  @Override
  public IRegistrationContract.IRegistrationPresenter get() {
    // The provider is asked again on every call, so whether callers share one presenter depends on
    // that provider, not on this factory.
    return provideRegistrationPresenter(module, registrationPresenterProvider.get());
  }

  public static RegistrationFormActivityModule_ProvideRegistrationPresenterFactory create(
      RegistrationFormActivityModule module,
      Provider<RegistrationPresenterImpl> registrationPresenterProvider) {
    return new RegistrationFormActivityModule_ProvideRegistrationPresenterFactory(module, registrationPresenterProvider);
  }

  public static IRegistrationContract.IRegistrationPresenter provideRegistrationPresenter(
      RegistrationFormActivityModule instance,
      RegistrationPresenterImpl registrationPresenter) {
    return Preconditions.checkNotNull(
        instance.provideRegistrationPresenter(registrationPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
