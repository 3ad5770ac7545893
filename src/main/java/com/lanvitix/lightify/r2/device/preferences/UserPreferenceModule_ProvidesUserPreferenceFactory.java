/*
 * Supplies UserPreference for Dagger by handing the Application from its provider to
 * UserPreferenceModule and rejecting a null result. The static providesUserPreference lets
 * component code call the module without creating a factory.
 */
package com.lanvitix.lightify.r2.device.preferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class UserPreferenceModule_ProvidesUserPreferenceFactory implements Factory<UserPreference> {
    private final UserPreferenceModule module;
    private final Provider<Application> applicationProvider;

    public UserPreferenceModule_ProvidesUserPreferenceFactory(
            UserPreferenceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserPreference get() {
        // The Application is looked up on every get() rather than stored at construction, so this
        // factory holds only the provider.
        return providesUserPreference(module, applicationProvider.get());
    }

    public static UserPreferenceModule_ProvidesUserPreferenceFactory create(
            UserPreferenceModule module, Provider<Application> applicationProvider) {
        return new UserPreferenceModule_ProvidesUserPreferenceFactory(module, applicationProvider);
    }

    public static UserPreference providesUserPreference(
            UserPreferenceModule instance, Application application) {
        // If the module returns null, this throws NullPointerException carrying the message, so
        // get() never returns null.
        return Preconditions.checkNotNull(
                instance.providesUserPreference(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
