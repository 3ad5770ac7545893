/*
 * Dagger module that binds the node-type selection presenter interface to
 * AddNodeTypeSelectionPresenterImpl, which Dagger builds through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodes

import dagger.Module
import dagger.Provides

@Module
class AddNodesTypeSelectionModule {
    @Provides
    internal fun provideAddNodePresenter(presenter: AddNodeTypeSelectionPresenterImpl): IAddNodeTypeSelectionContract.IAddNodeTypeSelectionPresenter {
        return presenter
    }
}
