/*
 * Supplies SetGWCloudCommunicationUseCase instances to Dagger from three providers: a local device
 * repository, a background executor and a UI thread. get resolves the three providers in that
 * order and hands the results to newInstance, which invokes the constructor. create is the static
 * entry point that wraps the providers in a new factory. Nothing is cached between calls.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetGWCloudCommunicationUseCase_Factory
    implements Factory<SetGWCloudCommunicationUseCase> {
  /**
   * The repository provider is typed ILocalDeviceRepo. It is the only repository this use case
   * receives.
   */
  private final Provider<ILocalDeviceRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public SetGWCloudCommunicationUseCase_Factory(
      Provider<ILocalDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call yields a fresh use case, built from whatever the providers return at that moment.
   */
  @Override
  public SetGWCloudCommunicationUseCase get() {
    return newInstance(
        repoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SetGWCloudCommunicationUseCase_Factory create(
      Provider<ILocalDeviceRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new SetGWCloudCommunicationUseCase_Factory(
        repoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from plain values and bypasses the providers entirely. The argument order
   * mirrors the constructor.
   */
  public static SetGWCloudCommunicationUseCase newInstance(
      ILocalDeviceRepo repo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new SetGWCloudCommunicationUseCase(repo, iThreadExecutor, postExecutionThread);
  }
}
