/*
 * Dagger factory that builds a TcpCommandJobManager from an Android Context. Each get asks the
 * provider for a Context and returns a new manager, with no caching here.
 */
package com.lanvitix.lightify.r2.data.gateway;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcpCommandJobManager_Factory implements Factory<TcpCommandJobManager> {
  private final Provider<Context> contextProvider;

  public TcpCommandJobManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TcpCommandJobManager get() {
    // The Context is fetched on each call, so the manager uses whichever Context the provider is
    // bound to.
    return newInstance(contextProvider.get());
  }

  public static TcpCommandJobManager_Factory create(Provider<Context> contextProvider) {
    return new TcpCommandJobManager_Factory(contextProvider);
  }

  public static TcpCommandJobManager newInstance(Context context) {
    return new TcpCommandJobManager(context);
  }
}
