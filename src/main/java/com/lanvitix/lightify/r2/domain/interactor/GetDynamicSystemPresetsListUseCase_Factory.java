/*
 * Supplies GetDynamicSystemPresetsListUseCase objects to Dagger from providers of an
 * IDynamicPresetsRepo, an IBackgroundThreadExecutor and an IUIThread. Construction through create
 * or the constructor only keeps the providers. Each get() resolves them left to right and
 * delegates to newInstance, which builds the use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDynamicSystemPresetsListUseCase_Factory
    implements Factory<GetDynamicSystemPresetsListUseCase> {
  private final Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Nothing is resolved or checked here; missing dependencies surface only when get() calls a
   * provider.
   */
  public GetDynamicSystemPresetsListUseCase_Factory(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.dynamicPresetsRepoProvider = dynamicPresetsRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDynamicSystemPresetsListUseCase get() {
    // A fresh GetDynamicSystemPresetsListUseCase is built on every call, so any state it holds is
    // not shared with objects from earlier calls.
    return newInstance(
        dynamicPresetsRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order and no extra logic.
   */
  public static GetDynamicSystemPresetsListUseCase_Factory create(
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetDynamicSystemPresetsListUseCase_Factory(
        dynamicPresetsRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from a presets repository, an executor and a UI thread, without
   * Dagger providers.
   */
  public static GetDynamicSystemPresetsListUseCase newInstance(
      IDynamicPresetsRepo dynamicPresetsRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new GetDynamicSystemPresetsListUseCase(
        dynamicPresetsRepo, iThreadExecutor, postExecutionThread);
  }
}
