/*
 * Builds GroupOrbitControlPresenterImpl objects for Dagger in two stages. get() first takes seven
 * dependencies from their providers and passes them to the presenter's constructor through
 * newInstance. It then takes nine more and writes them into the presenter through
 * BasePresenter_MembersInjector. The sixteen providers are fixed when the factory is built and are
 * read again on every get(), so each call yields a new presenter wired with whatever those
 * providers return at that moment.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeBrightnessUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeCCTValueUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupOrbitControlPresenterImpl_Factory implements Factory<GroupOrbitControlPresenterImpl> {
  /**
   * The first seven providers feed the presenter's constructor. The field named
   * changeNodeStatusUseCaseProvider holds a ChangeControllableItemStatusUseCase provider, which
   * becomes the constructor's fourth argument.
   */
  private final Provider<ChangeNodeBrightnessUseCase> changeNodeBrightnessUseCaseProvider;

  private final Provider<ChangeNodeCCTValueUseCase> changeNodeCCTValueUseCaseProvider;

  private final Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider;

  private final Provider<ChangeControllableItemStatusUseCase> changeNodeStatusUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupUseCaseProvider;

  private final Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  /**
   * This and the eight providers after it are not constructor arguments; get() applies them only
   * after the presenter has been constructed.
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
   * Only stores the providers. Nothing is resolved until get(), so building the factory creates no
   * use case or configuration object.
   */
  public GroupOrbitControlPresenterImpl_Factory(Provider<ChangeNodeBrightnessUseCase> changeNodeBrightnessUseCaseProvider, Provider<ChangeNodeCCTValueUseCase> changeNodeCCTValueUseCaseProvider, Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider, Provider<ChangeControllableItemStatusUseCase> changeNodeStatusUseCaseProvider, Provider<GetGroupByIdUseCase> getGroupUseCaseProvider, Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.changeNodeBrightnessUseCaseProvider = changeNodeBrightnessUseCaseProvider;
    this.changeNodeCCTValueUseCaseProvider = changeNodeCCTValueUseCaseProvider;
    this.changeNodeColorUseCaseProvider = changeNodeColorUseCaseProvider;
    this.changeNodeStatusUseCaseProvider = changeNodeStatusUseCaseProvider;
    this.getGroupUseCaseProvider = getGroupUseCaseProvider;
    this.createStaticPresetUseCaseProvider = createStaticPresetUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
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
  public GroupOrbitControlPresenterImpl get() {
    // Argument order follows the presenter constructor: brightness, CCT value, colour, status,
    // group lookup, static preset, then app configuration.
    GroupOrbitControlPresenterImpl instance = newInstance(changeNodeBrightnessUseCaseProvider.get(), changeNodeCCTValueUseCaseProvider.get(), changeNodeColorUseCaseProvider.get(), changeNodeStatusUseCaseProvider.get(), getGroupUseCaseProvider.get(), createStaticPresetUseCaseProvider.get(), appConfigProvider.get());
    // These setters run only after the constructor has returned, so the constructor cannot see any
    // of these nine values; code that needs them must run later.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The returned presenter has all sixteen dependencies applied, and every get() call builds a
    // separate instance.
    return instance;
  }

  /**
   * Static entry point that wires the factory. It is equivalent to the constructor and takes the
   * same sixteen providers in the same order.
   */
  public static GroupOrbitControlPresenterImpl_Factory create(Provider<ChangeNodeBrightnessUseCase> changeNodeBrightnessUseCaseProvider, Provider<ChangeNodeCCTValueUseCase> changeNodeCCTValueUseCaseProvider, Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider, Provider<ChangeControllableItemStatusUseCase> changeNodeStatusUseCaseProvider, Provider<GetGroupByIdUseCase> getGroupUseCaseProvider, Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new GroupOrbitControlPresenterImpl_Factory(changeNodeBrightnessUseCaseProvider, changeNodeCCTValueUseCaseProvider, changeNodeColorUseCaseProvider, changeNodeStatusUseCaseProvider, getGroupUseCaseProvider, createStaticPresetUseCaseProvider, appConfigProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Calls the constructor directly with the seven values given and touches no provider. The nine
   * base setters are not applied here.
   */
  public static GroupOrbitControlPresenterImpl newInstance(ChangeNodeBrightnessUseCase changeNodeBrightnessUseCase, ChangeNodeCCTValueUseCase changeNodeCCTValueUseCase, ChangeNodeColorUseCase changeNodeColorUseCase, ChangeControllableItemStatusUseCase changeControllableItemStatusUseCase, GetGroupByIdUseCase getGroupByIdUseCase, CreateStaticPresetUseCase createStaticPresetUseCase, IAppConfiguration appConfiguration) {
    return new GroupOrbitControlPresenterImpl(changeNodeBrightnessUseCase, changeNodeCCTValueUseCase, changeNodeColorUseCase, changeControllableItemStatusUseCase, getGroupByIdUseCase, createStaticPresetUseCase, appConfiguration);
  }
}
