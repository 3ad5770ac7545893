/*
 * Namespace class with no members that groups the view and presenter interfaces for device-type
 * selection; the presenter is typed to this view.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodes

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

class IAddNodeTypeSelectionContract {
    /**
     * UI interface
     */
    interface IAddDeviceTypeSelectionView : IMvpView

    /**
     * Presenter interface
     */
    interface IAddNodeTypeSelectionPresenter : IPresenter<IAddDeviceTypeSelectionView>
}
