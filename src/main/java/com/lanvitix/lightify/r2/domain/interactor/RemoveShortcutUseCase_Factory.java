/*
 * Makes RemoveShortcutUseCase objects for Dagger from three providers: an INodeRepo, an
 * IBackgroundThreadExecutor and an IUIThread. create and the constructor store them. get resolves
 * all three and passes them to newInstance, returning a new use case on each call.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveShortcutUseCase_Factory implements Factory<RemoveShortcutUseCase> {
    /**
     * Holds an INodeRepo provider; its value becomes the first constructor argument, which
     * newInstance names deviceRepo.
     */
    private final Provider<INodeRepo> deviceRepoProvider;

    private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

    private final Provider<IUIThread> postExecutionThreadProvider;

    public RemoveShortcutUseCase_Factory(
            Provider<INodeRepo> deviceRepoProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        this.deviceRepoProvider = deviceRepoProvider;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Values are resolved in argument order, the INodeRepo first, before the constructor runs.
     */
    @Override
    public RemoveShortcutUseCase get() {
        return newInstance(deviceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static RemoveShortcutUseCase_Factory create(
            Provider<INodeRepo> deviceRepoProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        return new RemoveShortcutUseCase_Factory(deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Takes dependencies that are already built, so no Provider is touched.
     */
    public static RemoveShortcutUseCase newInstance(
            INodeRepo deviceRepo,
            IBackgroundThreadExecutor iThreadExecutor,
            IUIThread postExecutionThread) {
        return new RemoveShortcutUseCase(deviceRepo, iThreadExecutor, postExecutionThread);
    }
}
