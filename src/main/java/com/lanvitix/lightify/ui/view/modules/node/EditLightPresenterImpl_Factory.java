/*
 * Builds a ready EditLightPresenterImpl in two stages: constructor injection of six use cases and
 * the app configuration, then field injection of nine shared presenter dependencies through
 * BasePresenter_MembersInjector. The factory holds one Provider per dependency, sixteen in all,
 * and get() calls each Provider once per presenter it builds. The static newInstance lets a caller
 * that already holds the seven constructor arguments build the object, but it leaves the base
 * fields unset. Such an instance then needs EditLightPresenterImpl_MembersInjector, or the same
 * nine setter calls, before it is used.
 */
package com.lanvitix.lightify.ui.view.modules.node;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.EditLightOnFirmwareUpdateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EditLightOnPowercycleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FadeOnOffUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeNamesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLightPresenterImpl_Factory implements Factory<EditLightPresenterImpl> {
  /**
   * The first seven Providers feed the constructor, in the order they are declared here.
   */
  private final Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider;

  private final Provider<FadeOnOffUseCase> fadeOnOffUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<EditLightOnFirmwareUpdateUseCase> editLightOnFirmwareUpdateUseCaseProvider;

  private final Provider<GetNodeNamesUseCase> getNodesNamesListProvider;

  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

  private final Provider<EditLightOnPowercycleUseCase> editLightOnPowerCycleUseCaseProvider;

  /**
   * From here on, each Provider serves a base presenter field set after construction, not a
   * constructor parameter.
   */
  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Only stores the Providers; nothing is resolved until get(), so creating the factory creates no
   * use case or helper object.
   */
  public EditLightPresenterImpl_Factory(Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider, Provider<FadeOnOffUseCase> fadeOnOffUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<EditLightOnFirmwareUpdateUseCase> editLightOnFirmwareUpdateUseCaseProvider, Provider<GetNodeNamesUseCase> getNodesNamesListProvider, Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider, Provider<EditLightOnPowercycleUseCase> editLightOnPowerCycleUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    this.updateNodeNameUseCaseProvider = updateNodeNameUseCaseProvider;
    this.fadeOnOffUseCaseProvider = fadeOnOffUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.editLightOnFirmwareUpdateUseCaseProvider = editLightOnFirmwareUpdateUseCaseProvider;
    this.getNodesNamesListProvider = getNodesNamesListProvider;
    this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
    this.editLightOnPowerCycleUseCaseProvider = editLightOnPowerCycleUseCaseProvider;
    this.errorFactoryProvider = errorFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.iTimeFormatProvider = iTimeFormatProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.regionChangeUseCaseProvider = regionChangeUseCaseProvider;
    this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;
    this.saveAppStateUseCaseProvider = saveAppStateUseCaseProvider;
    this.getActiveDeviceUseCaseProvider = getActiveDeviceUseCaseProvider;
    this.getActiveUserInfoUseCaseProvider = getActiveUserInfoUseCaseProvider;
  }

  @Override
  public EditLightPresenterImpl get() {  
    // Constructor dependencies are fetched left to right before the object exists; if any Provider
    // throws, no presenter is built and none of the later Providers run.
    EditLightPresenterImpl instance = newInstance(updateNodeNameUseCaseProvider.get(), fadeOnOffUseCaseProvider.get(), appConfigProvider.get(), editLightOnFirmwareUpdateUseCaseProvider.get(), getNodesNamesListProvider.get(), getNodeByIdUseCaseProvider.get(), editLightOnPowerCycleUseCaseProvider.get());
    // Base fields are set only after construction, so none of these nine injected values is
    // present yet while the EditLightPresenterImpl constructor runs.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Every get() returns a new presenter; objects are shared between presenters only if the
    // Providers themselves return shared objects.
    return instance;
  }

  /**
   * Static entry point for wiring; it forwards the sixteen Providers unchanged, in the same order
   * as the constructor.
   */
  public static EditLightPresenterImpl_Factory create(Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider, Provider<FadeOnOffUseCase> fadeOnOffUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<EditLightOnFirmwareUpdateUseCase> editLightOnFirmwareUpdateUseCaseProvider, Provider<GetNodeNamesUseCase> getNodesNamesListProvider, Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider, Provider<EditLightOnPowercycleUseCase> editLightOnPowerCycleUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    return new EditLightPresenterImpl_Factory(updateNodeNameUseCaseProvider, fadeOnOffUseCaseProvider, appConfigProvider, editLightOnFirmwareUpdateUseCaseProvider, getNodesNamesListProvider, getNodeByIdUseCaseProvider, editLightOnPowerCycleUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /** Proxies {@link EditLightPresenterImpl#EditLightPresenterImpl(UpdateNodeNameUseCase, FadeOnOffUseCase, IAppConfiguration, EditLightOnFirmwareUpdateUseCase, GetNodeNamesUseCase, GetNodeByIdUseCase, EditLightOnPowercycleUseCase)}. */
  public static EditLightPresenterImpl newInstance(UpdateNodeNameUseCase updateNodeNameUseCase, FadeOnOffUseCase fadeOnOffUseCase, IAppConfiguration appConfig, EditLightOnFirmwareUpdateUseCase editLightOnFirmwareUpdateUseCase, GetNodeNamesUseCase getNodesNamesList, GetNodeByIdUseCase getNodeByIdUseCase, EditLightOnPowercycleUseCase editLightOnPowerCycleUseCase) {
    // Calls only the constructor, so the nine base fields stay unset; callers must inject them
    // afterwards to match what get() returns.
    return new EditLightPresenterImpl(updateNodeNameUseCase, fadeOnOffUseCase, appConfig, editLightOnFirmwareUpdateUseCase, getNodesNamesList, getNodeByIdUseCase, editLightOnPowerCycleUseCase);
  }
}
