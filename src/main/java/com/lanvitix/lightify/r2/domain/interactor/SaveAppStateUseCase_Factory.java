/*
 * Produces SaveAppStateUseCase objects for Dagger from three providers: an IAppRepo, an
 * IBackgroundThreadExecutor and an IUIThread. create and the constructor store them without
 * resolving them. get resolves all three on each call and passes them to newInstance, so each get
 * yields a separate use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAppStateUseCase_Factory implements Factory<SaveAppStateUseCase> {
    /**
     * Source of the IAppRepo that becomes the first constructor argument.
     */
    private final Provider<IAppRepo> appRepoProvider;

    private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

    private final Provider<IUIThread> postExecutionThreadProvider;

    public SaveAppStateUseCase_Factory(
            Provider<IAppRepo> appRepoProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        this.appRepoProvider = appRepoProvider;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Evaluates appRepoProvider first, so an exception there stops the other two providers from
     * being asked.
     */
    @Override
    public SaveAppStateUseCase get() {
        return newInstance(appRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static SaveAppStateUseCase_Factory create(
            Provider<IAppRepo> appRepoProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        return new SaveAppStateUseCase_Factory(appRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static wrapper around the constructor; the order is app repo, executor, thread.
     */
    public static SaveAppStateUseCase newInstance(
            IAppRepo appRepo,
            IBackgroundThreadExecutor iThreadExecutor,
            IUIThread postExecutionThread) {
        return new SaveAppStateUseCase(appRepo, iThreadExecutor, postExecutionThread);
    }
}
