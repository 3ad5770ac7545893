/*
 * Creates INotificationManagerImpl objects from an Android Context supplied by a provider. get
 * resolves the Context at call time and returns a new manager on each call. newInstance accepts
 * the Context directly for code that already holds one.
 */
package com.lanvitix.lightify.r2.device.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class INotificationManagerImpl_Factory
    implements Factory<INotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  public INotificationManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public INotificationManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static INotificationManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new INotificationManagerImpl_Factory(contextProvider);
  }

  public static INotificationManagerImpl newInstance(Context context) {
    return new INotificationManagerImpl(context);
  }
}
