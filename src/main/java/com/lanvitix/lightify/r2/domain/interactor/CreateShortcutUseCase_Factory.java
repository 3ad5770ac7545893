/*
 * Supplies CreateShortcutUseCase objects for Dagger. Three providers, for the node repo, the
 * background executor and the UI thread, are stored at construction. get() resolves all three and
 * passes them to newInstance, which calls the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateShortcutUseCase_Factory implements Factory<CreateShortcutUseCase> {
  /**
   * The field is named deviceRepoProvider but holds an INodeRepo provider. That node repo is what
   * reaches the use case.
   */
  private final Provider<INodeRepo> deviceRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public CreateShortcutUseCase_Factory(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreateShortcutUseCase get() {
    // Resolves the providers in the same order as the constructor parameters. A new use case is
    // built on every call.
    return newInstance(
        deviceRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CreateShortcutUseCase_Factory create(
      Provider<INodeRepo> deviceRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new CreateShortcutUseCase_Factory(
        deviceRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller build the use case from objects it already has. Arguments are passed through
   * untouched, so null handling is left to the CreateShortcutUseCase constructor.
   */
  public static CreateShortcutUseCase newInstance(
      INodeRepo deviceRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new CreateShortcutUseCase(deviceRepo, iThreadExecutor, postExecutionThread);
  }
}
