/*
 * Supplies the wake-up light presenter interface by taking a concrete
 * WakeUpScheduleFragmentPresenter from its provider and passing it through the module's
 * provideWakeUpLightFragmentPresenter method. get repeats this on every call. The static method
 * lets a caller run the same step with a module and presenter it already holds.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WakeUpScheduleFragmentModule_ProvideWakeUpLightFragmentPresenterFactory implements Factory<IWakeUpScheduleFragmentContract.IWakeUpLightFragmentPresenter> {
  private final WakeUpScheduleFragmentModule module;
  private final Provider<WakeUpScheduleFragmentPresenter> wakeUpLightFragmentPresenterProvider;

  public WakeUpScheduleFragmentModule_ProvideWakeUpLightFragmentPresenterFactory(WakeUpScheduleFragmentModule module, Provider<WakeUpScheduleFragmentPresenter> wakeUpLightFragmentPresenterProvider) {
    this.module = module;
    this.wakeUpLightFragmentPresenterProvider = wakeUpLightFragmentPresenterProvider;
  }

  @Override
  public IWakeUpScheduleFragmentContract.IWakeUpLightFragmentPresenter get() {
    // The concrete presenter provider is read on each call, so whether the same presenter comes
    // back depends on that provider, not on this class.
    return provideWakeUpLightFragmentPresenter(module, wakeUpLightFragmentPresenterProvider.get());
  }

  public static WakeUpScheduleFragmentModule_ProvideWakeUpLightFragmentPresenterFactory create(WakeUpScheduleFragmentModule module, Provider<WakeUpScheduleFragmentPresenter> wakeUpLightFragmentPresenterProvider) {
    return new WakeUpScheduleFragmentModule_ProvideWakeUpLightFragmentPresenterFactory(module, wakeUpLightFragmentPresenterProvider);
  }

  public static IWakeUpScheduleFragmentContract.IWakeUpLightFragmentPresenter provideWakeUpLightFragmentPresenter(WakeUpScheduleFragmentModule instance, WakeUpScheduleFragmentPresenter wakeUpLightFragmentPresenter) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideWakeUpLightFragmentPresenter(wakeUpLightFragmentPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
