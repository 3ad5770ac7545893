/*
 * Builds IPostExecutionThreadImpl objects. The factory itself is one lazily created instance held
 * in a nested class, while get makes a new object on every call.
 */
package com.lanvitix.lightify.r2.device.executor;

import dagger.internal.Factory;

public final class IPostExecutionThreadImpl_Factory implements Factory<IPostExecutionThreadImpl> {
  @Override
  public IPostExecutionThreadImpl get() {
    return newInstance();
  }

  public static IPostExecutionThreadImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IPostExecutionThreadImpl newInstance() {
    return new IPostExecutionThreadImpl();
  }

  private static final class InstanceHolder {
    private static final IPostExecutionThreadImpl_Factory INSTANCE =
        new IPostExecutionThreadImpl_Factory();
  }
}
