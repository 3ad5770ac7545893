/*
 * Supplies RegisterAccountUseCase instances to Dagger from three stored providers: an
 * IAnonymousRepo, an IBackgroundThreadExecutor and an IUIThread. create and the constructor only
 * keep the providers. get pulls one value from each provider on every call and passes them to
 * newInstance, which runs the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterAccountUseCase_Factory implements Factory<RegisterAccountUseCase> {
    private final Provider<IAnonymousRepo> repoProvider;

    private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

    private final Provider<IUIThread> postExecutionThreadProvider;

    public RegisterAccountUseCase_Factory(
            Provider<IAnonymousRepo> repoProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        this.repoProvider = repoProvider;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public RegisterAccountUseCase get() {
        // Providers are asked in field order, repo first, and each call returns a new
        // RegisterAccountUseCase.
        return newInstance(repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Static form of the constructor that returns a new factory wrapping the same three providers.
     */
    public static RegisterAccountUseCase_Factory create(
            Provider<IAnonymousRepo> repoProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        return new RegisterAccountUseCase_Factory(repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Bypasses the providers entirely; the caller must pass the three values in constructor order.
     */
    public static RegisterAccountUseCase newInstance(
            IAnonymousRepo repo,
            IBackgroundThreadExecutor iThreadExecutor,
            IUIThread postExecutionThread) {
        return new RegisterAccountUseCase(repo, iThreadExecutor, postExecutionThread);
    }
}
