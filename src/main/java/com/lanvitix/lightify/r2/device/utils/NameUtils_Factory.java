/*
 * Builds NameUtils from a Context that its provider supplies each time get() runs.
 */
package com.lanvitix.lightify.r2.device.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameUtils_Factory implements Factory<NameUtils> {
  private final Provider<Context> contextProvider;

  public NameUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NameUtils get() {
    // Each get() returns a new NameUtils, since nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static NameUtils_Factory create(Provider<Context> contextProvider) {
    return new NameUtils_Factory(contextProvider);
  }

  /**
   * Static, so component code that already holds a Context can construct the object without a
   * factory.
   */
  public static NameUtils newInstance(Context context) {
    return new NameUtils(context);
  }
}
