/*
 * Creates RenameSensorActivityUseCase objects for Dagger from five providers: ISensorRepo,
 * ILocalDeviceRepo, IDeviceRepo, IBackgroundThreadExecutor and IUIThread. The providers are
 * captured once. get resolves them in that order on every call and passes the values to
 * newInstance. Its layout mirrors RenameCustomDynamicCurveUseCase_Factory, with ISensorRepo in the
 * first position in place of the presets repository.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameSensorActivityUseCase_Factory implements Factory<RenameSensorActivityUseCase> {
    /**
     * Supplies the first constructor argument, the ISensorRepo.
     */
    private final Provider<ISensorRepo> sensorRepoProvider;

    private final Provider<ILocalDeviceRepo> localRepoProvider;

    /**
     * This and localRepoProvider both feed repositories into the use case; they are distinct types
     * and go to the third and second slots respectively.
     */
    private final Provider<IDeviceRepo> deviceRepoProvider;

    private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

    private final Provider<IUIThread> postExecutionThreadProvider;

    public RenameSensorActivityUseCase_Factory(
            Provider<ISensorRepo> sensorRepoProvider,
            Provider<ILocalDeviceRepo> localRepoProvider,
            Provider<IDeviceRepo> deviceRepoProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        this.sensorRepoProvider = sensorRepoProvider;
        this.localRepoProvider = localRepoProvider;
        this.deviceRepoProvider = deviceRepoProvider;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Returns a new RenameSensorActivityUseCase every time and keeps nothing between calls.
     */
    @Override
    public RenameSensorActivityUseCase get() {
        return newInstance(sensorRepoProvider.get(), localRepoProvider.get(), deviceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static RenameSensorActivityUseCase_Factory create(
            Provider<ISensorRepo> sensorRepoProvider,
            Provider<ILocalDeviceRepo> localRepoProvider,
            Provider<IDeviceRepo> deviceRepoProvider,
            Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
            Provider<IUIThread> postExecutionThreadProvider) {
        return new RenameSensorActivityUseCase_Factory(sensorRepoProvider, localRepoProvider, deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * The argument order sensorRepo, localRepo, deviceRepo, executor, thread matches the use case
     * constructor.
     */
    public static RenameSensorActivityUseCase newInstance(
            ISensorRepo sensorRepo,
            ILocalDeviceRepo localRepo,
            IDeviceRepo deviceRepo,
            IBackgroundThreadExecutor iThreadExecutor,
            IUIThread postExecutionThread) {
        return new RenameSensorActivityUseCase(sensorRepo, localRepo, deviceRepo, iThreadExecutor, postExecutionThread);
    }
}
