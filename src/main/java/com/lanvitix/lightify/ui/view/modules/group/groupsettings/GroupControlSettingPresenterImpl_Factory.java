/*
 * Builds a GroupControlSettingPresenterImpl in two phases. First, newInstance passes eight
 * dependencies to the constructor; then nine more are set on the finished object through
 * BasePresenter_MembersInjector. Every call to get() asks all seventeen providers for a value and
 * constructs a new presenter, while the providers decide whether those dependencies are shared.
 * The constructor and create only store providers and resolve nothing until get() runs. Member
 * injection can only follow construction, so the base-presenter fields are still unset while the
 * presenter's constructor executes and must not be used there.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CreateMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EditMoodConfigUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupControlSettingPresenterImpl_Factory implements Factory<GroupControlSettingPresenterImpl> {
  /**
   * This and the next seven providers feed the presenter's constructor, in the same order as
   * newInstance's parameters.
   */
  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<GetMoodsUseCase> getMoodsUseCaseProvider;

  private final Provider<CreateMoodUseCase> createMoodUseCaseProvider;

  private final Provider<EditMoodConfigUseCase> editMoodConfigUseCaseProvider;

  private final Provider<GetPresetListUseCase> getPresetListUseCaseProvider;

  private final Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * This provider and the eight below it are not constructor inputs. get() applies them after
   * construction as base-presenter fields.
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
   * Only stores the providers, so building the factory creates no dependencies. A null provider is
   * not detected here; it fails with a NullPointerException when get() first calls it.
   */
  public GroupControlSettingPresenterImpl_Factory(Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<GetMoodsUseCase> getMoodsUseCaseProvider, Provider<CreateMoodUseCase> createMoodUseCaseProvider, Provider<EditMoodConfigUseCase> editMoodConfigUseCaseProvider, Provider<GetPresetListUseCase> getPresetListUseCaseProvider, Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.getMoodsUseCaseProvider = getMoodsUseCaseProvider;
    this.createMoodUseCaseProvider = createMoodUseCaseProvider;
    this.editMoodConfigUseCaseProvider = editMoodConfigUseCaseProvider;
    this.getPresetListUseCaseProvider = getPresetListUseCaseProvider;
    this.getCustomDynamicCurvesUseCaseProvider = getCustomDynamicCurvesUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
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

  @Override
  public GroupControlSettingPresenterImpl get() {
    // Java evaluates arguments left to right, so the eight constructor providers are resolved in
    // this order before the presenter exists.
    GroupControlSettingPresenterImpl instance = newInstance(getGroupByIdUseCaseProvider.get(), getMoodsUseCaseProvider.get(), createMoodUseCaseProvider.get(), editMoodConfigUseCaseProvider.get(), getPresetListUseCaseProvider.get(), getCustomDynamicCurvesUseCaseProvider.get(), appConfigProvider.get(), adsHelperProvider.get());
    // Each setter fills one base-presenter field, and its provider is called only at that point.
    // For example, a logger provider that fails leaves the presenter half-built and never
    // returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same seventeen providers in the same order.
   * Mixing up two providers of the same type here would compile but wire the wrong dependency.
   */
  public static GroupControlSettingPresenterImpl_Factory create(Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<GetMoodsUseCase> getMoodsUseCaseProvider, Provider<CreateMoodUseCase> createMoodUseCaseProvider, Provider<EditMoodConfigUseCase> editMoodConfigUseCaseProvider, Provider<GetPresetListUseCase> getPresetListUseCaseProvider, Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new GroupControlSettingPresenterImpl_Factory(getGroupByIdUseCaseProvider, getMoodsUseCaseProvider, createMoodUseCaseProvider, editMoodConfigUseCaseProvider, getPresetListUseCaseProvider, getCustomDynamicCurvesUseCaseProvider, appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Performs constructor injection only. A presenter made here lacks the nine base-presenter
   * fields until the setters in get() or GroupControlSettingPresenterImpl_MembersInjector fill
   * them.
   */
  public static GroupControlSettingPresenterImpl newInstance(GetGroupByIdUseCase getGroupByIdUseCase, GetMoodsUseCase getMoodsUseCase, CreateMoodUseCase createMoodUseCase, EditMoodConfigUseCase editMoodConfigUseCase, GetPresetListUseCase getPresetListUseCase, GetCustomDynamicCurvesUseCase getCustomDynamicCurvesUseCase, IAppConfiguration appConfig, AdsHelper adsHelper) {
    return new GroupControlSettingPresenterImpl(getGroupByIdUseCase, getMoodsUseCase, createMoodUseCase, editMoodConfigUseCase, getPresetListUseCase, getCustomDynamicCurvesUseCase, appConfig, adsHelper);
  }
}
