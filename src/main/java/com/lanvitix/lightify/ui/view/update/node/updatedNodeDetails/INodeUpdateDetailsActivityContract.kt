/*
 * MVP contract for the node update details activity: the presenter takes a possibly null model
 * name and new version, and the view builds a fragment from non-null ones.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface INodeUpdateDetailsActivityContract {
    interface INodeUpdateDetailsActivityPresenter : IPresenter<INodeUpdateDetailsActivityMVPView> {
        fun initializeView(modelName: String?,newVersion: String?)
    }
    interface INodeUpdateDetailsActivityMVPView : IMvpView{
        fun initializeFragmentForModel(modelName: String,newVersion: String)
    }
}
