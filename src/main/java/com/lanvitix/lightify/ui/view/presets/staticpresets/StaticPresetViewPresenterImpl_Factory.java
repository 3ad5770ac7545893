/*
 * Builds a StaticPresetViewPresenterImpl for dependency injection in two stages. First, get passes
 * twelve presenter-specific dependencies into the presenter's constructor through newInstance.
 * Then it assigns the nine shared base-presenter fields through the static setters of
 * BasePresenter_MembersInjector. All twenty-one providers are captured at construction and are
 * only asked for values inside get, so each get call produces a new presenter and asks every
 * provider again. A presenter built with newInstance alone has none of the base fields set.
 */
package com.lanvitix.lightify.ui.view.presets.staticpresets;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ApplyStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsForGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateStaticPresetUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds twelve providers for constructor arguments followed by nine providers for base-presenter
 * fields. The get method relies on this split to decide which values go to the constructor and
 * which are set afterwards.
 */
public final class StaticPresetViewPresenterImpl_Factory implements Factory<StaticPresetViewPresenterImpl> {
  private final Provider<GetPresetListUseCase> getPresetListUseCaseProvider;

  /**
   * This field and getNodeByIdUseCaseProvider share the type GetNodeByIdUseCase but are separate
   * providers, so they are told apart only by their position in the parameter lists.
   */
  private final Provider<GetNodeByIdUseCase> getNodeUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

  private final Provider<GetMoodsForGroupUseCase> getMoodsForGroupUseCaseProvider;

  private final Provider<ApplyStaticPresetUseCase> applyPresetUseCaseProvider;

  private final Provider<ApplyMoodUseCase> applyMoodUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<UpdateStaticPresetUseCase> updateStaticPresetUseCaseProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  private final Provider<DeleteStaticPresetUseCase> deleteStaticPresetUseCaseProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  /**
   * The nine providers from here down feed the setters in get rather than the constructor, and
   * they match the set held by StaticPresetViewPresenterImpl_MembersInjector.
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
   * Only stores the twenty-one providers; none is called here. The argument order must match
   * create and the field meanings, because swapping the two GetNodeByIdUseCase providers would
   * still compile.
   */
  public StaticPresetViewPresenterImpl_Factory(Provider<GetPresetListUseCase> getPresetListUseCaseProvider,
      Provider<GetNodeByIdUseCase> getNodeUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<GetMoodsForGroupUseCase> getMoodsForGroupUseCaseProvider,
      Provider<ApplyStaticPresetUseCase> applyPresetUseCaseProvider,
      Provider<ApplyMoodUseCase> applyMoodUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<UpdateStaticPresetUseCase> updateStaticPresetUseCaseProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<DeleteStaticPresetUseCase> deleteStaticPresetUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getPresetListUseCaseProvider = getPresetListUseCaseProvider;
    this.getNodeUseCaseProvider = getNodeUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
    this.getMoodsForGroupUseCaseProvider = getMoodsForGroupUseCaseProvider;
    this.applyPresetUseCaseProvider = applyPresetUseCaseProvider;
    this.applyMoodUseCaseProvider = applyMoodUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.updateStaticPresetUseCaseProvider = updateStaticPresetUseCaseProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.deleteStaticPresetUseCaseProvider = deleteStaticPresetUseCaseProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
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
   * Returns a new, fully populated presenter on every call, since nothing is cached in this
   * factory.
   */
  @Override
  public StaticPresetViewPresenterImpl get() {
    // The twelve values are taken in constructor order, beginning with the preset list use case
    // and ending with analytics, and passed straight to newInstance.
    StaticPresetViewPresenterImpl instance = newInstance(getPresetListUseCaseProvider.get(), getNodeUseCaseProvider.get(), getGroupByIdUseCaseProvider.get(), getNodeByIdUseCaseProvider.get(), getMoodsForGroupUseCaseProvider.get(), applyPresetUseCaseProvider.get(), applyMoodUseCaseProvider.get(), appConfigProvider.get(), updateStaticPresetUseCaseProvider.get(), adsHelperProvider.get(), deleteStaticPresetUseCaseProvider.get(), iAnalyticsProvider.get());
    // Base fields are set only after construction, so the presenter's constructor cannot see them;
    // they are filled from here on in the same order as the members injector.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // At this point all twenty-one dependencies have been requested exactly once for this
    // instance.
    return instance;
  }

  /**
   * Static builder that forwards all twenty-one providers positionally to the constructor, so its
   * parameter order has to match the constructor's exactly.
   */
  public static StaticPresetViewPresenterImpl_Factory create(
      Provider<GetPresetListUseCase> getPresetListUseCaseProvider,
      Provider<GetNodeByIdUseCase> getNodeUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<GetMoodsForGroupUseCase> getMoodsForGroupUseCaseProvider,
      Provider<ApplyStaticPresetUseCase> applyPresetUseCaseProvider,
      Provider<ApplyMoodUseCase> applyMoodUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<UpdateStaticPresetUseCase> updateStaticPresetUseCaseProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<DeleteStaticPresetUseCase> deleteStaticPresetUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new StaticPresetViewPresenterImpl_Factory(getPresetListUseCaseProvider, getNodeUseCaseProvider, getGroupByIdUseCaseProvider, getNodeByIdUseCaseProvider, getMoodsForGroupUseCaseProvider, applyPresetUseCaseProvider, applyMoodUseCaseProvider, appConfigProvider, updateStaticPresetUseCaseProvider, adsHelperProvider, deleteStaticPresetUseCaseProvider, iAnalyticsProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Calls the constructor directly with the twelve values and sets no base-presenter field. A
   * caller using this alone must apply the base fields separately, for example through
   * StaticPresetViewPresenterImpl_MembersInjector.
   */
  public static StaticPresetViewPresenterImpl newInstance(GetPresetListUseCase getPresetListUseCase,
      GetNodeByIdUseCase getNodeUseCase, GetGroupByIdUseCase getGroupByIdUseCase,
      GetNodeByIdUseCase getNodeByIdUseCase, GetMoodsForGroupUseCase getMoodsForGroupUseCase,
      ApplyStaticPresetUseCase applyPresetUseCase, ApplyMoodUseCase applyMoodUseCase,
      IAppConfiguration appConfig, UpdateStaticPresetUseCase updateStaticPresetUseCase,
      AdsHelper adsHelper, DeleteStaticPresetUseCase deleteStaticPresetUseCase,
      IAnalytics iAnalytics) {
    return new StaticPresetViewPresenterImpl(getPresetListUseCase, getNodeUseCase, getGroupByIdUseCase, getNodeByIdUseCase, getMoodsForGroupUseCase, applyPresetUseCase, applyMoodUseCase, appConfig, updateStaticPresetUseCase, adsHelper, deleteStaticPresetUseCase, iAnalytics);
  }
}
