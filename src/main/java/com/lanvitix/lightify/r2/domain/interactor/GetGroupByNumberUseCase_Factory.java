/*
 * Builds GetGroupByNumberUseCase for Dagger from a group repository, a background executor and a
 * UI thread. The providers are only stored when the factory is made; get resolves all three on
 * each request and passes them to newInstance, where the single constructor call lives.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupByNumberUseCase_Factory implements Factory<GetGroupByNumberUseCase> {
  /**
   * Held as a provider so no repository is obtained until a use case is requested.
   */
  private final Provider<IGroupRepo> repoProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  public GetGroupByNumberUseCase_Factory(
      Provider<IGroupRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Draws one value from each provider per call and caches no result, so sharing depends on
   * provider scoping.
   */
  @Override
  public GetGroupByNumberUseCase get() {
    return newInstance(repoProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static GetGroupByNumberUseCase_Factory create(
      Provider<IGroupRepo> repoProvider,
      Provider<IBackgroundThreadExecutor> executorProvider,
      Provider<IUIThread> threadProvider) {
    return new GetGroupByNumberUseCase_Factory(repoProvider, executorProvider, threadProvider);
  }

  /**
   * Lets code with concrete dependencies create the use case without going through providers.
   */
  public static GetGroupByNumberUseCase newInstance(
      IGroupRepo repo, IBackgroundThreadExecutor executor, IUIThread thread) {
    return new GetGroupByNumberUseCase(repo, executor, thread);
  }
}
