/*
 * Sets the presenter field of a ContactSensorInstructionFragment from a Dagger Provider. Each
 * injectMembers call pulls one presenter from the provider and passes it to the static setter,
 * which writes the field directly.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSensorInstructionFragment_MembersInjector implements MembersInjector<ContactSensorInstructionFragment> {
  private final Provider<IContactSensorInstructionContract.IContactSensorInstructionPresenter> contactSensorInstructionPresenterProvider;

  public ContactSensorInstructionFragment_MembersInjector(Provider<IContactSensorInstructionContract.IContactSensorInstructionPresenter> contactSensorInstructionPresenterProvider) {  
    this.contactSensorInstructionPresenterProvider = contactSensorInstructionPresenterProvider;
  }

  public static MembersInjector<ContactSensorInstructionFragment> create(Provider<IContactSensorInstructionContract.IContactSensorInstructionPresenter> contactSensorInstructionPresenterProvider) {  
      return new ContactSensorInstructionFragment_MembersInjector(contactSensorInstructionPresenterProvider);
  }

  @Override
  public void injectMembers(ContactSensorInstructionFragment instance) {  
    // Provider.get() runs on every injection, so whether two fragments share one presenter depends
    // on how that provider is scoped, not on this class.
    injectContactSensorInstructionPresenter(instance, contactSensorInstructionPresenterProvider.get());
  }

  public static void injectContactSensorInstructionPresenter(ContactSensorInstructionFragment instance, IContactSensorInstructionContract.IContactSensorInstructionPresenter contactSensorInstructionPresenter) {  
    // This is a plain field assignment, so the field must be visible from this package, and a null
    // presenter is stored without any check.
    instance.contactSensorInstructionPresenter = contactSensorInstructionPresenter;
  }
}
