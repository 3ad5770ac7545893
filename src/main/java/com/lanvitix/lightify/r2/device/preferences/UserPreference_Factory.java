/*
 * Creates UserPreference through its Context constructor, taking the Context from the provider at
 * each get().
 */
package com.lanvitix.lightify.r2.device.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class UserPreference_Factory implements Factory<UserPreference> {
  private final Provider<Context> contextProvider;

  public UserPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreference get() {
    // Nothing is cached here: two get() calls yield two separate UserPreference objects unless a
    // scoped wrapper sits around this factory.
    return newInstance(contextProvider.get());
  }

  public static UserPreference_Factory create(Provider<Context> contextProvider) {
    return new UserPreference_Factory(contextProvider);
  }

  public static UserPreference newInstance(Context context) {
    return new UserPreference(context);
  }
}
