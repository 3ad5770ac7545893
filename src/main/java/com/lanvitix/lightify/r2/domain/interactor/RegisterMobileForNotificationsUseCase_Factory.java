/*
 * Produces RegisterMobileForNotificationsUseCase objects for Dagger. It stores four providers: an
 * IAccountRepo, an IDBService, an IBackgroundThreadExecutor and an IUIThread. create and the
 * constructor keep them, and every get resolves all four at that moment and feeds them to
 * newInstance in constructor order. Nothing is cached, so each get yields a new use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterMobileForNotificationsUseCase_Factory implements Factory<RegisterMobileForNotificationsUseCase> {
    private final Provider<IAccountRepo> accountRepoProvider;

    /**
     * The only provider here whose type comes from the data.db package rather than
     * domain.repository; its value fills the second constructor argument.
     */
    private final Provider<IDBService> dbProvider;

    private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

    private final Provider<IUIThread> postExecutionThreadProvider;

    public RegisterMobileForNotificationsUseCase_Factory(
            Provider<IAccountRepo> accountRepoProvider,
            Provider<IDBService> dbProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        this.accountRepoProvider = accountRepoProvider;
        this.dbProvider = dbProvider;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * All four values are evaluated as arguments before newInstance runs, so an exception inside
     * any provider's get leaves this call before the use case is built.
     */
    @Override
    public RegisterMobileForNotificationsUseCase get() {
        return newInstance(accountRepoProvider.get(), dbProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static RegisterMobileForNotificationsUseCase_Factory create(
            Provider<IAccountRepo> accountRepoProvider,
            Provider<IDBService> dbProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        return new RegisterMobileForNotificationsUseCase_Factory(accountRepoProvider, dbProvider, iThreadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Direct construction path that takes the four dependencies in the same order as the provider
     * fields and touches no Provider.
     */
    public static RegisterMobileForNotificationsUseCase newInstance(
            IAccountRepo accountRepo,
            IDBService db,
            IBackgroundThreadExecutor iThreadExecutor,
            IUIThread postExecutionThread) {
        return new RegisterMobileForNotificationsUseCase(accountRepo, db, iThreadExecutor, postExecutionThread);
    }
}
