/*
 * Builds a URLViewPresenterImpl for Dagger: two dependencies go through the constructor and nine
 * more are set afterward through BasePresenter_MembersInjector. The class keeps one provider per
 * dependency, and create() and the constructor only store them. Each get() call asks every
 * provider for a value, constructs the presenter with the app configuration and ads helper, then
 * injects the rest in a fixed order. newInstance exposes the construction step alone, without any
 * of the base-presenter injection.
 */
package com.lanvitix.lightify.ui.view.webview;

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

public final class URLViewPresenterImpl_Factory implements Factory<URLViewPresenterImpl> {
  private final Provider<IAppConfiguration> appConfigurationProvider;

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
   * Declared last among the fields but passed second to the constructor and create(); field order
   * has no effect, only parameter order does.
   */
  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * Parameters are positional, and adsHelperProvider comes right after appConfigurationProvider,
   * unlike the field order. Every parameter has a distinct Provider type, so a swapped argument
   * fails to compile rather than silently wiring the wrong dependency.
   */
  public URLViewPresenterImpl_Factory(
      Provider<IAppConfiguration> appConfigurationProvider,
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
    this.appConfigurationProvider = appConfigurationProvider;
    this.errorFactoryProvider = errorFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.iTimeFormatProvider = iTimeFormatProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.regionChangeUseCaseProvider = regionChangeUseCaseProvider;
    this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;
    this.saveAppStateUseCaseProvider = saveAppStateUseCaseProvider;
    this.getActiveDeviceUseCaseProvider = getActiveDeviceUseCaseProvider;
    this.getActiveUserInfoUseCaseProvider = getActiveUserInfoUseCaseProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  @Override
  public URLViewPresenterImpl get() {
    // Construction must come first because injection needs an instance. Any code in the
    // URLViewPresenterImpl constructor therefore runs before the nine base-presenter dependencies
    // below are set.
    URLViewPresenterImpl instance =
        newInstance(appConfigurationProvider.get(), adsHelperProvider.get());
    // Each line fetches one value and passes it to the matching BasePresenter_MembersInjector
    // method. The same nine calls, in the same order, appear in
    // URLViewPresenterImpl_MembersInjector.injectMembers, so both paths leave the presenter with
    // the same dependencies.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The returned instance has both constructor arguments and all nine injected values, each from
    // one provider lookup made during this call.
    return instance;
  }

  /**
   * Only forwards to the constructor in the same argument order; no provider is queried until
   * get() runs.
   */
  public static URLViewPresenterImpl_Factory create(
      Provider<IAppConfiguration> appConfigurationProvider,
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
    return new URLViewPresenterImpl_Factory(
        appConfigurationProvider,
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
   * Calls only the two-argument constructor. A presenter obtained here has none of the nine
   * base-presenter dependencies until something injects them, such as
   * URLViewPresenterImpl_MembersInjector.
   */
  public static URLViewPresenterImpl newInstance(
      IAppConfiguration appConfiguration, AdsHelper adsHelper) {
    return new URLViewPresenterImpl(appConfiguration, adsHelper);
  }
}
