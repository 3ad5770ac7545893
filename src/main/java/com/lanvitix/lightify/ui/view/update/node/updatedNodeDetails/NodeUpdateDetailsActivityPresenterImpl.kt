/*
 * Presenter for the details activity that forwards the model name and version to the view only
 * when both are present.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityMVPView
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityPresenter

import javax.inject.Inject

class NodeUpdateDetailsActivityPresenterImpl @Inject constructor() :
  BasePresenter<INodeUpdateDetailsActivityMVPView>(),
  INodeUpdateDetailsActivityPresenter {

  override fun initializeView(modelName: String?, newVersion: String?) {
    // Both values must be non-null and non-blank, so ("X", " ") does nothing. The view must be
    // attached before this call.
    if(modelName.isNullOrBlank().not() && newVersion.isNullOrBlank().not()){
      mvpView!!.initializeFragmentForModel(modelName!!, newVersion!!)
    }
  }
}
