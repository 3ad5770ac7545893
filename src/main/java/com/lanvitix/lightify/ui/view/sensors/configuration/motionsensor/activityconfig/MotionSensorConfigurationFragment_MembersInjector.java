/*
 * Sets the presenter dependency on a motion sensor configuration fragment that already exists, so
 * the fragment's own constructor plays no part in it. The injector keeps a Provider and queries it
 * on each injectMembers call. The static method writes the fragment field directly, which only
 * compiles while that field is visible from this package.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig;

import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.IMotionSensorConfigurationContract.IMotionSensorConfigurationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotionSensorConfigurationFragment_MembersInjector implements MembersInjector<MotionSensorConfigurationFragment> {
  private final Provider<IMotionSensorConfigurationPresenter> motionSensorConfigurationPresenterProvider;

  public MotionSensorConfigurationFragment_MembersInjector(Provider<IMotionSensorConfigurationPresenter> motionSensorConfigurationPresenterProvider) {
    this.motionSensorConfigurationPresenterProvider = motionSensorConfigurationPresenterProvider;
  }

  public static MembersInjector<MotionSensorConfigurationFragment> create(Provider<IMotionSensorConfigurationPresenter> motionSensorConfigurationPresenterProvider) {
    return new MotionSensorConfigurationFragment_MembersInjector(motionSensorConfigurationPresenterProvider);
  }

  /**
   * The provider is read at injection time, not when the injector is built, so each call receives
   * whatever the provider yields at that moment.
   */
  @Override
  public void injectMembers(MotionSensorConfigurationFragment instance) {
    injectMotionSensorConfigurationPresenter(instance, motionSensorConfigurationPresenterProvider.get());
  }

  public static void injectMotionSensorConfigurationPresenter(MotionSensorConfigurationFragment instance, IMotionSensorConfigurationPresenter motionSensorConfigurationPresenter) {
    instance.motionSensorConfigurationPresenter = motionSensorConfigurationPresenter;
  }
}
