/*
 * Builds FrequentlyUsedViewPresenterImpl objects for Dagger in two stages. Five dependencies go
 * through the constructor, then nine more are set on the finished object through the static
 * setters of BasePresenter_MembersInjector. The fourteen providers are stored at construction and
 * read only when get runs, so nothing is created until a presenter is requested. Each get call
 * asks every provider again and returns a new presenter; any sharing of dependencies comes from
 * how the providers themselves are scoped. The static create and newInstance methods let other
 * wiring code build the factory, or a bare presenter, without going through get.
 */
package com.lanvitix.lightify.ui.view.home.frequentlyusedview;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrequentlyUsedViewPresenterImpl_Factory implements Factory<FrequentlyUsedViewPresenterImpl> {
  /**
   * The first five providers feed the presenter's constructor, and newInstance takes their values
   * in this same order.
   */
  private final Provider<ChangeControllableItemStatusUseCase> changeControllableItemStatusUseCaseProvider;

  private final Provider<ApplyMoodUseCase> applyMoodUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * The remaining nine providers supply members declared on the base presenter, which
   * BasePresenter_MembersInjector sets after the constructor has run.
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
   * Only stores the providers and calls none of them, so creating the factory builds no use case
   * or helper.
   */
  public FrequentlyUsedViewPresenterImpl_Factory(
      Provider<ChangeControllableItemStatusUseCase> changeControllableItemStatusUseCaseProvider,
      Provider<ApplyMoodUseCase> applyMoodUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UserPreference> userPreferenceProvider,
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
    this.changeControllableItemStatusUseCaseProvider = changeControllableItemStatusUseCaseProvider;
    this.applyMoodUseCaseProvider = applyMoodUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.userPreferenceProvider = userPreferenceProvider;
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
  public FrequentlyUsedViewPresenterImpl get() {
    // Constructor dependencies come first because the presenter object must exist before its
    // base-class members can be written.
    FrequentlyUsedViewPresenterImpl instance = newInstance(changeControllableItemStatusUseCaseProvider.get(), applyMoodUseCaseProvider.get(), appConfigurationProvider.get(), userPreferenceProvider.get(), adsHelperProvider.get());
    // These nine setters run after construction, so the presenter's constructor cannot rely on any
    // of these values being present yet.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The presenter now has all fourteen dependencies, and because newInstance uses new, each call
    // returns a distinct object.
    return instance;
  }

  /**
   * Static entry point for wiring code; it takes the same fourteen providers, in the same order,
   * as the constructor.
   */
  public static FrequentlyUsedViewPresenterImpl_Factory create(
      Provider<ChangeControllableItemStatusUseCase> changeControllableItemStatusUseCaseProvider,
      Provider<ApplyMoodUseCase> applyMoodUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UserPreference> userPreferenceProvider,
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
    return new FrequentlyUsedViewPresenterImpl_Factory(changeControllableItemStatusUseCaseProvider, applyMoodUseCaseProvider, appConfigurationProvider, userPreferenceProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds a presenter from its constructor dependencies only. The nine base-class members are not
   * set here: get fills them afterwards, or FrequentlyUsedViewPresenterImpl_MembersInjector can.
   */
  public static FrequentlyUsedViewPresenterImpl newInstance(
      ChangeControllableItemStatusUseCase changeControllableItemStatusUseCase,
      ApplyMoodUseCase applyMoodUseCase,
      AppConfiguration appConfiguration,
      UserPreference userPreference,
      AdsHelper adsHelper) {
    return new FrequentlyUsedViewPresenterImpl(changeControllableItemStatusUseCase, applyMoodUseCase, appConfiguration, userPreference, adsHelper);
  }
}
