/*
 * Builds GetAllNodeOTAs objects for Dagger from a node repository, a background executor, and a
 * UI-thread handle used as the post-execution thread. The providers are held from construction and
 * resolved together in get(), which hands the three values to newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllNodeOTAs_Factory implements Factory<GetAllNodeOTAs> {
  private final Provider<INodeRepo> nodeRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * No provider is invoked or checked while the factory is built.
   */
  public GetAllNodeOTAs_Factory(
      Provider<INodeRepo> nodeRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.nodeRepoProvider = nodeRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAllNodeOTAs get() {
    // Looks up all three providers on each call, so each call returns a distinct use case.
    return newInstance(nodeRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetAllNodeOTAs_Factory create(
      Provider<INodeRepo> nodeRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Wraps the providers; no lookup happens here.
    return new GetAllNodeOTAs_Factory(nodeRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs GetAllNodeOTAs directly from ready instances.
   */
  public static GetAllNodeOTAs newInstance(INodeRepo nodeRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new GetAllNodeOTAs(nodeRepo, iThreadExecutor, postExecutionThread);
  }
}
