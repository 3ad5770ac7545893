/*
 * Supplies the IContactSensorOverviewPresenter binding. It takes the concrete presenter from its
 * provider, passes it to the module's provideContactSensorOverviewPresenter$app_release, and
 * rejects a null result. get() and the static proxy apply the same null check.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview;

import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.IContactSensorOverviewContract.IContactSensorOverviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactSensorOverviewModule_ProvideContactSensorOverviewPresenter$app_releaseFactory implements Factory<IContactSensorOverviewPresenter> {
  /**
   * The module instance on which the provides method is invoked every time get() runs.
   */
  private final ContactSensorOverviewModule module;

  private final Provider<ContactSensorOverviewFragmentPresenterImpl> sensorOverviewPresenterProvider;

  public ContactSensorOverviewModule_ProvideContactSensorOverviewPresenter$app_releaseFactory(ContactSensorOverviewModule module, Provider<ContactSensorOverviewFragmentPresenterImpl> sensorOverviewPresenterProvider) {  
    this.module = module;
    // Stores the module and provider; the presenter is not created until get().
    this.sensorOverviewPresenterProvider = sensorOverviewPresenterProvider;
  }

  @Override
  public IContactSensorOverviewPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message right
    // here, rather than letting a null presenter reach the fragment.
    return Preconditions.checkNotNull(
        module.provideContactSensorOverviewPresenter$app_release(sensorOverviewPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactSensorOverviewModule_ProvideContactSensorOverviewPresenter$app_releaseFactory create(ContactSensorOverviewModule module, Provider<ContactSensorOverviewFragmentPresenterImpl> sensorOverviewPresenterProvider) {  
    return new ContactSensorOverviewModule_ProvideContactSensorOverviewPresenter$app_releaseFactory(module, sensorOverviewPresenterProvider);
  }

  /**
   * Proxies {@link ContactSensorOverviewModule#provideContactSensorOverviewPresenter$app_release(ContactSensorOverviewFragmentPresenterImpl)}.
   */
  public static IContactSensorOverviewPresenter provideContactSensorOverviewPresenter$app_release(ContactSensorOverviewModule instance, ContactSensorOverviewFragmentPresenterImpl presenter) {
    // Static form for callers that already have a module and a presenter instance; it performs the
    // same null check as get().
    return Preconditions.checkNotNull(instance.provideContactSensorOverviewPresenter$app_release(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
