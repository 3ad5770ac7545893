/*
 * Supplies SaveReorderCategoryListUseCase objects from providers of a user-preference repository,
 * a background executor and a UI thread. Construction stores the providers without resolving them.
 * Each get resolves all three and hands them to newInstance, which calls the use case constructor,
 * so the factory keeps no instance between calls.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.data.repository.UserPreferenceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveReorderCategoryListUseCase_Factory implements Factory<SaveReorderCategoryListUseCase> {
  /**
   * The repository provider is resolved afresh on every get. Whether that repository is shared
   * depends on its binding, not on this factory.
   */
  private final Provider<UserPreferenceRepo> iUserPreferenceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * No null checks are made here. A null provider fails only when get invokes it.
   */
  public SaveReorderCategoryListUseCase_Factory(Provider<UserPreferenceRepo> iUserPreferenceRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {  
    this.iUserPreferenceRepoProvider = iUserPreferenceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the providers in order: repository, executor, then UI thread. They are passed
   * positionally to newInstance.
   */
  @Override
  public SaveReorderCategoryListUseCase get() {  
    return newInstance(iUserPreferenceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SaveReorderCategoryListUseCase_Factory create(Provider<UserPreferenceRepo> iUserPreferenceRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {  
    return new SaveReorderCategoryListUseCase_Factory(iUserPreferenceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from instances that are already resolved, with the same argument
   * order as the constructor.
   */
  public static SaveReorderCategoryListUseCase newInstance(UserPreferenceRepo iUserPreferenceRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {  
    return new SaveReorderCategoryListUseCase(iUserPreferenceRepo, iThreadExecutor, postExecutionThread);
  }
}
