/*
 * Builds a ShortcutNodeListFragmentPresenterImpl in two phases. First, six dependencies go through
 * its constructor via newInstance. Then nine more are set one by one through
 * BasePresenter_MembersInjector before the object is returned. Each dependency comes from its own
 * Provider, which is asked once per get() call, so whether parts are shared between presenters
 * depends on how those providers are bound. create is a static alias for the constructor and takes
 * the same fifteen providers in the same order.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.AddShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.IncrementRatingUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutNodeListFragmentPresenterImpl_Factory implements Factory<ShortcutNodeListFragmentPresenterImpl> {
  /**
   * The first six provider fields feed the constructor, and the remaining nine feed the base-class
   * setters in get().
   */
  private final Provider<GetLightsUseCase> getLightsUseCaseProvider;

  private final Provider<AddShortcutUseCase> createShortcutUseCaseProvider;

  private final Provider<RemoveShortcutUseCase> removeShorcutUseCaseProvider;

  private final Provider<IncrementRatingUseCase> incrementRatingUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * From here on, each provider serves a member assigned after construction rather than a
   * constructor argument.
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
   * All fifteen providers have distinct types, so a caller that passes them out of order fails to
   * compile instead of wiring the wrong dependency.
   */
  public ShortcutNodeListFragmentPresenterImpl_Factory(
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<AddShortcutUseCase> createShortcutUseCaseProvider,
      Provider<RemoveShortcutUseCase> removeShorcutUseCaseProvider,
      Provider<IncrementRatingUseCase> incrementRatingUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getLightsUseCaseProvider = getLightsUseCaseProvider;
    this.createShortcutUseCaseProvider = createShortcutUseCaseProvider;
    this.removeShorcutUseCaseProvider = removeShorcutUseCaseProvider;
    this.incrementRatingUseCaseProvider = incrementRatingUseCaseProvider;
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
  public ShortcutNodeListFragmentPresenterImpl get() {
    // Constructor dependencies are fetched in argument order, and the presenter exists before any
    // base-class member is assigned, so its constructor cannot rely on values this method sets
    // afterwards.
    ShortcutNodeListFragmentPresenterImpl instance = newInstance(getLightsUseCaseProvider.get(), createShortcutUseCaseProvider.get(), removeShorcutUseCaseProvider.get(), incrementRatingUseCaseProvider.get(), appConfigProvider.get(), adsHelperProvider.get());
    // These nine setters run in the same order as in
    // ShortcutNodeListFragmentPresenterImpl_MembersInjector.injectMembers, which does the same
    // assignments for an instance that already exists. If one provider throws, the partly filled
    // presenter is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Each call yields a new presenter because newInstance always uses new; only the injected
    // dependencies may be shared, depending on their providers.
    return instance;
  }

  /**
   * Static equivalent of the constructor; it adds no checks and resolves nothing yet.
   */
  public static ShortcutNodeListFragmentPresenterImpl_Factory create(
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<AddShortcutUseCase> createShortcutUseCaseProvider,
      Provider<RemoveShortcutUseCase> removeShorcutUseCaseProvider,
      Provider<IncrementRatingUseCase> incrementRatingUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ShortcutNodeListFragmentPresenterImpl_Factory(getLightsUseCaseProvider, createShortcutUseCaseProvider, removeShorcutUseCaseProvider, incrementRatingUseCaseProvider, appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Performs constructor injection only and ignores every provider, so an instance built here has
   * none of the nine base-class members assigned by this method.
   */
  public static ShortcutNodeListFragmentPresenterImpl newInstance(GetLightsUseCase gluc,
      AddShortcutUseCase asuc, RemoveShortcutUseCase rsuc, IncrementRatingUseCase iruc,
      IAppConfiguration configuration, AdsHelper helper) {
    return new ShortcutNodeListFragmentPresenterImpl(gluc, asuc, rsuc, iruc, configuration, helper);
  }
}
