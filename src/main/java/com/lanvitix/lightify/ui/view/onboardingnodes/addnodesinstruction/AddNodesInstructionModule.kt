/*
 * Dagger module that binds the instruction presenter interface to
 * AddNodesInstructionPresenterImpl, which Dagger supplies when the activity's @Inject field is
 * filled.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction

import dagger.Module
import dagger.Provides

@Module
class AddNodesInstructionModule {
    @Provides
    internal fun provideAddNodesPresenter(addNodesPresenter: AddNodesInstructionPresenterImpl): IAddNodesInstructionViewContract.IAddNodesInstructionPresenter {
        return addNodesPresenter
    }
}
