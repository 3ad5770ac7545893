/*
 * Builds ready-to-use MoodOrbitControlPresenterImpl objects for Dagger through its Factory
 * interface. Sixteen providers are held, and each get() call works in two stages. First, seven of
 * them supply the constructor arguments through newInstance. Then the other nine are pushed into
 * fields inherited from the base presenter through the static methods of
 * BasePresenter_MembersInjector. The create method is the static entry point that wraps the
 * providers, while newInstance builds a presenter without the second stage.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings;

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

/**
 * No instance is cached here, so each get() call resolves every provider again. Whether two
 * presenters share a dependency therefore depends only on how the supplied providers behave.
 */
public final class MoodOrbitControlPresenterImpl_Factory implements Factory<MoodOrbitControlPresenterImpl> {
  /**
   * The first six fields, together with appConfigProvider, give the seven constructor arguments,
   * in the order they are declared here.
   */
  private final Provider<ChangeNodeBrightnessUseCase> changeNodeBrightnessUseCaseProvider;

  private final Provider<ChangeNodeCCTValueUseCase> changeNodeCCTValueUseCaseProvider;

  private final Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider;

  private final Provider<ChangeControllableItemStatusUseCase> changeNodeStatusUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupUseCaseProvider;

  private final Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  /**
   * This field and the eight below it are not constructor arguments; they are only read in get(),
   * after the presenter already exists.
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
   * Only stores the providers and calls none of them, so building the factory does not create any
   * dependency. No null checks are made, and a null provider would only fail later, inside get().
   */
  public MoodOrbitControlPresenterImpl_Factory(
      Provider<ChangeNodeBrightnessUseCase> changeNodeBrightnessUseCaseProvider, 
      Provider<ChangeNodeCCTValueUseCase> changeNodeCCTValueUseCaseProvider, 
      Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider, 
      Provider<ChangeControllableItemStatusUseCase> changeNodeStatusUseCaseProvider, 
      Provider<GetGroupByIdUseCase> getGroupUseCaseProvider, 
      Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider, 
      Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider, 
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, 
      Provider<INetwork> networkUtilsProvider, 
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider, 
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, 
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, 
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, 
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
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
  public MoodOrbitControlPresenterImpl get() {  
    // The seven provider.get() calls are evaluated left to right as arguments before the
    // constructor runs, so a provider that throws here stops the build before any presenter
    // exists.
    MoodOrbitControlPresenterImpl instance = newInstance(changeNodeBrightnessUseCaseProvider.get(), changeNodeCCTValueUseCaseProvider.get(), changeNodeColorUseCaseProvider.get(), changeNodeStatusUseCaseProvider.get(), getGroupUseCaseProvider.get(), createStaticPresetUseCaseProvider.get(), appConfigProvider.get());
    // Member injection has to follow construction because it needs the instance. The nine steps
    // run in a fixed order, each calling its provider exactly once per get(). If one of them
    // throws, the fields set before it stay set, and the caller never receives the instance.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // By this point all sixteen dependencies have been applied: seven through the constructor and
    // nine into base presenter fields.
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same sixteen providers in the same order.
   * Because each Provider has a distinct type parameter, passing them in a different order fails
   * to compile rather than wiring the wrong dependency.
   */
  public static MoodOrbitControlPresenterImpl_Factory create(
      Provider<ChangeNodeBrightnessUseCase> changeNodeBrightnessUseCaseProvider, 
      Provider<ChangeNodeCCTValueUseCase> changeNodeCCTValueUseCaseProvider, 
      Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider, 
      Provider<ChangeControllableItemStatusUseCase> changeNodeStatusUseCaseProvider, 
      Provider<GetGroupByIdUseCase> getGroupUseCaseProvider, 
      Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider, 
      Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider, 
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, 
      Provider<INetwork> networkUtilsProvider, 
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider, 
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, 
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, 
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, 
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    return new MoodOrbitControlPresenterImpl_Factory(changeNodeBrightnessUseCaseProvider, changeNodeCCTValueUseCaseProvider, changeNodeColorUseCaseProvider, changeNodeStatusUseCaseProvider, getGroupUseCaseProvider, createStaticPresetUseCaseProvider, appConfigProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Runs only the constructor, with already resolved values instead of providers. A presenter
   * obtained this way lacks the nine base presenter dependencies until they are injected
   * separately, for example through the members injector for this class.
   */
  public static MoodOrbitControlPresenterImpl newInstance(
      ChangeNodeBrightnessUseCase changeNodeBrightnessUseCase, 
      ChangeNodeCCTValueUseCase changeNodeCCTValueUseCase, 
      ChangeNodeColorUseCase changeNodeColorUseCase, 
      ChangeControllableItemStatusUseCase changeNodeStatusUseCase, 
      GetGroupByIdUseCase getGroupUseCase, 
      CreateStaticPresetUseCase createStaticPresetUseCase, 
      IAppConfiguration iAppConfiguration) {  
    return new MoodOrbitControlPresenterImpl(changeNodeBrightnessUseCase, changeNodeCCTValueUseCase, changeNodeColorUseCase, changeNodeStatusUseCase, getGroupUseCase, createStaticPresetUseCase, iAppConfiguration);
  }
}
