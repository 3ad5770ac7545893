/*
 * Dagger module that binds the activity presenter contract to
 * NodeUpdateDetailsActivityPresenterImpl, which Dagger builds through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import dagger.Module
import dagger.Provides

@Module
class NodeUpdateDetailsActivityModule {

  @Provides
  fun providesNodeUpdateDetailsActivityPresenter(nodeUpdateDetailsActivityPresenterImpl: NodeUpdateDetailsActivityPresenterImpl): INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityPresenter {
    return nodeUpdateDetailsActivityPresenterImpl
  }

}
