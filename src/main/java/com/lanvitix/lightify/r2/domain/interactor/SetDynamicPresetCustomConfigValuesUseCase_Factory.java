/*
 * Supplies SetDynamicPresetCustomConfigValuesUseCase objects from providers of a dynamic-presets
 * repository, a background executor and a UI thread. The constructor and create only keep the
 * providers. Each get resolves the three providers and hands them to newInstance, which calls the
 * use case constructor, so every call yields a new use case object.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDynamicPresetCustomConfigValuesUseCase_Factory implements Factory<SetDynamicPresetCustomConfigValuesUseCase> {
  /**
   * Dynamic-presets repository provider. It is not asked for a value until get runs.
   */
  private final Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider;

  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;

  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * Stores the providers unchecked. A null provider fails only when get invokes it.
   */
  public SetDynamicPresetCustomConfigValuesUseCase_Factory(Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {  
    this.dynamicPresetsRepoProvider = dynamicPresetsRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Calls each provider once per get, in the order repository, executor, then UI thread. The
   * results are passed positionally, so this order must match the use case constructor.
   */
  @Override
  public SetDynamicPresetCustomConfigValuesUseCase get() {  
    return newInstance(dynamicPresetsRepoProvider.get(), iThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to the constructor. The providers remain unresolved until get.
   */
  public static SetDynamicPresetCustomConfigValuesUseCase_Factory create(Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider, Provider<IBackgroundThreadExecutor> iThreadExecutorProvider, Provider<IUIThread> postExecutionThreadProvider) {  
    return new SetDynamicPresetCustomConfigValuesUseCase_Factory(dynamicPresetsRepoProvider, iThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository, executor and thread
   * instances.
   */
  public static SetDynamicPresetCustomConfigValuesUseCase newInstance(IDynamicPresetsRepo dynamicPresetsRepo, IBackgroundThreadExecutor iThreadExecutor, IUIThread postExecutionThread) {  
    return new SetDynamicPresetCustomConfigValuesUseCase(dynamicPresetsRepo, iThreadExecutor, postExecutionThread);
  }
}
