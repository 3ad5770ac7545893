/*
 * Builds WidgetPreference from a Context supplied by the provider at each get().
 */
package com.lanvitix.lightify.r2.device.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetPreference_Factory implements Factory<WidgetPreference> {
    private final Provider<Context> contextProvider;

    public WidgetPreference_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WidgetPreference get() {
        // newInstance is static, so component code can construct the object directly. get() adds
        // only the Context lookup and returns a new object each time.
        return newInstance(contextProvider.get());
    }

    public static WidgetPreference_Factory create(Provider<Context> contextProvider) {
        return new WidgetPreference_Factory(contextProvider);
    }

    public static WidgetPreference newInstance(Context context) {
        return new WidgetPreference(context);
    }
}
