/*
 * Builds IUIThreadImpl, which takes no dependencies, through a single shared factory instance.
 */
package com.lanvitix.lightify.r2.device.thread;

import dagger.internal.Factory;

public final class IUIThreadImpl_Factory implements Factory<IUIThreadImpl> {
  @Override
  public IUIThreadImpl get() {
    return newInstance();
  }

  public static IUIThreadImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IUIThreadImpl newInstance() {
    return new IUIThreadImpl();
  }

  /**
   * INSTANCE is created when create() first touches this class, and JVM class initialisation makes
   * it one object for every caller.
   */
  private static final class InstanceHolder {
    private static final IUIThreadImpl_Factory INSTANCE = new IUIThreadImpl_Factory();
  }
}
