/*
 * Supplies WidgetPreference for Dagger by calling WidgetPreferenceModule with the Application from
 * its provider and rejecting null. get() resolves the Application lazily on each call. The static
 * providesWidgetPreference serves component code that calls the module directly.
 */
package com.lanvitix.lightify.r2.device.preferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class WidgetPreferenceModule_ProvidesWidgetPreferenceFactory implements Factory<WidgetPreference> {
    private final WidgetPreferenceModule module;
    private final Provider<Application> applicationProvider;

    public WidgetPreferenceModule_ProvidesWidgetPreferenceFactory(
            WidgetPreferenceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WidgetPreference get() {
        // Both the Application lookup and the module call repeat on every get(). Whether the
        // result is shared is up to the module or an outer scope.
        return providesWidgetPreference(module, applicationProvider.get());
    }

    public static WidgetPreferenceModule_ProvidesWidgetPreferenceFactory create(
            WidgetPreferenceModule module, Provider<Application> applicationProvider) {
        return new WidgetPreferenceModule_ProvidesWidgetPreferenceFactory(module, applicationProvider);
    }

    public static WidgetPreference providesWidgetPreference(
            WidgetPreferenceModule instance, Application application) {
        // If the module returns null, this throws NullPointerException with the given message.
        return Preconditions.checkNotNull(
                instance.providesWidgetPreference(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
