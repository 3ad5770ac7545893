/*
 * Builds a ShortcutGroupListFragmentPresenterImpl for Dagger from fifteen providers split into two
 * groups. The first six (GetGroupsUseCase, CreateShortcutUseCase, RemoveShortcutUseCase,
 * IAnalytics, IAppConfiguration and AdsHelper) become constructor arguments through newInstance.
 * The last nine are the base presenter's members and are written afterwards by
 * BasePresenter_MembersInjector. get() is the only method that asks the providers for values, and
 * it runs construction and then injection, returning a fully wired presenter. The injection steps
 * match those in ShortcutActivityPresenterImpl_Factory because both presenters share the same base
 * members.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One Provider field per dependency, so values are looked up when get() runs rather than fixed
 * when the factory is created.
 */
public final class ShortcutGroupListFragmentPresenterImpl_Factory implements Factory<ShortcutGroupListFragmentPresenterImpl> {
  /**
   * This is the first of the six constructor-bound providers; their order here matches the
   * parameter order of newInstance.
   */
  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<CreateShortcutUseCase> createShortcutUseCaseProvider;

  private final Provider<RemoveShortcutUseCase> removeShortcutUseCaseProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * From this field on, the providers serve only base presenter injection and never reach the
   * constructor.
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
   * Stores all fifteen providers without calling any, so a dependency that cannot be supplied
   * shows up only when get() runs.
   */
  public ShortcutGroupListFragmentPresenterImpl_Factory(
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<CreateShortcutUseCase> createShortcutUseCaseProvider,
      Provider<RemoveShortcutUseCase> removeShortcutUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<IAppConfiguration> appConfigProvider,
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
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.createShortcutUseCaseProvider = createShortcutUseCaseProvider;
    this.removeShortcutUseCaseProvider = removeShortcutUseCaseProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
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
  public ShortcutGroupListFragmentPresenterImpl get() {
    // Java evaluates the six provider calls left to right, so the three use cases are resolved
    // before analytics, configuration and the ads helper; a provider that throws here stops the
    // call before any presenter exists.
    ShortcutGroupListFragmentPresenterImpl instance =
    newInstance(
        getGroupsUseCaseProvider.get(),
        createShortcutUseCaseProvider.get(),
        removeShortcutUseCaseProvider.get(),
        iAnalyticsProvider.get(),
        appConfigProvider.get(),
        adsHelperProvider.get());
    // Injection can start only after the constructor has returned; these nine calls write the
    // inherited members in the same order that ShortcutActivityPresenterImpl_MembersInjector uses.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(
        instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(
        instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(
        instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
        instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
        instance, getActiveUserInfoUseCaseProvider.get());
    // Every call produces a separate presenter because newInstance always invokes the constructor;
    // each of the fifteen providers is asked exactly once per call.
    return instance;
  }

  /**
   * Forwards the fifteen providers unchanged to the constructor and adds no checks or caching.
   */
  public static ShortcutGroupListFragmentPresenterImpl_Factory create(
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<CreateShortcutUseCase> createShortcutUseCaseProvider,
      Provider<RemoveShortcutUseCase> removeShortcutUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<IAppConfiguration> appConfigProvider,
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
    return new ShortcutGroupListFragmentPresenterImpl_Factory(
        getGroupsUseCaseProvider,
        createShortcutUseCaseProvider,
        removeShortcutUseCaseProvider,
        iAnalyticsProvider,
        appConfigProvider,
        adsHelperProvider,
        errorFactoryProvider,
        loggerProvider,
        iTimeFormatProvider,
        networkUtilsProvider,
        regionChangeUseCaseProvider,
        getAppStateUseCaseProvider,
        saveAppStateUseCaseProvider,
        getActiveDeviceUseCaseProvider,
        getActiveUserInfoUseCaseProvider);
  }

  /**
   * Only the constructor runs here with already resolved values; the nine base members are
   * injected by get(), not by this method.
   */
  public static ShortcutGroupListFragmentPresenterImpl newInstance(
      GetGroupsUseCase getGroupsUseCase,
      CreateShortcutUseCase createShortcutUseCase,
      RemoveShortcutUseCase removeShortcutUseCase,
      IAnalytics iAnalytics,
      IAppConfiguration appConfig,
      AdsHelper adsHelper) {
    return new ShortcutGroupListFragmentPresenterImpl(
        getGroupsUseCase,
        createShortcutUseCase,
        removeShortcutUseCase,
        iAnalytics,
        appConfig,
        adsHelper);
  }
}
