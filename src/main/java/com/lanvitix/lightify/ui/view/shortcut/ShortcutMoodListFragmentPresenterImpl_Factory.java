/*
 * Builds a complete ShortcutMoodListFragmentPresenterImpl in two stages. First the six
 * feature-specific dependencies go into the constructor through newInstance; then the nine
 * base-presenter dependencies are set on the new object through BasePresenter_MembersInjector.
 * Every get call runs both stages, creates a new presenter with the new keyword, and asks each of
 * the fifteen Providers for one value. The nine setter calls repeat, in the same order, those in
 * ShortcutMoodListFragmentPresenterImpl_MembersInjector, so any change to the base presenter's
 * injected members must keep both places in step.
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
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a caller receives a ready presenter from get with no separate
 * injection step.
 */
public final class ShortcutMoodListFragmentPresenterImpl_Factory implements Factory<ShortcutMoodListFragmentPresenterImpl> {
  /**
   * The first six Providers feed constructor arguments; the remaining nine, from
   * errorFactoryProvider on, feed the setters that run after construction.
   */
  private final Provider<GetMoodsListUseCase> getMoodsUseCaseProvider;

  private final Provider<CreateShortcutUseCase> createShortcutUseCaseProvider;

  private final Provider<RemoveShortcutUseCase> removeShortcutUseCaseProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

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
   * Only stores the fifteen Providers; none is called or null-checked until get runs.
   */
  public ShortcutMoodListFragmentPresenterImpl_Factory(
      Provider<GetMoodsListUseCase> getMoodsUseCaseProvider, Provider<CreateShortcutUseCase> createShortcutUseCaseProvider, Provider<RemoveShortcutUseCase> removeShortcutUseCaseProvider, Provider<IAnalytics> iAnalyticsProvider, Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getMoodsUseCaseProvider = getMoodsUseCaseProvider;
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
  public ShortcutMoodListFragmentPresenterImpl get() {
    // Construction must come first because the setters need an existing object. As a result, the
    // presenter's constructor runs before any base-presenter member is set, so code in that
    // constructor cannot rely on them. For example, two get calls yield two distinct presenters
    // after thirty Provider calls in total.
    ShortcutMoodListFragmentPresenterImpl instance = newInstance(getMoodsUseCaseProvider.get(), createShortcutUseCaseProvider.get(), removeShortcutUseCaseProvider.get(), iAnalyticsProvider.get(), appConfigProvider.get(), adsHelperProvider.get());
    // The setters run in the order the Providers were declared. With errorFactoryProvider first, a
    // failure inside loggerProvider.get leaves only the error factory set, on an object that is
    // then discarded because the exception skips the return.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The presenter is returned only here, after the constructor and all nine setters have
    // completed, so a caller of get never receives a partly filled instance.
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the six constructor Providers first, in the order
   * newInstance expects its arguments, followed by the nine setter Providers.
   */
  public static ShortcutMoodListFragmentPresenterImpl_Factory create(
      Provider<GetMoodsListUseCase> getMoodsUseCaseProvider, Provider<CreateShortcutUseCase> createShortcutUseCaseProvider, Provider<RemoveShortcutUseCase> removeShortcutUseCaseProvider, Provider<IAnalytics> iAnalyticsProvider, Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ShortcutMoodListFragmentPresenterImpl_Factory(getMoodsUseCaseProvider, createShortcutUseCaseProvider, removeShortcutUseCaseProvider, iAnalyticsProvider, appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds a presenter from values already in hand without touching any Provider. An object made
   * this way has none of the nine base-presenter members set unless the caller fills them
   * afterwards, for example with ShortcutMoodListFragmentPresenterImpl_MembersInjector.
   */
  public static ShortcutMoodListFragmentPresenterImpl newInstance(GetMoodsListUseCase getMoodsListUseCase, CreateShortcutUseCase createShortcutUseCase, RemoveShortcutUseCase removeShortcutUseCase, IAnalytics iAnalytics, IAppConfiguration appConfig, AdsHelper adsHelper) {
    return new ShortcutMoodListFragmentPresenterImpl(getMoodsListUseCase, createShortcutUseCase, removeShortcutUseCase, iAnalytics, appConfig, adsHelper);
  }
}
