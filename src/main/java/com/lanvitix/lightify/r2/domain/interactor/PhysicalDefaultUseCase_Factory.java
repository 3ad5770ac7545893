/*
 * Supplies PhysicalDefaultUseCase instances to Dagger. It does so from providers of a node
 * repository, a local device repository, a background executor and a UI thread. Construction and
 * create only store those providers. Each get() resolves all four and passes them through
 * newInstance to the use case constructor.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysicalDefaultUseCase_Factory implements Factory<PhysicalDefaultUseCase> {
  private final Provider<INodeRepo> repoProvider;

  private final Provider<ILocalDeviceRepo> localProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  public PhysicalDefaultUseCase_Factory(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PhysicalDefaultUseCase get() {
    // The values are fetched at call time, in the constructor's parameter order, and a new
    // PhysicalDefaultUseCase is returned on every call.
    return newInstance(repoProvider.get(), localProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static PhysicalDefaultUseCase_Factory create(
      Provider<INodeRepo> repoProvider,
      Provider<ILocalDeviceRepo> localProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new PhysicalDefaultUseCase_Factory(repoProvider, localProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes already-resolved values and bypasses the providers entirely. The argument order here
   * must stay in step with the PhysicalDefaultUseCase constructor, because get() relies on it.
   */
  public static PhysicalDefaultUseCase newInstance(INodeRepo repo, ILocalDeviceRepo local,
      IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {
    return new PhysicalDefaultUseCase(repo, local, iThreadExecutor, postExecutionThread);
  }
}
