/*
 * Creates FetchDevicesUseCase objects for Dagger's Factory interface from a device repository, a
 * background executor and a UI thread. Its flow matches the other factories: stored providers, a
 * get() that resolves them, and newInstance() that calls the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchDevicesUseCase_Factory implements Factory<FetchDevicesUseCase> {
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  public FetchDevicesUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public FetchDevicesUseCase get() {
    // All three providers are queried on every call. If one of them throws, the call ends before
    // any use case is built.
    return newInstance(
        repoProvider.get(),
        executerProvider.get(),
        threadProvider.get());
  }

  /**
   * Gives the same result as the public constructor. The providers are only stored here, not
   * resolved.
   */
  public static FetchDevicesUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {    
    return new FetchDevicesUseCase_Factory(
        repoProvider,
        executerProvider,
        threadProvider);
  }

  /**
   * Forwards the repository, executor and UI thread positionally to the use case constructor.
   */
  public static FetchDevicesUseCase newInstance(
      IDeviceRepo repo,
      IBackgroundThreadExecutor executer,
      IUIThread thread) {
    return new FetchDevicesUseCase(
        repo,
        executer,
        thread);
  }
}
