/*
 * Supplies the IContactSensorInstructionPresenter interface by asking
 * ContactSensorInstructionModule to turn a ContactSensorInstructionPresenterImpl into it. get()
 * pulls an impl from the provider and hands it to the static helper, which calls the module and
 * rejects a null result. Because the helper is static, other callers can reuse the call and its
 * null check without building a factory instance.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactSensorInstructionModule_ProvideContactSensorInstructionPresenter$app_releaseFactory implements Factory<IContactSensorInstructionContract.IContactSensorInstructionPresenter> {
  private final ContactSensorInstructionModule module;
  private final Provider<ContactSensorInstructionPresenterImpl> contactSensorInstrcutionPresenterProvider;

  public ContactSensorInstructionModule_ProvideContactSensorInstructionPresenter$app_releaseFactory(ContactSensorInstructionModule module, Provider<ContactSensorInstructionPresenterImpl> contactSensorInstrcutionPresenterProvider) {  
    this.module = module;
    this.contactSensorInstrcutionPresenterProvider = contactSensorInstrcutionPresenterProvider;
  }

  @Override
  public IContactSensorInstructionContract.IContactSensorInstructionPresenter get() {  
    // The impl provider is asked again on every call, so how many impl objects exist depends on
    // that provider's scoping.
    return provideContactSensorInstructionPresenter$app_release(module, contactSensorInstrcutionPresenterProvider.get());
  }

  public static ContactSensorInstructionModule_ProvideContactSensorInstructionPresenter$app_releaseFactory create(ContactSensorInstructionModule module, Provider<ContactSensorInstructionPresenterImpl> contactSensorInstrcutionPresenterProvider) {  
      return new ContactSensorInstructionModule_ProvideContactSensorInstructionPresenter$app_releaseFactory(module, contactSensorInstrcutionPresenterProvider);
  }
  
  public static IContactSensorInstructionContract.IContactSensorInstructionPresenter provideContactSensorInstructionPresenter$app_release(ContactSensorInstructionModule instance, ContactSensorInstructionPresenterImpl contactSensorInstrcutionPresenter) {  
      // Preconditions.checkNotNull throws a NullPointerException with this message when the module
      // returns null, so a null presenter never reaches an injection site.
      return Preconditions.checkNotNull(
              instance.provideContactSensorInstructionPresenter$app_release(contactSensorInstrcutionPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
