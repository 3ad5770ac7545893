/*
 * Creates FetchDeviceDataUseCase objects for Dagger's Factory interface from a device repository,
 * a background executor and a UI thread. The three providers are fixed at construction. Each get()
 * asks them for their current values and forwards those to newInstance(), which builds the use
 * case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchDeviceDataUseCase_Factory implements Factory<FetchDeviceDataUseCase> {
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  public FetchDeviceDataUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public FetchDeviceDataUseCase get() {
    // Each call yields a new use case. The providers are resolved left to right, in the order the
    // FetchDeviceDataUseCase constructor expects them.
    return newInstance(
        repoProvider.get(),
        executerProvider.get(),
        threadProvider.get());
  }

  public static FetchDeviceDataUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {    
    return new FetchDeviceDataUseCase_Factory(
        repoProvider,
        executerProvider,
        threadProvider);
  }

  /**
   * Usable on its own when the repository and the threads are already at hand, bypassing the
   * providers entirely.
   */
  public static FetchDeviceDataUseCase newInstance(
      IDeviceRepo repo,
      IBackgroundThreadExecutor executer,
      IUIThread thread) {
    return new FetchDeviceDataUseCase(
        repo,
        executer,
        thread);
  }
}
