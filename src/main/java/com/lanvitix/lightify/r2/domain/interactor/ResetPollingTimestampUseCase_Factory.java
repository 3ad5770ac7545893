/*
 * Supplies ResetPollingTimestampUseCase instances to Dagger from an ISessionRepo, an
 * IBackgroundThreadExecutor and an IUIThread, each held behind a Provider. The providers are
 * stored at construction and resolved only in get. get builds a fresh use case through
 * newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPollingTimestampUseCase_Factory implements Factory<ResetPollingTimestampUseCase> {
    /**
     * The ISessionRepo is the only repository this factory passes to the use case.
     */
    private final Provider<ISessionRepo> repoProvider;

    private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

    private final Provider<IUIThread> postExecutionThreadProvider;

    public ResetPollingTimestampUseCase_Factory(
            Provider<ISessionRepo> repoProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        this.repoProvider = repoProvider;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Resolves repo, executor and thread in that order and returns a new object on each call.
     */
    @Override
    public ResetPollingTimestampUseCase get() {
        return newInstance(repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static ResetPollingTimestampUseCase_Factory create(
            Provider<ISessionRepo> repoProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        return new ResetPollingTimestampUseCase_Factory(repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Lets a caller build the use case from objects it already holds, with no provider involved.
     */
    public static ResetPollingTimestampUseCase newInstance(
            ISessionRepo repo,
            IBackgroundThreadExecutor iThreadExecutor,
            IUIThread postExecutionThread) {
        return new ResetPollingTimestampUseCase(repo, iThreadExecutor, postExecutionThread);
    }
}
