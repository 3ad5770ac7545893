/*
 * Builds GetCustomDynamicCurvesUseCase objects from providers of an IDynamicPresetsRepo, an
 * IBackgroundThreadExecutor and an IUIThread. Once create or the constructor has stored the
 * providers, each get() takes one value from every provider. It then hands those values to
 * newInstance, which runs the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomDynamicCurvesUseCase_Factory
    implements Factory<GetCustomDynamicCurvesUseCase> {
  /**
   * The three provider fields are final, so a factory keeps the providers it was created with.
   */
  private final Provider<IDynamicPresetsRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> threadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public GetCustomDynamicCurvesUseCase_Factory(
      Provider<IDynamicPresetsRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCustomDynamicCurvesUseCase get() {
    // Nothing is memoised: every call queries the repository, executor and UI thread providers
    // again, in that order, and returns a new use case object.
    return newInstance(
        repoProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, with the same parameter order.
   */
  public static GetCustomDynamicCurvesUseCase_Factory create(
      Provider<IDynamicPresetsRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> threadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new GetCustomDynamicCurvesUseCase_Factory(
        repoProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers skip Dagger and build the use case from objects they already hold.
   */
  public static GetCustomDynamicCurvesUseCase newInstance(
      IDynamicPresetsRepo repo,
      IBackgroundThreadExecutor threadExecutor,
      IUIThread postExecutionThread) {
    return new GetCustomDynamicCurvesUseCase(repo, threadExecutor, postExecutionThread);
  }
}
