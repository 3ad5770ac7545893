/*
 * Adapts ContactSensorConfigurationModule's provider method for Dagger: get() takes a concrete
 * ContactSensorConfigurationFragmentPresenterImpl from its provider and lets the module return it
 * as the IContactSensorConfigurationPresenter interface. The same module object is reused for
 * every call, while the presenter provider is asked again each time.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig;

import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.IContactSensorConfigurationContract.IContactSensorConfigurationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactSensorConfigurationModule_ProvideContactSensorCongurationPresenter$app_releaseFactory
    implements Factory<IContactSensorConfigurationContract.IContactSensorConfigurationPresenter> {
  private final ContactSensorConfigurationModule module;

  /**
   * Supplies the concrete presenter that the module method receives on each get().
   */
  private final Provider<ContactSensorConfigurationFragmentPresenterImpl>
      sensorOverviewPresenterProvider;

  public ContactSensorConfigurationModule_ProvideContactSensorCongurationPresenter$app_releaseFactory(
      ContactSensorConfigurationModule module,
      Provider<ContactSensorConfigurationFragmentPresenterImpl> sensorOverviewPresenterProvider) {
    this.module = module;
    this.sensorOverviewPresenterProvider = sensorOverviewPresenterProvider;
  }

  @Override
  public IContactSensorConfigurationPresenter get() {
    // Resolves the presenter first and only then calls the module, so a failure inside the
    // presenter provider happens before the module is reached.
    return provideContactSensorCongurationPresenter$app_release(
        module, sensorOverviewPresenterProvider.get());
  }

  public static ContactSensorConfigurationModule_ProvideContactSensorCongurationPresenter$app_releaseFactory
      create(
          ContactSensorConfigurationModule module,
          Provider<ContactSensorConfigurationFragmentPresenterImpl>
              sensorOverviewPresenterProvider) {
    return new ContactSensorConfigurationModule_ProvideContactSensorCongurationPresenter$app_releaseFactory(
        module, sensorOverviewPresenterProvider);
  }

  public static IContactSensorConfigurationPresenter
      provideContactSensorCongurationPresenter$app_release(
          ContactSensorConfigurationModule instance,
          ContactSensorConfigurationFragmentPresenterImpl contactSensorConfigurationPresenter) {
    // A null result from the module throws a NullPointerException with the quoted message instead
    // of returning null to the caller; any non-null result passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideContactSensorCongurationPresenter$app_release(
            contactSensorConfigurationPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
