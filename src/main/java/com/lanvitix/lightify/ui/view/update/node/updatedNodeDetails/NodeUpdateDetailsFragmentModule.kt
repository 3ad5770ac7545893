/*
 * Dagger module that binds the fragment presenter contract to
 * NodeUpdateDetailsFragmentPresenterImpl, which gets GetAllNodeOTAs through its @Inject
 * constructor.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentPresenter

import dagger.Module
import dagger.Provides

@Module
class NodeUpdateDetailsFragmentModule {
  @Provides
  fun providesNodeUpdateDetailsFragmentPresenter(nodeUpdateDetailsFragmentPresenterImpl: NodeUpdateDetailsFragmentPresenterImpl): INodeUpdateDetailsFragmentPresenter {
    return nodeUpdateDetailsFragmentPresenterImpl
  }
}
