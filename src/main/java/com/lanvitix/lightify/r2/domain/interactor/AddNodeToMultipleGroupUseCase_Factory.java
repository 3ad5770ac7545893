/*
 * Builds AddNodeToMultipleGroupUseCase objects for Dagger from four providers: a group repository,
 * a local device repository, a background executor and a UI thread. The factory holds the
 * providers without resolving them. Each get resolves every provider once and passes the values
 * through newInstance to the constructor, so it returns a new use case on every call.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNodeToMultipleGroupUseCase_Factory
    implements Factory<AddNodeToMultipleGroupUseCase> {
  /**
   * The group repository provider comes first because the use case constructor takes its group
   * repository first. The local repository provider follows it.
   */
  private final Provider<IGroupRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localRepoProvider;

  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  public AddNodeToMultipleGroupUseCase_Factory(
      Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Each call queries the providers left to right and builds an instance from those values. It
   * does not reuse any earlier use case.
   */
  @Override
  public AddNodeToMultipleGroupUseCase get() {
    return newInstance(
        repoProvider.get(),
        localRepoProvider.get(),
        executerProvider.get(),
        threadProvider.get());
  }

  public static AddNodeToMultipleGroupUseCase_Factory create(
      Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    return new AddNodeToMultipleGroupUseCase_Factory(
        repoProvider, localRepoProvider, executerProvider, threadProvider);
  }

  /**
   * This method has the same dependency types and order as the single-group variant's newInstance,
   * but it constructs the multiple-group use case.
   */
  public static AddNodeToMultipleGroupUseCase newInstance(
      IGroupRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new AddNodeToMultipleGroupUseCase(repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
