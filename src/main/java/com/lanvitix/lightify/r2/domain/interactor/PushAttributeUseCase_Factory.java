/*
 * Creates PushAttributeUseCase objects for Dagger from three providers: a device repository, a
 * background executor and a UI thread. The providers are stored at construction. Each get()
 * resolves them and passes the values to newInstance, which calls the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushAttributeUseCase_Factory implements Factory<PushAttributeUseCase> {
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  public PushAttributeUseCase_Factory(Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider, Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public PushAttributeUseCase get() {
    // A new use case is returned on each call. The providers are queried only here, never when the
    // factory is built.
    return newInstance(repoProvider.get(), executerProvider.get(), threadProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the three providers unchanged and resolves
   * none of them.
   */
  public static PushAttributeUseCase_Factory create(Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider, Provider<IUIThread> threadProvider) {
    return new PushAttributeUseCase_Factory(repoProvider, executerProvider, threadProvider);
  }

  public static PushAttributeUseCase newInstance(IDeviceRepo repo,
      IBackgroundThreadExecutor executer, IUIThread thread) {
    return new PushAttributeUseCase(repo, executer, thread);
  }
}
