/*
 * Supplies SaveExpandCollapseStateUseCase objects to the Dagger graph from three providers: a
 * user-preference repository, a background executor and a UI thread. The constructor and create
 * both just store the providers. Each get call then resolves all three and hands them to
 * newInstance, which runs the use case constructor. Nothing is cached here, so every get returns a
 * new use case object.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.data.repository.UserPreferenceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveExpandCollapseStateUseCase_Factory implements Factory<SaveExpandCollapseStateUseCase> {
  /**
   * Kept unresolved until get runs, so the repository is not requested when the factory is built.
   */
  private final Provider<UserPreferenceRepo> iUserPreferenceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * The providers are stored without a null check, so a null provider only fails later, as a
   * NullPointerException inside get.
   */
  public SaveExpandCollapseStateUseCase_Factory(Provider<UserPreferenceRepo> iUserPreferenceRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {  
    this.iUserPreferenceRepoProvider = iUserPreferenceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the providers in this order: repository, executor, then UI thread. They are passed
   * positionally, so this order must match the use case constructor.
   */
  @Override
  public SaveExpandCollapseStateUseCase get() {  
    return newInstance(iUserPreferenceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SaveExpandCollapseStateUseCase_Factory create(Provider<UserPreferenceRepo> iUserPreferenceRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {  
    return new SaveExpandCollapseStateUseCase_Factory(iUserPreferenceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from instances that are already resolved, skipping the providers.
   */
  public static SaveExpandCollapseStateUseCase newInstance(UserPreferenceRepo iUserPreferenceRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {  
    return new SaveExpandCollapseStateUseCase(iUserPreferenceRepo, iThreadExecutor, postExecutionThread);
  }
}
