/*
 * Adapts the module's provideMotionSensorCongurationPresenter$app_release method into a Dagger
 * factory. get() resolves a MotionSensorOverviewFragmentPresenterImpl from its provider, hands it
 * to the module, and returns the result typed as the presenter interface.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MotionSensorOverviewModule_ProvideMotionSensorCongurationPresenter$app_releaseFactory
    implements Factory<IMotionSensorOverviewContract.IMotionSensorOverviewPresenter> {
  /**
   * Held as an instance because the provides method is called on the module object, not
   * statically.
   */
  private final MotionSensorOverviewModule module;

  private final Provider<MotionSensorOverviewFragmentPresenterImpl> addSensorPresenterProvider;

  public MotionSensorOverviewModule_ProvideMotionSensorCongurationPresenter$app_releaseFactory(
      MotionSensorOverviewModule module,
      Provider<MotionSensorOverviewFragmentPresenterImpl> addSensorPresenterProvider) {
    this.module = module;
    this.addSensorPresenterProvider = addSensorPresenterProvider;
  }

  @Override
  public IMotionSensorOverviewContract.IMotionSensorOverviewPresenter get() {
    return provideMotionSensorCongurationPresenter$app_release(
        module, addSensorPresenterProvider.get());
  }

  public static MotionSensorOverviewModule_ProvideMotionSensorCongurationPresenter$app_releaseFactory create(
      MotionSensorOverviewModule module,
      Provider<MotionSensorOverviewFragmentPresenterImpl> addSensorPresenterProvider) {
    return new MotionSensorOverviewModule_ProvideMotionSensorCongurationPresenter$app_releaseFactory(module, addSensorPresenterProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null, so a null
   * presenter is never handed on.
   */
  public static IMotionSensorOverviewContract.IMotionSensorOverviewPresenter provideMotionSensorCongurationPresenter$app_release(
      MotionSensorOverviewModule module,
      MotionSensorOverviewFragmentPresenterImpl addSensorPresenter) {
    return Preconditions.checkNotNull(
        module.provideMotionSensorCongurationPresenter$app_release(addSensorPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
