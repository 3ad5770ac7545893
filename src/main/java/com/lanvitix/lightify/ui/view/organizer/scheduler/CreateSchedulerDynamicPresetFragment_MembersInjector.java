/*
 * Sets the presenter field of a CreateSchedulerDynamicPresetFragment. create wraps a Provider, and
 * each injectMembers call asks that Provider for a presenter and passes it to the static setter,
 * which writes the fragment's field directly.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSchedulerDynamicPresetFragment_MembersInjector implements MembersInjector<CreateSchedulerDynamicPresetFragment> {
  /**
   * This Provider is queried once per injectMembers call, so whether fragments share a presenter
   * depends on how this Provider is scoped.
   */
  private final Provider<IDynamicPresetContract.IDynamicPresetViewPresenter> dynamicPresetPresenterProvider;

  public CreateSchedulerDynamicPresetFragment_MembersInjector(Provider<IDynamicPresetContract.IDynamicPresetViewPresenter> dynamicPresetPresenterProvider) {
    this.dynamicPresetPresenterProvider = dynamicPresetPresenterProvider;
  }

  public static MembersInjector<CreateSchedulerDynamicPresetFragment> create(Provider<IDynamicPresetContract.IDynamicPresetViewPresenter> dynamicPresetPresenterProvider) {
    return new CreateSchedulerDynamicPresetFragment_MembersInjector(dynamicPresetPresenterProvider);
  }

  @Override
  public void injectMembers(CreateSchedulerDynamicPresetFragment instance) {
    injectDynamicPresetPresenter(instance, dynamicPresetPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without a Provider; it
   * assigns whatever it is given, including null.
   */
  public static void injectDynamicPresetPresenter(
      CreateSchedulerDynamicPresetFragment instance,
      IDynamicPresetContract.IDynamicPresetViewPresenter dynamicPresetPresenter) {
    instance.dynamicPresetPresenter = dynamicPresetPresenter;
  }
}
