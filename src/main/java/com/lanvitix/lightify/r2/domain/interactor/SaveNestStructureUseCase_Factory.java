/*
 * Supplies SaveNestStructureUseCase objects from six providers: two alert repositories, a device
 * repository, an app repository, a background executor and a UI thread. The constructor and create
 * only store the providers. Each get resolves all six in order and passes them through newInstance
 * to the use case constructor, which yields a new use case object per call.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveNestStructureUseCase_Factory implements Factory<SaveNestStructureUseCase> {
  /**
   * repoProvider and alertRepoProvider have the same type, Provider<IAlertRepo>. If the two are
   * swapped, the code still compiles with no error, so keep them in the first and fourth positions
   * everywhere.
   */
  private final Provider<IAlertRepo> repoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IAppRepo> appStateRepoProvider;

  /**
   * Second alert repository provider. It is resolved separately from repoProvider, so whether both
   * give the same object depends on how each was bound.
   */
  private final Provider<IAlertRepo> alertRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * Fields are assigned without null checks. A null provider surfaces only when get calls it.
   */
  public SaveNestStructureUseCase_Factory(Provider<IAlertRepo> repoProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IAppRepo> appStateRepoProvider, Provider<IAlertRepo> alertRepoProvider, Provider<IBackgroundThreadExecutor> executorProvider, Provider<IUIThread> threadProvider) {  
    this.repoProvider = repoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.appStateRepoProvider = appStateRepoProvider;
    this.alertRepoProvider = alertRepoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Resolves the six providers left to right and forwards them in that same order. Any change to
   * the use case constructor's parameter order must be mirrored here and in newInstance.
   */
  @Override
  public SaveNestStructureUseCase get() {  
    return newInstance(repoProvider.get(), deviceRepoProvider.get(), appStateRepoProvider.get(), alertRepoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static SaveNestStructureUseCase_Factory create(Provider<IAlertRepo> repoProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IAppRepo> appStateRepoProvider, Provider<IAlertRepo> alertRepoProvider, Provider<IBackgroundThreadExecutor> executorProvider, Provider<IUIThread> threadProvider) {  
    return new SaveNestStructureUseCase_Factory(repoProvider, deviceRepoProvider, appStateRepoProvider, alertRepoProvider, executorProvider, threadProvider);
  }

  /**
   * The first and fourth arguments are both IAlertRepo, so only their position tells them apart.
   */
  public static SaveNestStructureUseCase newInstance(IAlertRepo repo, IDeviceRepo deviceRepo, IAppRepo appStateRepo, IAlertRepo alertRepo, IBackgroundThreadExecutor executor, IUIThread thread) {  
    return new SaveNestStructureUseCase(repo, deviceRepo, appStateRepo, alertRepo, executor, thread);
  }
}
