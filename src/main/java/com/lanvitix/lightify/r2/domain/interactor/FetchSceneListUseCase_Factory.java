/*
 * Provides FetchSceneListUseCase objects to Dagger from three providers: a local device
 * repository, a background executor, and the UI thread used as the post-execution thread.
 * Constructing the factory only stores the providers; get() resolves them and delegates to
 * newInstance.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchSceneListUseCase_Factory implements Factory<FetchSceneListUseCase> {
  private final Provider<ILocalDeviceRepo> iLocalRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Holds the providers unchecked, so a null one fails only once get() calls it.
   */
  public FetchSceneListUseCase_Factory(
      Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.iLocalRepoProvider = iLocalRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FetchSceneListUseCase get() {
    // Each call returns a new use case built from fresh provider lookups.
    return newInstance(iLocalRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FetchSceneListUseCase_Factory create(
      Provider<ILocalDeviceRepo> iLocalRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // Creates the factory from providers alone and resolves nothing.
    return new FetchSceneListUseCase_Factory(iLocalRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Accepts ready instances, letting callers construct the use case without providers.
   */
  public static FetchSceneListUseCase newInstance(ILocalDeviceRepo iLocalRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new FetchSceneListUseCase(iLocalRepo, iThreadExecutor, postExecutionThread);
  }
}
