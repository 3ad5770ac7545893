/*
 * Builds UnLinkNestDeviceUseCase instances for Dagger. The factory stores three Providers, for the
 * device repo, the background executor and the UI thread. get() resolves all three and passes them
 * through newInstance to the use case constructor, producing a new object per call. The static
 * create method wraps the constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnLinkNestDeviceUseCase_Factory implements Factory<UnLinkNestDeviceUseCase> {
  private final Provider<IDeviceRepo> repoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  public UnLinkNestDeviceUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UnLinkNestDeviceUseCase get() {
    // The providers are resolved at call time in the order repo, executor, UI thread, matching the
    // parameters of newInstance. None is null-checked.
    return newInstance(
        repoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static UnLinkNestDeviceUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new UnLinkNestDeviceUseCase_Factory(
        repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Callers holding concrete dependencies can use this static method without a provider or a
   * factory instance.
   */
  public static UnLinkNestDeviceUseCase newInstance(
      IDeviceRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new UnLinkNestDeviceUseCase(
        repo, iThreadExecutor, postExecutionThread);
  }
}
