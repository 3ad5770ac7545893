/*
 * Builds PushLocalAttributeUseCase objects for Dagger. It uses providers of a local device
 * repository, a background executor and a UI thread. The providers are only held until get() runs.
 * At that point they are resolved in constructor order and handed to newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushLocalAttributeUseCase_Factory implements Factory<PushLocalAttributeUseCase> {
  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  public PushLocalAttributeUseCase_Factory(Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider, Provider<IUIThread> threadProvider) {
    this.localRepoProvider = localRepoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public PushLocalAttributeUseCase get() {
    // Every call queries all three providers and constructs a separate use case. A null provider
    // field surfaces here as a NullPointerException.
    return newInstance(localRepoProvider.get(), executerProvider.get(), threadProvider.get());
  }

  public static PushLocalAttributeUseCase_Factory create(
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider, Provider<IUIThread> threadProvider) {
    return new PushLocalAttributeUseCase_Factory(localRepoProvider, executerProvider, threadProvider);
  }

  /**
   * Builds the use case from values already in hand, with no provider involved. The parameter
   * order must match the PushLocalAttributeUseCase constructor.
   */
  public static PushLocalAttributeUseCase newInstance(ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor executer, IUIThread thread) {
    return new PushLocalAttributeUseCase(localRepo, executer, thread);
  }
}
