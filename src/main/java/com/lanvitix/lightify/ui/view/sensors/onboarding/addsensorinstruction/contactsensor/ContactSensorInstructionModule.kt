/*
 * Dagger module that binds the presenter interface to ContactSensorInstructionPresenterImpl, which
 * is built through its @Inject constructor. With no scope, each injection gets a new instance.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor

import dagger.Module
import dagger.Provides

@Module
class ContactSensorInstructionModule {

    @Provides
    internal fun provideContactSensorInstructionPresenter(contactSensorInstrcutionPresenter: ContactSensorInstructionPresenterImpl)
            : IContactSensorInstructionContract.IContactSensorInstructionPresenter {
        return contactSensorInstrcutionPresenter
    }
}
