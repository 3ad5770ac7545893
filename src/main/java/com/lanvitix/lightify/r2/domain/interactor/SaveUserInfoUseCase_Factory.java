/*
 * Supplies SaveUserInfoUseCase objects from seven providers: account, session, app, local device
 * and device repositories, plus a background executor and a UI thread. Building the factory only
 * stores the providers. Each get resolves all seven in order and passes them through newInstance
 * to the use case constructor, so each call yields a new use case object.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserInfoUseCase_Factory implements Factory<SaveUserInfoUseCase> {
  /**
   * Account repository provider. Like the other providers, it is not resolved until get runs.
   */
  private final Provider<IAccountRepo> accountRepoProvider;

  private final Provider<ISessionRepo> sessionRepoProvider;

  /**
   * App repository provider. Despite the appStateRepo name, its type is IAppRepo.
   */
  private final Provider<IAppRepo> appStateRepoProvider;

  /**
   * Local device repository provider. It sits fourth, ahead of the device repository provider in
   * every parameter list.
   */
  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * Assigns the seven providers as given, with no null checks. A null one fails only when get
   * calls it.
   */
  public SaveUserInfoUseCase_Factory(Provider<IAccountRepo> accountRepoProvider, Provider<ISessionRepo> sessionRepoProvider, Provider<IAppRepo> appStateRepoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IBackgroundThreadExecutor> executorProvider, Provider<IUIThread> threadProvider) {  
    this.accountRepoProvider = accountRepoProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.appStateRepoProvider = appStateRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Calls each provider once, in the order account, session, app, local device, device, executor,
   * then thread, and forwards the results positionally to newInstance.
   */
  @Override
  public SaveUserInfoUseCase get() {  
    return newInstance(accountRepoProvider.get(), sessionRepoProvider.get(), appStateRepoProvider.get(), localRepoProvider.get(), deviceRepoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Same effect as the constructor. All seven providers stay unresolved until get.
   */
  public static SaveUserInfoUseCase_Factory create(Provider<IAccountRepo> accountRepoProvider, Provider<ISessionRepo> sessionRepoProvider, Provider<IAppRepo> appStateRepoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IBackgroundThreadExecutor> executorProvider, Provider<IUIThread> threadProvider) {  
    return new SaveUserInfoUseCase_Factory(accountRepoProvider, sessionRepoProvider, appStateRepoProvider, localRepoProvider, deviceRepoProvider, executorProvider, threadProvider);
  }

  /**
   * Builds the use case from seven resolved instances. The argument order must match the use case
   * constructor exactly.
   */
  public static SaveUserInfoUseCase newInstance(IAccountRepo accountRepo, ISessionRepo sessionRepo, IAppRepo appStateRepo, ILocalDeviceRepo localRepo, IDeviceRepo deviceRepo, IBackgroundThreadExecutor executor, IUIThread thread) {  
    return new SaveUserInfoUseCase(accountRepo, sessionRepo, appStateRepo, localRepo, deviceRepo, executor, thread);
  }
}
