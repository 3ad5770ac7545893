/*
 * Supplies AppPreference for Dagger by passing the Application from its provider to
 * AppPreferenceModule and rejecting a null result. The static method lets component code call the
 * module without creating a factory object.
 */
package com.lanvitix.lightify.r2.device.preferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class AppPreferenceModule_ProvidesAppPreferenceFactory implements Factory<AppPreference> {
    private final AppPreferenceModule module;
    private final Provider<Application> applicationProvider;

    public AppPreferenceModule_ProvidesAppPreferenceFactory(
            AppPreferenceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppPreference get() {
        // The Application is fetched anew on every get(), so no reference to it is held between
        // calls.
        return providesAppPreference(module, applicationProvider.get());
    }

    public static AppPreferenceModule_ProvidesAppPreferenceFactory create(
            AppPreferenceModule module, Provider<Application> applicationProvider) {
        return new AppPreferenceModule_ProvidesAppPreferenceFactory(module, applicationProvider);
    }

    public static AppPreference providesAppPreference(
            AppPreferenceModule instance, Application application) {
        // If the module returns null, this throws NullPointerException with the given message
        // instead of returning it.
        return Preconditions.checkNotNull(
                instance.providesAppPreference(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
