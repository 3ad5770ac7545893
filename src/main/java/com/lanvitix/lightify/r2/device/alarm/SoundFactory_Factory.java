/*
 * Creates SoundFactory objects for dependency injection from an Android Context provider, which is
 * stored and resolved only when get is called.
 */
package com.lanvitix.lightify.r2.device.alarm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundFactory_Factory implements Factory<SoundFactory> {
  private final Provider<Context> contextProvider;

  public SoundFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundFactory get() {
    // Every call resolves the Context and builds a new SoundFactory.
    return newInstance(contextProvider.get());
  }

  public static SoundFactory_Factory create(Provider<Context> contextProvider) {
    return new SoundFactory_Factory(contextProvider);
  }

  public static SoundFactory newInstance(Context context) {
    return new SoundFactory(context);
  }
}
