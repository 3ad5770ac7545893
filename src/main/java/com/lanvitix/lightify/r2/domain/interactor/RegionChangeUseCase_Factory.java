/*
 * Builds RegionChangeUseCase objects for Dagger from four Provider fields: a CloudApiClient, an
 * IAppConfiguration, an IBackgroundThreadExecutor and an IUIThread. The constructor and create
 * only store the providers, and nothing is resolved until get runs. get asks every provider for a
 * value and passes the four values to newInstance in constructor order. newInstance can also be
 * called directly with objects already in hand, which skips the providers.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionChangeUseCase_Factory implements Factory<RegionChangeUseCase> {
    /**
     * Read on each get call rather than at construction, so the factory never holds a
     * CloudApiClient of its own.
     */
    private final Provider<CloudApiClient> clientProvider;

    private final Provider<IAppConfiguration> appConfigurationProvider;

    private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

    private final Provider<IUIThread> postExecutionThreadProvider;

    public RegionChangeUseCase_Factory(
            Provider<CloudApiClient> clientProvider,
            Provider<IAppConfiguration> appConfigurationProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        this.clientProvider = clientProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Each call builds a new RegionChangeUseCase with new; whether the four dependencies are
     * shared between calls depends on what each Provider returns.
     */
    @Override
    public RegionChangeUseCase get() {
        return newInstance(clientProvider.get(), appConfigurationProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Static form of the public constructor that returns a new factory each time; no provider is
     * checked here, so a null one only fails when get calls it.
     */
    public static RegionChangeUseCase_Factory create(
            Provider<CloudApiClient> clientProvider,
            Provider<IAppConfiguration> appConfigurationProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        return new RegionChangeUseCase_Factory(clientProvider, appConfigurationProvider, iThreadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Argument order must match the RegionChangeUseCase constructor; the four types differ, so a
     * swapped pair would not compile.
     */
    public static RegionChangeUseCase newInstance(
            CloudApiClient client,
            IAppConfiguration appConfiguration,
            IBackgroundThreadExecutor iThreadExecutor,
            IUIThread postExecutionThread) {
        return new RegionChangeUseCase(client, appConfiguration, iThreadExecutor, postExecutionThread);
    }
}
