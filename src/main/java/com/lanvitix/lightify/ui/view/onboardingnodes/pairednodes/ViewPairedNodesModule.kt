/*
 * Dagger module that returns PairedNodesPresenterImpl wherever the paired-nodes presenter
 * interface is requested.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes

import dagger.Module
import dagger.Provides

@Module
class ViewPairedNodesModule {
    @Provides
    internal fun providePairedNodesPresenter (pairedNodesPresenter: PairedNodesPresenterImpl): IPairedNodesContract.IPairedNodesPresenter {
        return pairedNodesPresenter
    }
}
