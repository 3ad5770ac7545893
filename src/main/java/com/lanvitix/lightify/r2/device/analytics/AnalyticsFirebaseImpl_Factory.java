/*
 * Builds AnalyticsFirebaseImpl objects for dependency injection in two steps. The constructor
 * receives only the Context, and the UserPreference is then written into a field through
 * AnalyticsFirebaseImpl_MembersInjector.
 */
package com.lanvitix.lightify.r2.device.analytics;

import android.content.Context;

import com.lanvitix.lightify.r2.device.preferences.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsFirebaseImpl_Factory implements Factory<AnalyticsFirebaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public AnalyticsFirebaseImpl_Factory(
      Provider<Context> contextProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public AnalyticsFirebaseImpl get() {
    // The field is set only after the constructor returns, so constructor code cannot see the
    // injected UserPreference.
    AnalyticsFirebaseImpl instance = newInstance(contextProvider.get());
    AnalyticsFirebaseImpl_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
    return instance;
  }

  public static AnalyticsFirebaseImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new AnalyticsFirebaseImpl_Factory(contextProvider, userPreferenceProvider);
  }

  /**
   * Returns an object whose userPreference has not been injected yet, so callers must follow with
   * injectUserPreference, as get does.
   */
  public static AnalyticsFirebaseImpl newInstance(Context context) {
    return new AnalyticsFirebaseImpl(context);
  }
}
