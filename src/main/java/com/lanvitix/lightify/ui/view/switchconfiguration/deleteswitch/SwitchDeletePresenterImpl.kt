/*
 * Drives the screen for deleting a switch: it loads the view that matches the switch type, then
 * asks the use case to remove the device and reports the result to the view. On resume it either
 * repeats an interrupted leave request or fetches the node. If a switch other than the two-button
 * kind is in config mode and online, the fetch starts the leave by itself. setSwitchData must run
 * before resume or deleteSwitch, because both read the lateinit switchId.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch

import android.os.Handler

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.LeaveDeviceUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class SwitchDeletePresenterImpl @Inject
constructor(val leaveDeviceUseCase: LeaveDeviceUseCase, val getNodeByIdUseCase: GetNodeByIdUseCase)
    : BasePresenter<ISwitchDeleteContract.IFourButtonSwitchViewMvpView>(), ISwitchDeleteContract.IFourButtonSwitchPresenter {
    lateinit private var switchId: String
    private var switchType: Int = 0
    // Delay before the delete button is enabled: 15000 ms, or 15 seconds.
    private val delayConstant = 15000L
    lateinit var handler: Handler
    lateinit var runnable: Runnable
    // Set when a leave request starts and cleared when it returns; if it is still non-null at
    // resume, the request was cut off by pause and is sent again.
    private var pendingLeaveNodeId: String? = null


    // Reports the leave result; the switchId passed in is what the success message shows.
    private inner class LeaveSwitchStatus constructor(val switchId: String) : DefaultObserver<Boolean>() {

        override fun onNext(nodeLeft: Boolean) {
            // Cleared first so that the next resume fetches the node instead of repeating the
            // leave.
            pendingLeaveNodeId = null
            leaveDeviceUseCase.dispose()
            mvpView!!.hideLoadingBar()
            mvpView!!.showSwitchDeletedSuccessfully(switchId)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            pendingLeaveNodeId = null
            leaveDeviceUseCase.dispose()
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }


    /**
     * Show different views based on switch type
     */
    override fun setSwitchData(switchType: Int, switchId: String) {
        this.switchId = switchId
        this.switchType = switchType
        // Compares the raw Int with enum ordinals; any other type loads no view at all.
        if (switchType == NodeTypeEnum.FOUR_BUTTON_SWITCH.ordinal) {
            mvpView!!.loadFourButtonSwitchView()
        } else if (switchType == NodeTypeEnum.THREE_BUTTON_SWITCH.ordinal) {
            mvpView!!.loadThreeButtonSwitchView()
        } else if (switchType == NodeTypeEnum.TWO_BUTTON_SWITCH.ordinal) {
            mvpView!!.loadTwoButtonSwitchView()
            // Only the two-button variant gets the delete button enabled right away.
            mvpView!!.setDeleteEnable()
        }
    }

    override fun resume() {
        super.resume()
        val pendingId = pendingLeaveNodeId
        if (pendingId != null) {
            // Sends the stored id, which may be the fetched node's id rather than switchId.
            leaveDeviceUseCase.execute(LeaveSwitchStatus(switchId), pendingId)
        } else {
            val observer = GetNodeObserver()
            getNodeByIdUseCase.execute(observer, switchId)
        }
    }


    override fun pause() {
        // Disposing stops callbacks from reaching the paused view, while pendingLeaveNodeId is
        // kept for resume.
        leaveDeviceUseCase.dispose()
        getNodeByIdUseCase.dispose()
        super.pause()
    }

    /**
     * handle click event of delete button
     */
    override fun onDeleteClick() {

        if (networkUtils.isConnected()) {
            // A click while progress shows is ignored, so a second leave request is never started.
            if (!(mvpView!!.isProgressVisible())) {
                if (switchType == NodeTypeEnum.TWO_BUTTON_SWITCH.ordinal) {
                    deleteSwitch()
                } else {
                    mvpView!!.showDeleteInfoDialog()
                }
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Delete the switch
     */
    override fun deleteSwitch() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            // Stored before execute, so a pause during the request leads to a retry on resume.
            pendingLeaveNodeId = switchId
            leaveDeviceUseCase.execute(LeaveSwitchStatus(switchId), switchId)
        } else
            mvpView!!.showNetworkErrorMessage()
    }

    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(immutableNode: ImmutableNode) {

            // Two-button switches are never removed automatically from here.
            if (immutableNode.nodeType != NodeTypeEnum.TWO_BUTTON_SWITCH) {
                val switchStatus = immutableNode.switchStatus
                if (switchStatus != null && switchStatus.isInConfigMode
                        && immutableNode.isOnline) {
                    if (networkUtils.isConnected()) {
                        // Disposes the fetch so that later emissions cannot start a second leave.
                        getNodeByIdUseCase.dispose()
                        mvpView!!.showLoadingBar()
                        pendingLeaveNodeId = immutableNode.id
                        leaveDeviceUseCase.execute(LeaveSwitchStatus(switchId), immutableNode.id)
                    } else {
                        mvpView!!.showNetworkErrorMessage()
                    }
                }
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    override fun setDeleteEnableDisable(){
        // Handler() binds to the calling thread's Looper; each call replaces the stored handler
        // and runnable.
        handler = Handler()
        runnable = Runnable {
            // The view may have detached during the 15 second wait.
            if(mvpView != null){
                mvpView!!.setDeleteEnable()
            }
        }
        handler.postDelayed(runnable,delayConstant)
    }

    override fun removeDeleteThread(){
        // Needs setDeleteEnableDisable to have run first, or the lateinit handler and runnable
        // throw.
        handler.removeCallbacks(runnable)
    }

}
