/*
 * Sets the presenter on a ContactSensorConfigurationFragment that already exists: injectMembers()
 * asks the provider for an IContactSensorConfigurationPresenter and passes it to the static
 * setter, which writes the fragment's field directly.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig;

import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.IContactSensorConfigurationContract.IContactSensorConfigurationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSensorConfigurationFragment_MembersInjector
    implements MembersInjector<ContactSensorConfigurationFragment> {
  private final Provider<IContactSensorConfigurationPresenter>
      contactSensorConfigurationPresenterProvider;

  public ContactSensorConfigurationFragment_MembersInjector(
      Provider<IContactSensorConfigurationPresenter> contactSensorConfigurationPresenterProvider) {
    this.contactSensorConfigurationPresenterProvider = contactSensorConfigurationPresenterProvider;
  }

  public static MembersInjector<ContactSensorConfigurationFragment> create(
      Provider<IContactSensorConfigurationPresenter> contactSensorConfigurationPresenterProvider) {
    return new ContactSensorConfigurationFragment_MembersInjector(
        contactSensorConfigurationPresenterProvider);
  }

  @Override
  public void injectMembers(ContactSensorConfigurationFragment instance) {
    // Each call fetches a value from the provider again and replaces the presenter the fragment
    // held before.
    injectContactSensorConfigurationPresenter(
        instance, contactSensorConfigurationPresenterProvider.get());
  }

  /**
   * Writes the field with no null check; the assignment compiles only while that field is visible
   * from this package, so making it private would break injection.
   */
  public static void injectContactSensorConfigurationPresenter(
      ContactSensorConfigurationFragment instance,
      IContactSensorConfigurationPresenter contactSensorConfigurationPresenter) {
    instance.contactSensorConfigurationPresenter = contactSensorConfigurationPresenter;
  }
}
