/*
 * A Dagger module that supplies EditSwitchSelectFeaturePresenterImpl wherever
 * IEditSwitchSelectOperationPresenter is injected.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationPresenter
import dagger.Module
import dagger.Provides

@Module
class EditSwitchSelectFeatureModule {

    /**
     * Dagger builds the implementation and returns it unchanged as the interface.
     */
    @Provides
    internal fun provideSwitchFeaturePresenter(
            fourButtonSwitchFeaturePresenterImpl: EditSwitchSelectFeaturePresenterImpl
    ): IEditSwitchSelectOperationPresenter {
        return fourButtonSwitchFeaturePresenterImpl
    }

}
