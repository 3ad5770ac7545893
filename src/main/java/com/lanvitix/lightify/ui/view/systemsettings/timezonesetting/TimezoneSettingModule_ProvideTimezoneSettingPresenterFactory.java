/*
 * Supplies the fragment's presenter as the ITimezoneSettingContract interface. get() takes a
 * concrete TimezoneSettingFragmentPresenterImpl from its provider and passes it through the
 * module's provideTimezoneSettingPresenter. The result is rejected if it comes back null. The
 * module object is held for the factory's whole life, and every get() calls it again.
 */
package com.lanvitix.lightify.ui.view.systemsettings.timezonesetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimezoneSettingModule_ProvideTimezoneSettingPresenterFactory
    implements Factory<ITimezoneSettingContract.ITimezoneSettingPresenter> {
  private final TimezoneSettingModule module;

  private final Provider<TimezoneSettingFragmentPresenterImpl> timezoneSettingImplProvider;

  public TimezoneSettingModule_ProvideTimezoneSettingPresenterFactory(
      TimezoneSettingModule module,
      Provider<TimezoneSettingFragmentPresenterImpl> timezoneSettingImplProvider) {
    this.module = module;
    this.timezoneSettingImplProvider = timezoneSettingImplProvider;
  }

  @Override
  public ITimezoneSettingContract.ITimezoneSettingPresenter get() {
    return provideTimezoneSettingPresenter(module, timezoneSettingImplProvider.get());
  }

  public static TimezoneSettingModule_ProvideTimezoneSettingPresenterFactory
      create(
          TimezoneSettingModule module,
          Provider<TimezoneSettingFragmentPresenterImpl> timezoneSettingImplProvider) {
    return new TimezoneSettingModule_ProvideTimezoneSettingPresenterFactory(
        module, timezoneSettingImplProvider);
  }

  /**
   * Static form of get() for callers that already hold the module and an implementation.
   */
  public static ITimezoneSettingContract.ITimezoneSettingPresenter provideTimezoneSettingPresenter(
      TimezoneSettingModule instance, TimezoneSettingFragmentPresenterImpl impl) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module method returns null, so get() never hands out a null presenter.
    return Preconditions.checkNotNull(
        instance.provideTimezoneSettingPresenter(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
