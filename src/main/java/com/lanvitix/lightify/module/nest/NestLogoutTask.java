/*
 * Background task that removes the Nest federation from the cloud account. It sends the request,
 * blocks until a callback arrives or 10000 ms pass, and returns the response, which is null after
 * an error or a timeout. The success callback also clears the saved Nest preferences and
 * NestModel. Subclasses supply onLogoutSuccess, which runs only for a non-null response, after the
 * success toast. The progress dialog is attached in the constructor.
 */
package com.lanvitix.lightify.module.nest;

import android.content.Context;

import com.wellevel.appengine.account.callback.DeleteFederatedTokenSuccessCallback;
import com.wellevel.appengine.account.response.DeleteFederatedTokenResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.task.Task;

abstract class NestLogoutTask extends Task<DeleteFederatedTokenResponse> {
    /**
     * Only the success callback fills this field. It is reset at the start of every logout.
     */
    private DeleteFederatedTokenResponse response;

    NestLogoutTask(Context context) {
        super(context, "Nest logout");
        setDialog(DialogFactory.createProgressDialog(context, R.string.nest_logging_out, false));
    }

    @Override
    public void onSuccess(DeleteFederatedTokenResponse result) {
        onLogoutResponse(result);
    }

    @Override
    protected DeleteFederatedTokenResponse doInBackground(Object[] params) {
        return logout(params);
    }

    protected DeleteFederatedTokenResponse logout(Object... params) {
        response = null;
        String applicationId = Config.getInstance().getCloudConfig().getApplicationId();
        ObjectFactory.getInstance().getAccountMgmtInstance().unfederateEcosystem(applicationId, new DeleteFederatedTokenSuccessCallback() {
            @Override
            public void onResponse(DeleteFederatedTokenResponse deleteFederatedTokenResponse) {
                logger.logInfo("nest deleted federated token for deviceId = " + deleteFederatedTokenResponse.getDeviceId());
                NestLogoutTask.this.response = deleteFederatedTokenResponse;
                NestBaseActivity.clearNestPrefs(context);
                NestModel.getInstance().clear();
                notifyWaiters();
            }
        }, new WellevelErrorCallback() {
            @Override
            public void onResponse(WellevelError error) {
                reportError(error);
                notifyWaiters();
            }
        });
        // Both callbacks call notifyWaiters so this wait can end before the limit. Whichever comes
        // first, response is read afterwards.
        awaitTimeout(10000);

        return response;
    }

    @Override
    public void onFailure(Exception ex) {
        logger.logError(ex);
        showToastResource(R.string.nest_logout_failed);
    }

    /**
     * A null response shows no toast and skips onLogoutSuccess, so the caller's screen stays open.
     */
    public void onLogoutResponse(DeleteFederatedTokenResponse response) {
        if (response != null) {
            showToastResource(R.string.nest_logout_success);
            onLogoutSuccess();
        }
    }

    public abstract void onLogoutSuccess();
}
