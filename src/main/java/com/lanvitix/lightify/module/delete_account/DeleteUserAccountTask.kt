/*
 * doInBackground starts the deletion of the signed-in account, lets the success or error callback
 * record the outcome in deleted and call notifyWaiters, then calls awaitTimeout(10000) and returns
 * deleted. onSuccess and onFailure both end in onResult, so the caller gets a Boolean either way.
 */
package com.lanvitix.lightify.module.delete_account

import android.content.Context
import com.lanvitix.lightify.task.Task
import com.wellevel.appengine.account.callback.DeleteAccountSuccessCallback
import com.wellevel.appengine.callback.WellevelErrorCallback
import com.wellevel.appengine.factory.ObjectFactory

/**
 * Deletes the signed-in user's account in the cloud and hands the outcome to onResult.
 */
class DeleteUserAccountTask(context: Context, trackingName: String, private val onResult: (Boolean) -> Unit) :
    Task<Boolean>(context, trackingName) {

    /**
     * Starts false, so if no callback has run by the time the wait ends, the task returns false.
     */
    private var deleted = false

    override fun doInBackground(vararg params: Any?): Boolean {
        ObjectFactory.getInstance().getAccountMgmtInstance().deleteLoggedInAccount(
            DeleteAccountSuccessCallback {
                deleted = true
                notifyWaiters()
            },
            WellevelErrorCallback { error ->
                logger.logWarning("account deletion failed: $error")
                deleted = false
                notifyWaiters()
            })
        awaitTimeout(10000)
        return deleted
    }

    /**
     * A null result counts as false.
     */
    override fun onSuccess(result: Boolean?) = onResult(result == true)

    override fun onFailure(exception: Exception?) = onResult(false)
}
