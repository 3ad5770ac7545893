/*
 * Builds GetAllNodeTypeOTAs objects for Dagger with the same three inputs as
 * GetAllNodeOTAs_Factory: a node repository, a background executor and a UI-thread handle. The
 * providers stay untouched until get() resolves them and passes the values through newInstance to
 * the constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllNodeTypeOTAs_Factory implements Factory<GetAllNodeTypeOTAs> {
  private final Provider<INodeRepo> nodeRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Keeps the providers unchecked, so a null one fails only inside get().
   */
  public GetAllNodeTypeOTAs_Factory(
      Provider<INodeRepo> nodeRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.nodeRepoProvider = nodeRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAllNodeTypeOTAs get() {
    // Resolves node repo, executor and thread on each call and returns a new instance every time.
    return newInstance(nodeRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetAllNodeTypeOTAs_Factory create(
      Provider<INodeRepo> nodeRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Only wraps the providers in a factory.
    return new GetAllNodeTypeOTAs_Factory(nodeRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers when the caller already holds the three dependencies.
   */
  public static GetAllNodeTypeOTAs newInstance(INodeRepo nodeRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new GetAllNodeTypeOTAs(nodeRepo, iThreadExecutor, postExecutionThread);
  }
}
