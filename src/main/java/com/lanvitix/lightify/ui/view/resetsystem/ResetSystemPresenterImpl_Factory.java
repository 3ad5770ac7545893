/*
 * Builds ResetSystemPresenterImpl objects in two stages. First, six dependencies are passed to the
 * constructor. Then nine more are written through the base presenter's static field injectors. All
 * fifteen come from Providers held in fields, and none is fetched until get() runs. Every get()
 * call builds a new presenter and queries every provider again. The static newInstance performs
 * only the constructor stage and leaves the base fields for a members injector to fill.
 */
package com.lanvitix.lightify.ui.view.resetsystem;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ClearUserDataUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SystemResetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UnLinkNestDeviceUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetSystemPresenterImpl_Factory implements Factory<ResetSystemPresenterImpl> {
  /**
   * The first six providers feed the constructor, in the same order as newInstance takes its
   * parameters.
   */
  private final Provider<SystemResetUseCase> systemResetUseCaseProvider;

  private final Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider;

  private final Provider<UnLinkNestDeviceUseCase> unLinkNestDeviceUseCaseProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * The remaining nine providers, starting with this one, serve only the base presenter's field
   * injection, not the constructor.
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
   * The constructor only stores the providers and calls none of them, so no dependency is created
   * until get().
   */
  public ResetSystemPresenterImpl_Factory(Provider<SystemResetUseCase> systemResetUseCaseProvider, Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider, Provider<UnLinkNestDeviceUseCase> unLinkNestDeviceUseCaseProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<AppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.systemResetUseCaseProvider = systemResetUseCaseProvider;
    this.getDeviceListUseCaseProvider = getDeviceListUseCaseProvider;
    this.unLinkNestDeviceUseCaseProvider = unLinkNestDeviceUseCaseProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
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
  public ResetSystemPresenterImpl get() {
    // The constructor arguments are resolved left to right. If any provider throws, no presenter
    // is created and the providers after it are not asked.
    ResetSystemPresenterImpl instance = newInstance(systemResetUseCaseProvider.get(), getDeviceListUseCaseProvider.get(), unLinkNestDeviceUseCaseProvider.get(), clearUserDataUseCaseProvider.get(), appConfigProvider.get(), adsHelperProvider.get());
    // Field injection runs after construction, so these base fields are still unset while the
    // presenter's constructor runs, and the constructor cannot rely on them.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // The active-user use case is the last of the nine field injections, which follow the same
    // order as in the presenter's members injector.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The presenter is returned only after every injection step has run, and the factory keeps no
    // reference to it.
    return instance;
  }

  /**
   * Static entry point that takes the same fifteen providers, in the same order, as the
   * constructor.
   */
  public static ResetSystemPresenterImpl_Factory create(Provider<SystemResetUseCase> systemResetUseCaseProvider, Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider, Provider<UnLinkNestDeviceUseCase> unLinkNestDeviceUseCaseProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<AppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ResetSystemPresenterImpl_Factory(systemResetUseCaseProvider, getDeviceListUseCaseProvider, unLinkNestDeviceUseCaseProvider, clearUserDataUseCaseProvider, appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Runs only the constructor stage. A presenter obtained here has none of the nine base fields
   * set until a members injector is applied to it.
   */
  public static ResetSystemPresenterImpl newInstance(SystemResetUseCase systemResetUseCase, GetDeviceListUseCase getDeviceListUseCase, UnLinkNestDeviceUseCase unLinkNestDeviceUseCase, ClearUserDataUseCase clearUserDataUseCase, AppConfiguration appConfig, AdsHelper adsHelper) {
    return new ResetSystemPresenterImpl(systemResetUseCase, getDeviceListUseCase, unLinkNestDeviceUseCase, clearUserDataUseCase, appConfig, adsHelper);
  }
}
