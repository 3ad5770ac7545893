/*
 * Forwards the application's lifecycle events to MainApplication: ON_DESTROY calls onAppDestroy,
 * ON_PAUSE calls onAppBackgrounded and ON_RESUME calls onAppForegrounded, while other events do
 * nothing.
 */
package com.lanvitix.lightify;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MainApplication_LifecycleAdapter implements GeneratedAdapter {
  final MainApplication mReceiver;

  MainApplication_LifecycleAdapter(MainApplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all pass is ignored, so each handler runs only for its own event.
    if (onAny) {
      return;
    }
    if (event == Event.ON_DESTROY) {
      // With a logger present, each handler runs only when the logger approves the call under that
      // method name and call type 1; without a logger it always runs.
      if (!hasLogger || logger.approveCall("onAppDestroy", 1)) {
        mReceiver.onAppDestroy();
      }
      return;
    }
    if (event == Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
        mReceiver.onAppBackgrounded();
      }
      return;
    }
    if (event == Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
        mReceiver.onAppForegrounded();
      }
    }
  }
}
