/*
 * Supplies DeletePreferenceUseCase objects to dagger from nine providers: a delete-preference
 * source, alert, app, device, local device, dynamic preset and node repositories, a background
 * executor and a post-execution UI thread. The constructor or create stores the providers once. On
 * each get, every provider is asked for a value, and the results go through newInstance into the
 * use case constructor. The factory holds only providers and never the use case itself. Sharing of
 * any repository between use cases is therefore decided by the bindings behind the providers.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeletePreference;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePreferenceUseCase_Factory implements Factory<DeletePreferenceUseCase> {
  public DeletePreferenceUseCase_Factory(
      Provider<IDeletePreference> deletePreferenceRepoProvider,
      Provider<IAlertRepo> alertRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<INodeRepo> nodeRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    // The nine assignments keep each provider under a name that matches its constructor parameter.
    // The fields are final and declared below the methods, so every one must be assigned here
    // exactly once. A null provider is accepted silently and only throws when get dereferences it.
    this.deletePreferenceRepoProvider = deletePreferenceRepoProvider;
    this.alertRepoProvider = alertRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.dynamicPresetsRepoProvider = dynamicPresetsRepoProvider;
    this.nodeRepoProvider = nodeRepoProvider;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The providers are resolved top to bottom in field order, so a provider that fails stops
   * construction before the later ones are asked. Each successful call returns a new
   * DeletePreferenceUseCase.
   */
  @Override public DeletePreferenceUseCase get() {
    return newInstance(
        deletePreferenceRepoProvider.get(),
        alertRepoProvider.get(),
        appRepoProvider.get(),
        deviceRepoProvider.get(),
        localRepoProvider.get(),
        dynamicPresetsRepoProvider.get(),
        nodeRepoProvider.get(),
        iThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  private final Provider<IDeletePreference> deletePreferenceRepoProvider;
  private final Provider<IAlertRepo> alertRepoProvider;
  private final Provider<IAppRepo> appRepoProvider;
  private final Provider<IDeviceRepo> deviceRepoProvider;
  private final Provider<ILocalDeviceRepo> localRepoProvider;
  private final Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider;
  private final Provider<INodeRepo> nodeRepoProvider;
  private final Provider<IBackgroundThreadExecutor> iThreadExecutorProvider;
  private final Provider<IUIThread> postExecutionThreadProvider;

  /**
   * A static entry point equal to the constructor. It exists so callers can obtain the factory
   * without using new.
   */
  public static DeletePreferenceUseCase_Factory create(
      Provider<IDeletePreference> deletePreferenceRepoProvider,
      Provider<IAlertRepo> alertRepoProvider,
      Provider<IAppRepo> appRepoProvider,
      Provider<IDeviceRepo> deviceRepoProvider,
      Provider<ILocalDeviceRepo> localRepoProvider,
      Provider<IDynamicPresetsRepo> dynamicPresetsRepoProvider,
      Provider<INodeRepo> nodeRepoProvider,
      Provider<IBackgroundThreadExecutor> iThreadExecutorProvider,
      Provider<IUIThread> postExecutionThreadProvider) {
    return new DeletePreferenceUseCase_Factory(
        deletePreferenceRepoProvider,
        alertRepoProvider,
        appRepoProvider,
        deviceRepoProvider,
        localRepoProvider,
        dynamicPresetsRepoProvider,
        nodeRepoProvider,
        iThreadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Lets tests or other wiring create the use case from concrete instances without providers. The
   * argument list must stay in step with the get call above, which fills it positionally.
   */
  public static DeletePreferenceUseCase newInstance(
      IDeletePreference deletePreferenceRepo,
      IAlertRepo alertRepo,
      IAppRepo appRepo,
      IDeviceRepo deviceRepo,
      ILocalDeviceRepo localRepo,
      IDynamicPresetsRepo dynamicPresetsRepo,
      INodeRepo nodeRepo,
      IBackgroundThreadExecutor iThreadExecutor,
      IUIThread postExecutionThread) {
    return new DeletePreferenceUseCase(
        deletePreferenceRepo,
        alertRepo,
        appRepo,
        deviceRepo,
        localRepo,
        dynamicPresetsRepo,
        nodeRepo,
        iThreadExecutor,
        postExecutionThread);
  }
}
