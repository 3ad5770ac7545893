/*
 * Builds a fully wired ApplicationSettingPresenterImpl in two stages. First the constructor runs
 * with the app configuration and the ads helper. Then nine fields inherited from the base
 * presenter are set through the static setters of BasePresenter_MembersInjector. Because this
 * class implements Dagger's Factory, which is a Provider, it can serve as the implementation
 * source that ApplicationSettingModule_ProvideApplicationSettingPresenterFactory consumes. The
 * nine field setters are the same ones ApplicationSettingPresenterImpl_MembersInjector applies, in
 * the same order.
 */
package com.lanvitix.lightify.ui.view.applicationsetting;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationSettingPresenterImpl_Factory implements Factory<ApplicationSettingPresenterImpl> {
  /**
   * The first two providers feed the constructor. The remaining nine feed field injection after
   * construction.
   */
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
   * Each of the eleven provider types is distinct, so a swapped argument is a compile error rather
   * than a miswired presenter.
   */
  public ApplicationSettingPresenterImpl_Factory(Provider<IAppConfiguration> appConfigProvider,
      Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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

  /**
   * Every call builds a new presenter, so no instance is shared unless a scoping wrapper around
   * this factory caches the result.
   */
  @Override
  public ApplicationSettingPresenterImpl get() {
    // The base presenter fields are assigned only after the constructor returns. Code running
    // inside ApplicationSettingPresenterImpl's constructor therefore still sees them unset.
    ApplicationSettingPresenterImpl instance = newInstance(appConfigProvider.get(), adsHelperProvider.get());
    // The setters run in a fixed order, and each takes a value from its provider on this call. If
    // one provider throws, the presenter is abandoned half-wired and never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // By this point both constructor arguments and all nine base fields are in place.
    return instance;
  }

  /**
   * Same as the constructor, offered as a static factory.
   */
  public static ApplicationSettingPresenterImpl_Factory create(Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ApplicationSettingPresenterImpl_Factory(appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Runs only the constructor and skips field injection. A presenter obtained this way has its
   * nine base fields unset until something like ApplicationSettingPresenterImpl_MembersInjector
   * fills them.
   */
  public static ApplicationSettingPresenterImpl newInstance(IAppConfiguration appConfig, AdsHelper adsHelper) {
    return new ApplicationSettingPresenterImpl(appConfig, adsHelper);
  }
}
