/*
 * Puts the overview presenter into the motionSensorOverviewPresenter field of a
 * MotionSensorOverviewFragment by assigning the field directly.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotionSensorOverviewFragment_MembersInjector
    implements MembersInjector<MotionSensorOverviewFragment> {
  private final Provider<IMotionSensorOverviewContract.IMotionSensorOverviewPresenter>
      motionSensorOverviewPresenterProvider;

  public MotionSensorOverviewFragment_MembersInjector(
      Provider<IMotionSensorOverviewContract.IMotionSensorOverviewPresenter>
          motionSensorOverviewPresenterProvider) {
    this.motionSensorOverviewPresenterProvider = motionSensorOverviewPresenterProvider;
  }

  public static MembersInjector<MotionSensorOverviewFragment> create(
      Provider<IMotionSensorOverviewContract.IMotionSensorOverviewPresenter>
          motionSensorOverviewPresenterProvider) {
    return new MotionSensorOverviewFragment_MembersInjector(motionSensorOverviewPresenterProvider);
  }

  @Override
  public void injectMembers(MotionSensorOverviewFragment instance) {
    // The provider is typed by the presenter interface. The fragment therefore receives whatever
    // binding supplies IMotionSensorOverviewPresenter, not a fixed concrete class.
    injectMotionSensorOverviewPresenter(instance, motionSensorOverviewPresenterProvider.get());
  }

  /**
   * Static, so a caller can inject a presenter it already holds without creating this injector. It
   * is a plain field write with no null check.
   */
  public static void injectMotionSensorOverviewPresenter(
      MotionSensorOverviewFragment instance,
      IMotionSensorOverviewContract.IMotionSensorOverviewPresenter
          motionSensorOverviewPresenter) {
    instance.motionSensorOverviewPresenter = motionSensorOverviewPresenter;
  }
}
