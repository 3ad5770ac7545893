/*
 * Builds AddNodeToGroupUseCase objects for Dagger from a group repository, a local device
 * repository, a background executor and a UI thread provider. The providers are kept unresolved
 * until get runs. At that point each provider is asked for one value, and newInstance passes the
 * four values to a new use case.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNodeToGroupUseCase_Factory implements Factory<AddNodeToGroupUseCase> {
  private final Provider<IGroupRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  /**
   * The executer and thread providers supply the values that newInstance receives as
   * iThreadExecutor and postExecutionThread.
   */
  private final Provider<IBackgroundThreadExecutor> executerProvider;

  private final Provider<IUIThread> threadProvider;

  public AddNodeToGroupUseCase_Factory(
      Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
    this.executerProvider = executerProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Argument order here mirrors newInstance: group repository first, then the local repository,
   * the executor and the UI thread. A new use case results from each call.
   */
  @Override
  public AddNodeToGroupUseCase get() {
    return newInstance(
        repoProvider.get(),
        localProvider.get(),
        executerProvider.get(),
        threadProvider.get());
  }

  public static AddNodeToGroupUseCase_Factory create(
      Provider<IGroupRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> executerProvider,
      Provider<IUIThread> threadProvider) {
    return new AddNodeToGroupUseCase_Factory(
        repoProvider, localProvider, executerProvider, threadProvider);
  }

  /**
   * This method only forwards its four arguments unchanged to the constructor, in the same order.
   */
  public static AddNodeToGroupUseCase newInstance(
      IGroupRepo repo,
      ILocalDeviceRepo localRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new AddNodeToGroupUseCase(repo, localRepo, iThreadExecutor, postExecutionThread);
  }
}
