/*
 * MVP contract for the node update details fragment. The presenter is given the model name and new
 * version and drives the view through calls that set the header text, the model icon, and the
 * available-update and up-to-date node lists. Header clicks report whether their list is visible
 * now, so the presenter can toggle it.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface INodeUpdateDetailsFragmentContract {
    interface INodeUpdateDetailsFragmentPresenter : IPresenter<INodeUpdateDetailsFragmentMVPView> {
        fun setModelNameAndNewVersion(modelName: String?, newVersion: String?)
        /**
         * isViewVisible is the list's current visibility; the view's set...Visible and set...Gone
         * calls are the matching toggles.
         */
        fun onUpdatedHeaderClick(isViewVisible: Boolean)
        fun onNotUpdatedHeaderClick(isViewVisible: Boolean)
    }
    interface INodeUpdateDetailsFragmentMVPView : IMvpView {
        fun showAvailableDeviceUpdates(availableUpdates: List<ImmutableNode>)
        fun showUptoDateDevices(uptoDateUpdates: List<ImmutableNode>)
        fun setModelName(typeName: String?)
        fun setModelNameWithCount(modelNameWithCount: String)
        fun setNewVersion(newVersion: String?)
        fun setModelIconFromNode(immutableNode: ImmutableNode)
        fun setUpdateNodeListGone()
        fun setUpdatedNodeListVisible()
        fun setNotUpdatedNodeListVisible()
        fun setNotUpdateNodeListGone()

        /**
         * These calls show or hide a whole section, apart from the list toggles above.
         */
        fun hideUpdateSection()
        fun showNotUpdatedSection()
        fun hideNotUpdateSection()
        fun showUpdatedSection()
    }
}
