/*
 * Creates RemoveAllGroupSceneFeatureUseCase instances for Dagger from an IDeviceRepo, an
 * ILocalDeviceRepo, an IBackgroundThreadExecutor and an IUIThread, each held as a Provider. The
 * providers are stored once and resolved only inside get. get builds one new use case per call
 * through newInstance. The use case receives the device repository and the local repository as
 * separate constructor arguments.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAllGroupSceneFeatureUseCase_Factory implements Factory<RemoveAllGroupSceneFeatureUseCase> {
    private final Provider<IDeviceRepo> repoProvider;

    /**
     * Kept apart from repoProvider because the use case constructor takes ILocalDeviceRepo as its
     * own second parameter.
     */
    private final Provider<ILocalDeviceRepo> localProvider;

    private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

    private final Provider<IUIThread> postExecutionThreadProvider;

    public RemoveAllGroupSceneFeatureUseCase_Factory(
            Provider<IDeviceRepo> repoProvider,
            Provider<ILocalDeviceRepo> localProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        this.repoProvider = repoProvider;
        this.localProvider = localProvider;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Providers are queried left to right (repo, local, executor, thread), and each returned
     * object goes straight into the constructor.
     */
    @Override
    public RemoveAllGroupSceneFeatureUseCase get() {
        return newInstance(repoProvider.get(), localProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static RemoveAllGroupSceneFeatureUseCase_Factory create(
            Provider<IDeviceRepo> repoProvider,
            Provider<ILocalDeviceRepo> localProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        return new RemoveAllGroupSceneFeatureUseCase_Factory(repoProvider, localProvider, iThreadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static, so no factory is needed to call it; argument order matches the provider fields.
     */
    public static RemoveAllGroupSceneFeatureUseCase newInstance(
            IDeviceRepo repo,
            ILocalDeviceRepo local,
            IBackgroundThreadExecutor iThreadExecutor,
            IUIThread postExecutionThread) {
        return new RemoveAllGroupSceneFeatureUseCase(repo, local, iThreadExecutor, postExecutionThread);
    }
}
