/*
 * Builds a fully wired EditMoodConfigPresenterImpl for Dagger in two stages. First it passes eight
 * dependencies to the presenter's constructor through newInstance. Then it sets nine inherited
 * base-presenter members through the static setters of BasePresenter_MembersInjector. The
 * seventeen providers are held from construction onward but are only read inside get, so no
 * dependency is resolved until a presenter is actually requested. The nine member providers and
 * their order mirror EditMoodConfigPresenterImpl_MembersInjector, so the two paths leave a
 * presenter in the same state.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EditMoodConfigUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get yields a separate presenter object, because get always goes through
 * newInstance. Whether the injected dependencies are shared between those presenters depends
 * entirely on the providers handed in here.
 */
public final class EditMoodConfigPresenterImpl_Factory implements Factory<EditMoodConfigPresenterImpl> {
  /**
   * The first eight providers feed the presenter's constructor, and the remaining nine feed the
   * base-presenter members set after construction.
   */
  private final Provider<ApplyMoodUseCase> applyMoodUseCaseProvider;

  private final Provider<CreateMoodUseCase> createMoodUseCaseProvider;

  private final Provider<EditMoodConfigUseCase> editMoodConfigUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<GetPresetListUseCase> getPresetListUseCaseProvider;

  private final Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider;

  private final Provider<GetMoodsUseCase> getMoodsUseCaseProvider;

  private final Provider<AdsHelper> adsHelperProvider;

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
   * Only stores the providers without calling any of them, so building the factory is cheap and
   * cannot fail on a dependency. A null provider would surface later, as a NullPointerException in
   * get.
   */
  public EditMoodConfigPresenterImpl_Factory(
      Provider<ApplyMoodUseCase> applyMoodUseCaseProvider, 
      Provider<CreateMoodUseCase> createMoodUseCaseProvider, 
      Provider<EditMoodConfigUseCase> editMoodConfigUseCaseProvider, 
      Provider<IAppConfiguration> appConfigProvider, 
      Provider<GetPresetListUseCase> getPresetListUseCaseProvider, 
      Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider, 
      Provider<GetMoodsUseCase> getMoodsUseCaseProvider, 
      Provider<AdsHelper> adsHelperProvider, 
      Provider<ErrorFactory> errorFactoryProvider, 
      Provider<ILogger> loggerProvider, 
      Provider<ITimeFormat> iTimeFormatProvider, 
      Provider<INetwork> networkUtilsProvider, 
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider, 
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, 
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, 
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, 
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    this.applyMoodUseCaseProvider = applyMoodUseCaseProvider;
    this.createMoodUseCaseProvider = createMoodUseCaseProvider;
    this.editMoodConfigUseCaseProvider = editMoodConfigUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getPresetListUseCaseProvider = getPresetListUseCaseProvider;
    this.createStaticPresetUseCaseProvider = createStaticPresetUseCaseProvider;
    this.getMoodsUseCaseProvider = getMoodsUseCaseProvider;
    this.adsHelperProvider = adsHelperProvider;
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

  /**
   * Resolves all seventeen providers on every call, constructor arguments first in declaration
   * order, then the member values. If any provider throws, the exception propagates, and the
   * partly built presenter is dropped rather than returned.
   */
  @Override
  public EditMoodConfigPresenterImpl get() {    EditMoodConfigPresenterImpl instance =
        newInstance(
            applyMoodUseCaseProvider.get(), 
            createMoodUseCaseProvider.get(), 
            editMoodConfigUseCaseProvider.get(), 
            appConfigProvider.get(), 
            getPresetListUseCaseProvider.get(), 
            createStaticPresetUseCaseProvider.get(), 
            getMoodsUseCaseProvider.get(), 
            adsHelperProvider.get());
    // These nine members are assigned only after the constructor has returned. That means
    // EditMoodConfigPresenterImpl's constructor cannot rely on the error factory, logger or any
    // other base member being set yet.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // This is the last member set; nothing else touches the instance before it is handed back.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // At this point both the constructor arguments and all nine base-presenter members have been
    // supplied.
    return instance;
  }

  /**
   * Static entry point that takes the same seventeen providers in the same order as the
   * constructor and simply forwards them. Nothing is resolved here either.
   */
  public static EditMoodConfigPresenterImpl_Factory create(
      Provider<ApplyMoodUseCase> applyMoodUseCaseProvider, 
      Provider<CreateMoodUseCase> createMoodUseCaseProvider, 
      Provider<EditMoodConfigUseCase> editMoodConfigUseCaseProvider, 
      Provider<IAppConfiguration> appConfigProvider, 
      Provider<GetPresetListUseCase> getPresetListUseCaseProvider, 
      Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider, 
      Provider<GetMoodsUseCase> getMoodsUseCaseProvider, 
      Provider<AdsHelper> adsHelperProvider, 
      Provider<ErrorFactory> errorFactoryProvider, 
      Provider<ILogger> loggerProvider, 
      Provider<ITimeFormat> iTimeFormatProvider, 
      Provider<INetwork> networkUtilsProvider, 
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider, 
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, 
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, 
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, 
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    return new EditMoodConfigPresenterImpl_Factory(applyMoodUseCaseProvider, createMoodUseCaseProvider, editMoodConfigUseCaseProvider, appConfigProvider, getPresetListUseCaseProvider, createStaticPresetUseCaseProvider, getMoodsUseCaseProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Creates the presenter from already resolved values and performs no member injection. A caller
   * that uses this directly gets an instance whose base-presenter members are still unset, unless
   * it also runs EditMoodConfigPresenterImpl_MembersInjector.
   */
  public static EditMoodConfigPresenterImpl newInstance(
      ApplyMoodUseCase applyMoodUseCase, CreateMoodUseCase createMoodUseCase, EditMoodConfigUseCase editMoodConfigUseCase, IAppConfiguration configuration, GetPresetListUseCase getPresetListUseCase, CreateStaticPresetUseCase createStaticPresetUseCase, GetMoodsUseCase getMoodsUseCase, AdsHelper adsHelper) {  
    // Arguments are passed positionally, so the appConfig value arrives as the constructor's
    // fourth parameter, named configuration.
    return new EditMoodConfigPresenterImpl(applyMoodUseCase, createMoodUseCase, editMoodConfigUseCase, configuration, getPresetListUseCase, createStaticPresetUseCase, getMoodsUseCase, adsHelper);
  }
}
