/*
 * Builds DataSyncManager objects for Dagger by taking an Android Context from the stored provider
 * on each get() and passing it to the constructor through newInstance.
 */
package com.lanvitix.lightify.r2.device.datasync;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSyncManager_Factory implements Factory<DataSyncManager> {
  private final Provider<Context> contextProvider;

  public DataSyncManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSyncManager get() {
    return newInstance(contextProvider.get());
  }

  public static DataSyncManager_Factory create(Provider<Context> contextProvider) {
    return new DataSyncManager_Factory(contextProvider);
  }

  /**
   * Static, so a caller that already holds a Context can build a manager without any provider.
   */
  public static DataSyncManager newInstance(Context context) {
    return new DataSyncManager(context);
  }
}
