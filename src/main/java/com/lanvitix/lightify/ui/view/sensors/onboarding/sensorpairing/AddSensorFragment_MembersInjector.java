/*
 * Sets the presenter field of an existing AddSensorFragment from a stored provider, so it must run
 * after the fragment is constructed and before the fragment uses its presenter.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSensorFragment_MembersInjector implements MembersInjector<AddSensorFragment> {
  private final Provider<IAddSensorViewContract.IAddSensorPresenter> addSensorPresenterProvider;

  public AddSensorFragment_MembersInjector(
      Provider<IAddSensorViewContract.IAddSensorPresenter> addSensorPresenterProvider) {
    this.addSensorPresenterProvider = addSensorPresenterProvider;
  }

  public static MembersInjector<AddSensorFragment> create(
      Provider<IAddSensorViewContract.IAddSensorPresenter> addSensorPresenterProvider) {
    return new AddSensorFragment_MembersInjector(addSensorPresenterProvider);
  }

  @Override
  public void injectMembers(AddSensorFragment instance) {
    // Calls get() on every injection, so whether fragments share one presenter or each gets a new
    // one depends on how the provider is scoped.
    injectAddSensorPresenter(instance, addSensorPresenterProvider.get());
  }

  public static void injectAddSensorPresenter(AddSensorFragment instance,
      IAddSensorViewContract.IAddSensorPresenter addSensorPresenter) {
    // Writes the field directly, which requires the field to be accessible from this package.
    instance.addSensorPresenter = addSensorPresenter;
  }
}
