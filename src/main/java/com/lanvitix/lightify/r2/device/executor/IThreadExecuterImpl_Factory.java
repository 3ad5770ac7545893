/*
 * Builds IThreadExecuterImpl objects. create returns one factory held in a lazily loaded holder
 * class. get calls newInstance, which constructs a new executor, and with it a new thread pool,
 * each time.
 */
package com.lanvitix.lightify.r2.device.executor;

import dagger.internal.Factory;

public final class IThreadExecuterImpl_Factory implements Factory<IThreadExecuterImpl> {
  @Override
  public IThreadExecuterImpl get() {
    return newInstance();
  }

  public static IThreadExecuterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IThreadExecuterImpl newInstance() {
    return new IThreadExecuterImpl();
  }

  private static final class InstanceHolder {
    private static final IThreadExecuterImpl_Factory INSTANCE = new IThreadExecuterImpl_Factory();
  }
}
