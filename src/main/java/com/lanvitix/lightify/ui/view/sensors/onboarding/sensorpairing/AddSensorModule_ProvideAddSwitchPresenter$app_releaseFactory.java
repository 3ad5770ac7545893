/*
 * Supplies the add-sensor presenter interface in two steps: it first obtains an
 * AddSensorPresenterImpl from its provider, then passes it to the module's provide method and
 * returns that method's result as the interface type.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSensorModule_ProvideAddSwitchPresenter$app_releaseFactory implements Factory<IAddSensorViewContract.IAddSensorPresenter> {
  private final AddSensorModule module;

  private final Provider<AddSensorPresenterImpl> addSensorPresenterProvider;

  public AddSensorModule_ProvideAddSwitchPresenter$app_releaseFactory(AddSensorModule module, Provider<AddSensorPresenterImpl> addSensorPresenterProvider) {
    this.module = module;
    this.addSensorPresenterProvider = addSensorPresenterProvider;
  }

  @Override
  public IAddSensorViewContract.IAddSensorPresenter get() {
    // The implementation is requested anew on each get(), so the scope of
    // addSensorPresenterProvider decides whether callers share an instance.
    return provideAddSwitchPresenter$app_release(module, addSensorPresenterProvider.get());
  }

  public static AddSensorModule_ProvideAddSwitchPresenter$app_releaseFactory create(AddSensorModule module, Provider<AddSensorPresenterImpl> addSensorPresenterProvider) {
    return new AddSensorModule_ProvideAddSwitchPresenter$app_releaseFactory(module, addSensorPresenterProvider);
  }

  public static IAddSensorViewContract.IAddSensorPresenter provideAddSwitchPresenter$app_release(AddSensorModule instance, AddSensorPresenterImpl addSensorPresenter) {
    // A null result from the module method throws a NullPointerException with this message, so
    // callers such as the fragment injector never receive null.
    return Preconditions.checkNotNull(instance.provideAddSwitchPresenter$app_release(addSensorPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
