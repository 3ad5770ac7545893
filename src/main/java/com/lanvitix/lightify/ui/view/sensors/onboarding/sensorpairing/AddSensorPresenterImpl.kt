/*
 * Counts motion and contact sensors among the nodes delivered by GetLightsUseCase and handles the
 * selection of a sensor type. resume starts the node query and shows or hides the banner ad, and
 * pause disposes the use case. Each list updates the counts stored in fields, and the fragment
 * reads them through the getters when it rebuilds rows after a setXSensorType callback. A
 * selection navigates only when the device is connected.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing

import android.os.Bundle
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.uimodel.SensorTypeModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class AddSensorPresenterImpl @Inject constructor(
    private val getLightsUseCase: GetLightsUseCase,
    private val appConfig: IAppConfiguration,
    private val adsHelper: AdsHelper
) : BasePresenter<IAddSensorViewContract.IAddSensorViewMvpView>(),
    IAddSensorViewContract.IAddSensorPresenter {
    /**
     * Both counts start at 0. A later list with no sensors of a type leaves that count at its
     * previous value.
     */
    private var motionSensorCount: Int = 0
    private var contactSensorCount: Int = 0

    override fun resume() {
        super.resume()
        // The subscription starts on each resume and is disposed in pause, so lists arrive only
        // while the screen is resumed.
        getLightsUseCase.execute(
            NodeListObserver(),
            "any"
        )

        // The ad decision is made for the ADD_SENSOR screen id on every resume.
        if (appConfig.isAdToBeShown(ScreenIdEnum.ADD_SENSOR)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.ADD_SENSOR))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
    }

    override fun pause() {
        super.pause()
        getLightsUseCase.dispose()
    }

    override fun getMotionSensorCount(): Int = motionSensorCount

    override fun getContactSensorCount(): Int = contactSensorCount

    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(list: List<ImmutableNode>) {

            // Example: for a list of one light and two motion sensors, motionSensorCount becomes 2
            // and setMotionSensorType fires. No contact sensors are present, so contactSensorCount
            // and its callback are untouched.
            val motionSensorList = list.filter { it.nodeType == NodeTypeEnum.MOTION_SENSOR }
            if (motionSensorList.isNotEmpty()) {
                motionSensorCount = motionSensorList.size
                mvpView!!.setMotionSensorType()
            }

            val contactSensorList = list.filter { it.nodeType == NodeTypeEnum.CONTACT_SENSOR }
            if (contactSensorList.isNotEmpty()) {
                contactSensorCount = contactSensorList.size
                mvpView!!.setContactSensorType()
            }
        }

        /**
         * Errors are only logged, so the counts keep their last values.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    override fun onBackPressed() {
    }

    override fun onSensorTypeSelected(item: SensorTypeModel, position: Int) {
        // networkUtils comes from BasePresenter. Without a connection the view shows a network
        // error and no Bundle is built.
        if (networkUtils.isConnected()) {
            val data = Bundle()
            // The value is the enum constant's name, for example "MotionSensor" for
            // SensorTypeEnum.MotionSensor.
            data.putString("SENSOR_TYPE", item.sensorType.name)
            mvpView!!.navigateToPairingInstructionActivity(data)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }
}
