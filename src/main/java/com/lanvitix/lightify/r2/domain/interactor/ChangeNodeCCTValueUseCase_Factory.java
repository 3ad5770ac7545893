/*
 * Produces ChangeNodeCCTValueUseCase objects for a Dagger graph. The factory is built, through
 * create or its constructor, from providers of a node repo, a local device repo, a background
 * executor and a UI thread. Each get() fetches one value from every provider and hands the four
 * values to newInstance, which calls the use case constructor. Callers that already hold the
 * dependencies can call newInstance themselves.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A final class with final fields, so the providers chosen at creation stay fixed for the
 * factory's lifetime.
 */
public final class ChangeNodeCCTValueUseCase_Factory implements Factory<ChangeNodeCCTValueUseCase> {
  private final Provider<INodeRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public ChangeNodeCCTValueUseCase_Factory(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a separate use case object per call, since newInstance always uses new.
   */
  @Override
  public ChangeNodeCCTValueUseCase get() {
    return newInstance(
        repoProvider.get(),
        localProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ChangeNodeCCTValueUseCase_Factory create(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new ChangeNodeCCTValueUseCase_Factory(
        repoProvider,
        localProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Mirrors the use case constructor: node repo, local device repo, executor, UI thread.
   */
  public static ChangeNodeCCTValueUseCase newInstance(
      INodeRepo repo,
      ILocalDeviceRepo local,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new ChangeNodeCCTValueUseCase(
        repo,
        local,
        iThreadExecutor,
        postExecutionThread);
  }
}
