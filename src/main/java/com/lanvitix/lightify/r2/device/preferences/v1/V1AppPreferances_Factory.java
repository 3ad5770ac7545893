/*
 * Builds V1AppPreferances from a Context that its provider supplies on each get().
 */
package com.lanvitix.lightify.r2.device.preferences.v1;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class V1AppPreferances_Factory implements Factory<V1AppPreferances> {
  private final Provider<Context> contextProvider;

  public V1AppPreferances_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public V1AppPreferances get() {
    // Nothing is cached, so repeated get() calls return distinct V1AppPreferances objects, each
    // given the Context current at that call.
    return newInstance(contextProvider.get());
  }

  public static V1AppPreferances_Factory create(Provider<Context> contextProvider) {
    return new V1AppPreferances_Factory(contextProvider);
  }

  /**
   * Static entry point for component code that already holds a Context.
   */
  public static V1AppPreferances newInstance(Context context) {
    return new V1AppPreferances(context);
  }
}
