/*
 * Deletes a given set of triggers one at a time and reports whether the chain reached the end. The
 * constructor copies the trigger ids into a PriorityQueue. deleteNextTrigger removes the smallest
 * id, and its success callback calls deleteNextTrigger again. The first error, or the empty queue,
 * sets succeeded and calls notifyWaiters, which frees deleteTriggers from awaitTimeout.
 */
package com.lanvitix.lightify.module.notifications;

import android.content.Context;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.alert.callback.RemoveTriggerSuccessCallback;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.task.Task;

import java.util.List;
import java.util.PriorityQueue;

public abstract class  DeleteTriggerTask extends Task<Boolean> {

	private PriorityQueue<Integer> triggerIds;
	private boolean succeeded = false;
	
	public DeleteTriggerTask(Context context, final List<AlertsInfo> triggerList) {
		super(context, "Delete Trigger");
		// The PriorityQueue makes poll return ids in ascending order and keeps duplicates; an
		// empty trigger list leaves the queue empty, and that counts as success.
		triggerIds = new PriorityQueue<>();
		for(AlertsInfo alert : triggerList) {
			triggerIds.add(alert.getId());
		}
	}

	@Override
	protected Boolean doInBackground(Object[] params) {
		return deleteTriggers(params);
	}
	
	protected Boolean deleteTriggers(Object[] params) {
		deleteNextTrigger();
		awaitTimeout(30000);
		// succeeded is still false here unless deleteNextTrigger reached the empty queue before
		// the wait ended.
		return succeeded;
	}
	
	private void deleteNextTrigger() {
		if(!triggerIds.isEmpty()) {
			ObjectFactory.getInstance().getAlertMgmtInstance().removeTrigger(triggerIds.poll(), new RemoveTriggerSuccessCallback() {
				@Override
				public void onResponse(ReturnCodeResponse reTurnCodeResponse) {
					deleteNextTrigger();
				}
			}, error -> {
					logger.logError(error);
					succeeded = false;
					notifyWaiters();
			});
		} else {
			succeeded = true;
			notifyWaiters();
		}
	}
}
