/*
 * Dagger module that supplies SyncingPresenterImpl wherever the syncing presenter interface is
 * injected.
 */
package com.lanvitix.lightify.ui.view.syncing

import dagger.Provides

@dagger.Module
class SyncingFragmentModule {
    @Provides
    fun provideSyncingPresenter(presenter: SyncingPresenterImpl): ISyncingContract.IConfigDevicePresenter {
        return presenter
    }
}
