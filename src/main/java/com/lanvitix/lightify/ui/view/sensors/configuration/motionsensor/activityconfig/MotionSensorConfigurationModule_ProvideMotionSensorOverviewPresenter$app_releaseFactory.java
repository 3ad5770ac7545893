/*
 * Supplies the presenter interface by passing a concrete presenter, taken from a provider, through
 * the module's provide method. get() fetches the implementation and delegates to the static
 * method, which calls the module and rejects a null result. Anyone asking for the interface
 * therefore receives whatever object the module returns for that implementation.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig;

import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.IMotionSensorConfigurationContract.IMotionSensorConfigurationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MotionSensorConfigurationModule_ProvideMotionSensorOverviewPresenter$app_releaseFactory implements Factory<IMotionSensorConfigurationPresenter> {
  private final MotionSensorConfigurationModule module;

  private final Provider<MotionSensorConfigurationPresenterImpl> motionSensorConfigurationPresenterProvider;

  public MotionSensorConfigurationModule_ProvideMotionSensorOverviewPresenter$app_releaseFactory(MotionSensorConfigurationModule module, Provider<MotionSensorConfigurationPresenterImpl> motionSensorConfigurationPresenterProvider) {
    this.module = module;
    this.motionSensorConfigurationPresenterProvider = motionSensorConfigurationPresenterProvider;
  }

  @Override
  public IMotionSensorConfigurationPresenter get() {
    // The implementation is requested before the module method runs, so a failure while building
    // the concrete presenter surfaces before the module is reached.
    return provideMotionSensorOverviewPresenter$app_release(module, motionSensorConfigurationPresenterProvider.get());
  }

  public static MotionSensorConfigurationModule_ProvideMotionSensorOverviewPresenter$app_releaseFactory create(MotionSensorConfigurationModule module, Provider<MotionSensorConfigurationPresenterImpl> motionSensorConfigurationPresenterProvider) {
    return new MotionSensorConfigurationModule_ProvideMotionSensorOverviewPresenter$app_releaseFactory(module, motionSensorConfigurationPresenterProvider);
  }

  public static IMotionSensorConfigurationPresenter provideMotionSensorOverviewPresenter$app_release(MotionSensorConfigurationModule instance, MotionSensorConfigurationPresenterImpl motionSensorConfigurationPresenter) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module method returns null, so a module change that can yield null fails here, at provision
    // time.
    return Preconditions.checkNotNull(instance.provideMotionSensorOverviewPresenter$app_release(motionSensorConfigurationPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
