/*
 * doInBackground asks the gateway to perform its factory reset, lets the callback record the
 * outcome in reset and call notifyWaiters, then calls awaitTimeout(10000) and returns reset.
 * onSuccess and onFailure both forward to onResult, a failure as false.
 */
package com.lanvitix.lightify.module.delete_account

import android.content.Context
import com.lanvitix.lightify.model.impl.AbstractDevice
import com.lanvitix.lightify.model.impl.Gateway
import com.lanvitix.lightify.task.Task
import com.wellevel.appengine.exception.WellevelError

/**
 * Sends the factory reset to the gateway and hands the outcome to onResult.
 */
class FactoryResetGatewayTask(context: Context, trackingName: String, private val gateway: Gateway,
                              private val onResult: (Boolean) -> Unit) : Task<Boolean>(context, trackingName) {

    /**
     * Stays false when neither callback has run before the wait ends.
     */
    private var reset = false

    override fun doInBackground(vararg params: Any?): Boolean {
        gateway.performFactoryReset(object : AbstractDevice.DeviceSettingUpdateCallback {
            override fun onSuccess() {
                reset = true
                notifyWaiters()
            }

            override fun onError(errorMsg: WellevelError?) {
                reset = false
                notifyWaiters()
            }
        })
        awaitTimeout(10000)
        return reset
    }

    /**
     * A null result counts as false.
     */
    override fun onSuccess(result: Boolean?) = onResult(result == true)

    override fun onFailure(exception: Exception?) = onResult(false)
}
