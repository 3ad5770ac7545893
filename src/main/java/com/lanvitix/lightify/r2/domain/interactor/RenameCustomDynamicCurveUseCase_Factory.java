/*
 * Provides RenameCustomDynamicCurveUseCase objects to Dagger from five dependencies:
 * IDynamicPresetsRepo, ILocalDeviceRepo, IDeviceRepo, IBackgroundThreadExecutor and IUIThread. The
 * constructor and create just keep the five providers. get asks each provider for a value in that
 * order and hands the values to newInstance, which runs the use case constructor. Each get call
 * results in a new use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameCustomDynamicCurveUseCase_Factory implements Factory<RenameCustomDynamicCurveUseCase> {
    /**
     * Supplies the first constructor argument, so the presets repository comes before the local
     * and device repositories.
     */
    private final Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider;

    private final Provider<ILocalDeviceRepo> localProvider;

    /**
     * IDeviceRepo sits third, after ILocalDeviceRepo, and this order must match the use case
     * constructor; the types differ, so a mismatch fails to compile.
     */
    private final Provider<IDeviceRepo> deviceRepoProvider;

    private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

    private final Provider<IUIThread> postExecutionThreadProvider;

    public RenameCustomDynamicCurveUseCase_Factory(
            Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
            Provider<ILocalDeviceRepo> localProvider,
            Provider<IDeviceRepo> deviceRepoProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        this.dynamicPresetsRepoProvider = dynamicPresetsRepoProvider;
        this.localProvider = localProvider;
        this.deviceRepoProvider = deviceRepoProvider;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Java evaluates arguments left to right before the call, so if any of the five providers
     * throws, later providers are not asked and no use case is created.
     */
    @Override
    public RenameCustomDynamicCurveUseCase get() {
        return newInstance(dynamicPresetsRepoProvider.get(), localProvider.get(), deviceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static RenameCustomDynamicCurveUseCase_Factory create(
            Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
            Provider<ILocalDeviceRepo> localProvider,
            Provider<IDeviceRepo> deviceRepoProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        return new RenameCustomDynamicCurveUseCase_Factory(dynamicPresetsRepoProvider, localProvider, deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static path for callers that already hold all five dependencies.
     */
    public static RenameCustomDynamicCurveUseCase newInstance(
            IDynamicPresetsRepo dynamicPresetsRepo,
            ILocalDeviceRepo local,
            IDeviceRepo deviceRepo,
            IBackgroundThreadExecutor iThreadExecutor,
            IUIThread postExecutionThread) {
        return new RenameCustomDynamicCurveUseCase(dynamicPresetsRepo, local, deviceRepo, iThreadExecutor, postExecutionThread);
    }
}
