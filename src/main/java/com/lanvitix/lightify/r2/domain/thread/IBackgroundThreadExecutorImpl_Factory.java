/*
 * Supplies IBackgroundThreadExecutorImpl to Dagger through one shared factory object, while each
 * get or newInstance call builds a new executor.
 */
package com.lanvitix.lightify.r2.domain.thread;

import dagger.internal.Factory;

public final class IBackgroundThreadExecutorImpl_Factory implements Factory<IBackgroundThreadExecutorImpl> {
  @Override
  public IBackgroundThreadExecutorImpl get() {
    return newInstance();
  }

  public static IBackgroundThreadExecutorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IBackgroundThreadExecutorImpl newInstance() {
    return new IBackgroundThreadExecutorImpl();
  }

  /**
   * The holder class creates the shared factory only when create first reads INSTANCE, and creates
   * it once.
   */
  private static final class InstanceHolder {
    private static final IBackgroundThreadExecutorImpl_Factory INSTANCE = new IBackgroundThreadExecutorImpl_Factory();
  }
}
