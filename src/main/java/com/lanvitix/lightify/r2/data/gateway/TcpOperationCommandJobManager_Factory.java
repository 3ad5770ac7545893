/*
 * Dagger factory that builds a TcpOperationCommandJobManager from an Android Context. It follows
 * the same pattern as TcpCommandJobManager_Factory but produces the operation-queue manager, and
 * each get returns a new instance.
 */
package com.lanvitix.lightify.r2.data.gateway;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcpOperationCommandJobManager_Factory implements Factory<TcpOperationCommandJobManager> {
  private final Provider<Context> contextProvider;

  public TcpOperationCommandJobManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TcpOperationCommandJobManager get() {
    // Resolves the Context from its provider on every call before constructing the manager.
    return newInstance(contextProvider.get());
  }

  public static TcpOperationCommandJobManager_Factory create(Provider<Context> contextProvider) {
    return new TcpOperationCommandJobManager_Factory(contextProvider);
  }

  public static TcpOperationCommandJobManager newInstance(Context context) {
    return new TcpOperationCommandJobManager(context);
  }
}
