package com.lanvitix.lightify.model.impl;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.GetUserAccountCallback;
import com.lanvitix.lightify.task.Task;

/**
 * Abstract wrapper to make getting account info a synchronous call.
 */
public abstract class GetUserAccountTask extends Task<Boolean> {

  /**
   * Set by the callback before notifyWaiters, so the value read after the wait reflects the
   * outcome.
   */
  boolean succeeded = false;

  public GetUserAccountTask(Context context, String name) {
    super(context, name);
  }

  @Override
  public void onFailure(Exception ex) {
    logger.logException(ex);
  }

  public void handleResult(Boolean isLoggedIn) {
    onResult(isLoggedIn);
  }

  /**
   * Requests the user account and waits up to 5000 ms for the callback.
   *
   * @return whether the account was fetched
   */
  protected Boolean fetchAccount(Object... v) {
    LightifyFactory.getSessionManager().getUserAccount(new GetUserAccountCallback() {
      @Override
      public void onSuccess() {
        succeeded = true;
        notifyWaiters();
      }

      @Override
      public void onError(WellevelError error) {
        succeeded = false;
        notifyWaiters();
      }
    });

    // Wait for the callback
    awaitTimeout(5000);

    // If no callback arrives within 5000 ms, this returns false unless an earlier fetch set it
    // true.
    return succeeded;
  }

  @Override
  public void onSuccess(Boolean o) {
    // doInBackground returns fetchAccount's Boolean.
    handleResult(o);
  }

  @Override
  protected Boolean doInBackground(Object[] v) {
    return fetchAccount(v);
  }

  protected abstract void onResult(boolean isLoggedIn);
}
