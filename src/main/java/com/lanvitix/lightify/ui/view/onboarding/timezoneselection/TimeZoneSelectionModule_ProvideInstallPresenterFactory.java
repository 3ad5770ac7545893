/*
 * Supplies the ISetTimeZonePresenter binding by passing a TimeZoneSelectionPresenterImpl through
 * the module's provideInstallPresenter method. get resolves the implementation from its provider
 * on each call and then hands it to the module. The static helper turns a null return from the
 * module into a NullPointerException, so anyone who asks for the interface never receives null.
 */
package com.lanvitix.lightify.ui.view.onboarding.timezoneselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeZoneSelectionModule_ProvideInstallPresenterFactory implements Factory<ISetTimeZoneContract.ISetTimeZonePresenter> {
  private final TimeZoneSelectionModule module;

  private final Provider<TimeZoneSelectionPresenterImpl> setTimeZonePresenterProvider;

  public TimeZoneSelectionModule_ProvideInstallPresenterFactory(TimeZoneSelectionModule module, Provider<TimeZoneSelectionPresenterImpl> setTimeZonePresenterProvider) {
    this.module = module;
    this.setTimeZonePresenterProvider = setTimeZonePresenterProvider;
  }

  @Override
  public ISetTimeZoneContract.ISetTimeZonePresenter get() {
    // The implementation is fetched on every call, so whether callers share one presenter depends
    // on how that provider is scoped.
    return provideInstallPresenter(module, setTimeZonePresenterProvider.get());
  }

  public static TimeZoneSelectionModule_ProvideInstallPresenterFactory create(TimeZoneSelectionModule module, Provider<TimeZoneSelectionPresenterImpl> setTimeZonePresenterProvider) {
    return new TimeZoneSelectionModule_ProvideInstallPresenterFactory(module, setTimeZonePresenterProvider);
  }

  public static ISetTimeZoneContract.ISetTimeZonePresenter provideInstallPresenter(TimeZoneSelectionModule instance, TimeZoneSelectionPresenterImpl setTimeZonePresenter) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, instead of passing null on to the fragment.
    return Preconditions.checkNotNull(instance.provideInstallPresenter(setTimeZonePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
