/*
 * Creates GetActiveDeviceUseCase objects for Dagger from a device repository, a background
 * executor, and a UI-thread handle used as the post-execution thread. The three providers sit
 * unused until get() resolves them and forwards the values through newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveDeviceUseCase_Factory implements Factory<GetActiveDeviceUseCase> {
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Stores the providers as given; none of them is called or checked here.
   */
  public GetActiveDeviceUseCase_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetActiveDeviceUseCase get() {
    // Yields a new use case on every call; whether the repository or thread objects are shared
    // depends on the providers.
    return newInstance(repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetActiveDeviceUseCase_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Nothing is resolved when the factory is created.
    return new GetActiveDeviceUseCase_Factory(repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct path from ready instances to the constructor, without providers.
   */
  public static GetActiveDeviceUseCase newInstance(IDeviceRepo repo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new GetActiveDeviceUseCase(repo, iThreadExecutor, postExecutionThread);
  }
}
