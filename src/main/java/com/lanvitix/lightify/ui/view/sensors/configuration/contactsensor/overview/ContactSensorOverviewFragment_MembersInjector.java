/*
 * Sets the presenter field of a ContactSensorOverviewFragment from a provider of the
 * IContactSensorOverviewPresenter interface. The binding behind that provider decides which
 * implementation the fragment actually receives.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview;

import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.IContactSensorOverviewContract.IContactSensorOverviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSensorOverviewFragment_MembersInjector implements MembersInjector<ContactSensorOverviewFragment> {
  private final Provider<IContactSensorOverviewPresenter> contactSensorOverviewPresenterProvider;

  public ContactSensorOverviewFragment_MembersInjector(Provider<IContactSensorOverviewPresenter> contactSensorOverviewPresenterProvider) {  
    this.contactSensorOverviewPresenterProvider = contactSensorOverviewPresenterProvider;
  }

  public static MembersInjector<ContactSensorOverviewFragment> create(Provider<IContactSensorOverviewPresenter> contactSensorOverviewPresenterProvider) {  
      return new ContactSensorOverviewFragment_MembersInjector(contactSensorOverviewPresenterProvider);
  }

  @Override
  public void injectMembers(ContactSensorOverviewFragment instance) {
    // The presenter is resolved at injection time, once per injectMembers call.
    injectContactSensorOverviewPresenter(instance, contactSensorOverviewPresenterProvider.get());
  }

  /**
   * Writes the field directly from another class, so the fragment's contactSensorOverviewPresenter
   * must stay non-private for this to compile.
   */
  public static void injectContactSensorOverviewPresenter(ContactSensorOverviewFragment instance, IContactSensorOverviewPresenter contactSensorOverviewPresenter) {
    instance.contactSensorOverviewPresenter = contactSensorOverviewPresenter;
  }
}
