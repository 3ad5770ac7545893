/*
 * Supplies SaveSwitchConfigUseCase objects from five providers: a switch repository, a local
 * device repository, a device repository, a background executor and a UI thread. The constructor
 * and create only keep the providers. Each get resolves all five and passes them through
 * newInstance to the use case constructor, which gives a fresh use case per call.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSwitchConfigUseCase_Factory implements Factory<SaveSwitchConfigUseCase> {
  /**
   * Switch repository provider. It takes the first constructor position.
   */
  private final Provider<ISwitchRepo> repoProvider;

  /**
   * Local device repository provider. It is kept distinct from deviceRepoProvider, which has a
   * different type.
   */
  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  /**
   * Stores the providers unresolved and unchecked. A null entry surfaces as a NullPointerException
   * in get.
   */
  public SaveSwitchConfigUseCase_Factory(Provider<ISwitchRepo> repoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IBackgroundThreadExecutor> executorProvider, Provider<IUIThread> threadProvider) {  
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Resolves the five providers in parameter order and forwards the results positionally. If the
   * use case constructor is reordered, this line and newInstance must change with it.
   */
  @Override
  public SaveSwitchConfigUseCase get() {  
    return newInstance(repoProvider.get(), localRepoProvider.get(), deviceRepoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static SaveSwitchConfigUseCase_Factory create(Provider<ISwitchRepo> repoProvider, Provider<ILocalDeviceRepo> localRepoProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IBackgroundThreadExecutor> executorProvider, Provider<IUIThread> threadProvider) {  
    return new SaveSwitchConfigUseCase_Factory(repoProvider, localRepoProvider, deviceRepoProvider, executorProvider, threadProvider);
  }

  /**
   * Direct construction path for callers that already hold the five dependencies.
   */
  public static SaveSwitchConfigUseCase newInstance(ISwitchRepo repo, ILocalDeviceRepo localRepo, IDeviceRepo deviceRepo, IBackgroundThreadExecutor executor, IUIThread thread) {  
    return new SaveSwitchConfigUseCase(repo, localRepo, deviceRepo, executor, thread);
  }
}
