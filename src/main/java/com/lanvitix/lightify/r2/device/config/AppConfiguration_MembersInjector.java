/*
 * Fills the logger field of an existing AppConfiguration from a provider. This happens either
 * through injectMembers or directly through the static injectLogger, which
 * AppConfiguration_Factory calls.
 */
package com.lanvitix.lightify.r2.device.config;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppConfiguration_MembersInjector implements MembersInjector<AppConfiguration> {
    private final Provider<ILogger> loggerProvider;

    public AppConfiguration_MembersInjector(Provider<ILogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static MembersInjector<AppConfiguration> create(Provider<ILogger> loggerProvider) {
        return new AppConfiguration_MembersInjector(loggerProvider);
    }

    @Override
    public void injectMembers(AppConfiguration instance) {
        injectLogger(instance, loggerProvider.get());
    }

    /**
     * Overwrites any logger already set and stores the value exactly as given.
     */
    public static void injectLogger(AppConfiguration instance, ILogger logger) {
        instance.logger = logger;
    }
}
