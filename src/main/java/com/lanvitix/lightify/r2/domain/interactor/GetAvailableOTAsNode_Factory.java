/*
 * Produces GetAvailableOTAsNode objects for Dagger. It stores providers for an INodeRepo, an
 * IBackgroundThreadExecutor and an IUIThread, and its get() feeds one value from each into
 * newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableOTAsNode_Factory implements Factory<GetAvailableOTAsNode> {
  private final Provider<INodeRepo> nodeRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * No provider is called here; a missing binding or null provider shows up only later, when get()
   * asks it for a value.
   */
  public GetAvailableOTAsNode_Factory(
      Provider<INodeRepo> nodeRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.nodeRepoProvider = nodeRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAvailableOTAsNode get() {
    // A new GetAvailableOTAsNode is built per call, because all three providers are asked again
    // and newInstance always calls the constructor.
    return newInstance(
        nodeRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetAvailableOTAsNode_Factory create(
      Provider<INodeRepo> nodeRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetAvailableOTAsNode_Factory(
        nodeRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers entirely, so code that already has a repository, executor and UI thread
   * can build the object with this one call.
   */
  public static GetAvailableOTAsNode newInstance(
      INodeRepo nodeRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetAvailableOTAsNode(nodeRepo, iThreadExecutor, postExecutionThread);
  }
}
