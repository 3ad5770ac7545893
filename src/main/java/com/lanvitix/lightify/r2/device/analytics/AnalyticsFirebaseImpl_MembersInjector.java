/*
 * Sets the userPreference field of an existing AnalyticsFirebaseImpl, either from a stored
 * provider through injectMembers or from a given value through the static injectUserPreference.
 */
package com.lanvitix.lightify.r2.device.analytics;

import com.lanvitix.lightify.r2.device.preferences.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsFirebaseImpl_MembersInjector implements MembersInjector<AnalyticsFirebaseImpl> {
  private final Provider<UserPreference> userPreferenceProvider;

  public AnalyticsFirebaseImpl_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<AnalyticsFirebaseImpl> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new AnalyticsFirebaseImpl_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(AnalyticsFirebaseImpl instance) {
    // The provider is resolved on every call, so injecting the same instance twice overwrites the
    // field with a newly resolved value.
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  public static void injectUserPreference(AnalyticsFirebaseImpl instance,
      UserPreference userPreference) {
    // Because this class assigns the field directly, userPreference must be visible within this
    // package.
    instance.userPreference = userPreference;
  }
}
