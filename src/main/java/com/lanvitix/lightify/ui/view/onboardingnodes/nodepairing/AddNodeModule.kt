/*
 * Dagger module binding the presenter contract to AddNodePresenterImpl for injection into the
 * fragment.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing

import dagger.Module
import dagger.Provides

@Module
class AddNodeModule {
    @Provides
    internal fun provideAddNodePresenter(addNodePresenter: AddNodePresenterImpl) : IAddNodeViewContract.IAddNodePresenter {
        return addNodePresenter
    }
}
