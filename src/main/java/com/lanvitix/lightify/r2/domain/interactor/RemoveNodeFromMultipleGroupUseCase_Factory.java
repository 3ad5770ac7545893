/*
 * Builds RemoveNodeFromMultipleGroupUseCase instances for Dagger from the same four dependency
 * types that RemoveNodeFromGroupUseCase_Factory uses: IGroupRepo, ILocalDeviceRepo,
 * IBackgroundThreadExecutor and IUIThread. Providers are stored on construction. Each get resolves
 * them and then calls newInstance to run the use case constructor. The produced type and the name
 * localRepoProvider are what set it apart from that factory.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveNodeFromMultipleGroupUseCase_Factory implements Factory<RemoveNodeFromMultipleGroupUseCase> {
    private final Provider<IGroupRepo> repoProvider;

    /**
     * Resolved on every get; the ILocalDeviceRepo it returns becomes the second constructor
     * argument.
     */
    private final Provider<ILocalDeviceRepo> localRepoProvider;

    private final Provider<IBackgroundThreadExecutor> executerProvider;

    private final Provider<IUIThread> threadProvider;

    public RemoveNodeFromMultipleGroupUseCase_Factory(
            Provider<IGroupRepo> repoProvider,
            Provider<ILocalDeviceRepo> localRepoProvider,
            Provider<IBackgroundThreadExecutor> executerProvider,
            Provider<IUIThread> threadProvider) {
        this.repoProvider = repoProvider;
        this.localRepoProvider = localRepoProvider;
        this.executerProvider = executerProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Dependencies are fetched per call, so a provider that returns different objects over time
     * yields use cases with different collaborators.
     */
    @Override
    public RemoveNodeFromMultipleGroupUseCase get() {
        return newInstance(repoProvider.get(), localRepoProvider.get(), executerProvider.get(), threadProvider.get());
    }

    public static RemoveNodeFromMultipleGroupUseCase_Factory create(
            Provider<IGroupRepo> repoProvider,
            Provider<ILocalDeviceRepo> localRepoProvider,
            Provider<IBackgroundThreadExecutor> executerProvider,
            Provider<IUIThread> threadProvider) {
        return new RemoveNodeFromMultipleGroupUseCase_Factory(repoProvider, localRepoProvider, executerProvider, threadProvider);
    }

    /**
     * The use case constructor takes its arguments in the order repo, localRepo, executer, thread.
     */
    public static RemoveNodeFromMultipleGroupUseCase newInstance(
            IGroupRepo repo,
            ILocalDeviceRepo localRepo,
            IBackgroundThreadExecutor executer,
            IUIThread thread) {
        return new RemoveNodeFromMultipleGroupUseCase(repo, localRepo, executer, thread);
    }
}
