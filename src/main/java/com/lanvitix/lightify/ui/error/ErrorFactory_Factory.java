/*
 * Creates ErrorFactory objects for Dagger. Each get() call reads the Context provider again and
 * passes that Context to newInstance, so each call builds a new ErrorFactory instead of caching
 * one.
 */
package com.lanvitix.lightify.ui.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorFactory_Factory implements Factory<ErrorFactory> {
    private final Provider<Context> contextProvider;

    public ErrorFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ErrorFactory get() {
        return newInstance(this.contextProvider.get());
    }

    public static ErrorFactory_Factory create(Provider<Context> contextProvider) {
        return new ErrorFactory_Factory(contextProvider);
    }

    /**
     * Static, so code that already has a Context can build an ErrorFactory without a provider.
     */
    public static ErrorFactory newInstance(Context context) {
        return new ErrorFactory(context);
    }
}
