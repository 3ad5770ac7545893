/*
 * Creates GetCurrentTimeZoneId objects from providers of an IDeviceRepo, an
 * IBackgroundThreadExecutor and an IUIThread. The providers are stored at construction. Each get()
 * resolves them and sends the values through newInstance to the constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentTimeZoneId_Factory implements Factory<GetCurrentTimeZoneId> {
  /**
   * Holds the device repository provider, which is not called until get() runs; a null value here
   * is only detected then.
   */
  private final Provider<IDeviceRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetCurrentTimeZoneId_Factory(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCurrentTimeZoneId get() {
    // Each call asks the device repository provider, then the executor provider, then the UI
    // thread provider, and returns a newly constructed GetCurrentTimeZoneId.
    return newInstance(
        repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetCurrentTimeZoneId_Factory create(
      Provider<IDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetCurrentTimeZoneId_Factory(
        repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path with no providers, for code that already holds all three
   * dependencies.
   */
  public static GetCurrentTimeZoneId newInstance(
      IDeviceRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetCurrentTimeZoneId(repo, iThreadExecutor, postExecutionThread);
  }
}
