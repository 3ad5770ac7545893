/*
 * Supplies RemoveNodeFromGroupUseCase objects to Dagger from an IGroupRepo, an ILocalDeviceRepo,
 * an IBackgroundThreadExecutor and an IUIThread. Here the four providers are named repoProvider,
 * localProvider, executerProvider and threadProvider. The constructor saves them, and every get
 * reads them, passes their values to newInstance and returns a new use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveNodeFromGroupUseCase_Factory implements Factory<RemoveNodeFromGroupUseCase> {
    private final Provider<IGroupRepo> repoProvider;

    private final Provider<ILocalDeviceRepo> localProvider;

    /**
     * Plays the same part as iThreadExecutorProvider in the other factories here under a different
     * name; its value fills the third constructor slot.
     */
    private final Provider<IBackgroundThreadExecutor> executerProvider;

    private final Provider<IUIThread> threadProvider;

    public RemoveNodeFromGroupUseCase_Factory(
            Provider<IGroupRepo> repoProvider,
            Provider<ILocalDeviceRepo> localProvider,
            Provider<IBackgroundThreadExecutor> executerProvider,
            Provider<IUIThread> threadProvider) {
        this.repoProvider = repoProvider;
        this.localProvider = localProvider;
        this.executerProvider = executerProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * No state changes between calls, so two gets give two separate RemoveNodeFromGroupUseCase
     * objects.
     */
    @Override
    public RemoveNodeFromGroupUseCase get() {
        return newInstance(repoProvider.get(), localProvider.get(), executerProvider.get(), threadProvider.get());
    }

    public static RemoveNodeFromGroupUseCase_Factory create(
            Provider<IGroupRepo> repoProvider,
            Provider<ILocalDeviceRepo> localProvider,
            Provider<IBackgroundThreadExecutor> executerProvider,
            Provider<IUIThread> threadProvider) {
        return new RemoveNodeFromGroupUseCase_Factory(repoProvider, localProvider, executerProvider, threadProvider);
    }

    /**
     * Builds the use case from already resolved values in the order group repo, local repo,
     * executer, thread.
     */
    public static RemoveNodeFromGroupUseCase newInstance(
            IGroupRepo repo,
            ILocalDeviceRepo local,
            IBackgroundThreadExecutor executer,
            IUIThread thread) {
        return new RemoveNodeFromGroupUseCase(repo, local, executer, thread);
    }
}
