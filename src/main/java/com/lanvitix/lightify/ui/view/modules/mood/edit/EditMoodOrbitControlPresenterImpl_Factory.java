/*
 * Builds EditMoodOrbitControlPresenterImpl objects for Dagger in two stages. get() first resolves
 * eight providers and passes their values to the presenter's constructor through newInstance. It
 * then resolves nine more and hands each value to a BasePresenter_MembersInjector setter on the
 * finished object. The factory keeps only Provider references, so no dependency is looked up until
 * get() runs, and every get() call asks all seventeen providers again. The same nine base-class
 * dependencies are filled by EditMoodOrbitControlPresenterImpl_MembersInjector when an existing
 * presenter needs injection instead of construction.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit;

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
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so Dagger can request a presenter through get(). The fields fall into two
 * groups, constructor inputs and base-class member inputs, and get() uses each group in its own
 * stage.
 */
public final class EditMoodOrbitControlPresenterImpl_Factory implements Factory<EditMoodOrbitControlPresenterImpl> {
  /**
   * This provider and the next seven, through appConfigProvider, feed the constructor in the
   * parameter order newInstance expects.
   */
  private final Provider<ChangeNodeBrightnessUseCase> changeNodeBrightnessUseCaseProvider;

  private final Provider<ChangeNodeCCTValueUseCase> changeNodeCCTValueUseCaseProvider;

  private final Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider;

  private final Provider<ChangeControllableItemStatusUseCase> changeNodeStatusUseCaseProvider;

  private final Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  /**
   * This provider and the eight after it feed the members declared on the base presenter, which
   * are set only after construction.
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
   * Stores the seventeen providers without calling any of them, so building the factory resolves
   * nothing and all lookups wait until get().
   */
  public EditMoodOrbitControlPresenterImpl_Factory(
      Provider<ChangeNodeBrightnessUseCase> changeNodeBrightnessUseCaseProvider, 
      Provider<ChangeNodeCCTValueUseCase> changeNodeCCTValueUseCaseProvider, 
      Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider, 
      Provider<ChangeControllableItemStatusUseCase> changeNodeStatusUseCaseProvider, 
      Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider, 
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, 
      Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider, 
      Provider<IAppConfiguration> appConfigProvider, 
      Provider<ErrorFactory> errorFactoryProvider, 
      Provider<ILogger> loggerProvider, 
      Provider<ITimeFormat> iTimeFormatProvider, 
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
    this.getMoodByIdUseCaseProvider = getMoodByIdUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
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
  public EditMoodOrbitControlPresenterImpl get() {  
    // Calls get() on each constructor provider at the moment of the request, so whether the
    // presenter shares a use case with other objects depends on how that provider is scoped.
    // newInstance then runs the constructor with the values in the order the fields are declared.
    EditMoodOrbitControlPresenterImpl instance = newInstance(
        changeNodeBrightnessUseCaseProvider.get(), changeNodeCCTValueUseCaseProvider.get(), changeNodeColorUseCaseProvider.get(), changeNodeStatusUseCaseProvider.get(), getMoodByIdUseCaseProvider.get(), getGroupByIdUseCaseProvider.get(), createStaticPresetUseCaseProvider.get(), appConfigProvider.get());
    // Base-class members are injected only after the constructor has returned, so code running
    // inside the constructor sees these nine members still unset. Work placed in the constructor
    // that needs the logger or the error factory would run before they arrive.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The instance is returned only after all nine setters have run, so a normal return from get()
    // hands back a presenter with both groups applied.
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory; like the constructor, it
   * resolves none of them.
   */
  public static EditMoodOrbitControlPresenterImpl_Factory create(
      Provider<ChangeNodeBrightnessUseCase> changeNodeBrightnessUseCaseProvider, 
      Provider<ChangeNodeCCTValueUseCase> changeNodeCCTValueUseCaseProvider, 
      Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider, 
      Provider<ChangeControllableItemStatusUseCase> changeNodeStatusUseCaseProvider, 
      Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider, 
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, 
      Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider, 
      Provider<IAppConfiguration> appConfigProvider, 
      Provider<ErrorFactory> errorFactoryProvider, 
      Provider<ILogger> loggerProvider, 
      Provider<ITimeFormat> iTimeFormatProvider, 
      Provider<INetwork> networkUtilsProvider, 
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider, 
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, 
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, 
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, 
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    return new EditMoodOrbitControlPresenterImpl_Factory(changeNodeBrightnessUseCaseProvider, changeNodeCCTValueUseCaseProvider, changeNodeColorUseCaseProvider, changeNodeStatusUseCaseProvider, getMoodByIdUseCaseProvider, getGroupByIdUseCaseProvider, createStaticPresetUseCaseProvider, appConfigProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from values that are already resolved and performs no member injection. A
   * caller using this method alone must inject the nine base-class members separately, for example
   * with EditMoodOrbitControlPresenterImpl_MembersInjector.
   */
  public static EditMoodOrbitControlPresenterImpl newInstance(ChangeNodeBrightnessUseCase cnbuc, ChangeNodeCCTValueUseCase cncctvuc, ChangeNodeColorUseCase cncuc, ChangeControllableItemStatusUseCase ccisuc, GetMoodByIdUseCase gmbiuc, GetGroupByIdUseCase ggbiuc, CreateStaticPresetUseCase cspuc, IAppConfiguration configuration) {  
    return new EditMoodOrbitControlPresenterImpl(cnbuc, cncctvuc, cncuc, ccisuc, gmbiuc, ggbiuc, cspuc, configuration);
  }
}
