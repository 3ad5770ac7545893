/*
 * Builds a new AcknowledgementPresenterImpl on each call to get(), in two stages. Two providers
 * feed the constructor through newInstance. The other nine feed fields that
 * BasePresenter_MembersInjector sets on the constructed object, in the same order that
 * AcknowledgementPresenterImpl_MembersInjector uses. All eleven providers are stored at
 * construction and called only inside get(), so building the factory calls none of them.
 */
package com.lanvitix.lightify.ui.view.acknowledgement;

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

public final class AcknowledgementPresenterImpl_Factory
    implements Factory<AcknowledgementPresenterImpl> {
  /**
   * This provider and adsHelperProvider are the only two whose values reach the presenter's
   * constructor. The remaining nine are applied to fields after construction.
   */
  private final Provider<IAppConfiguration> appConfigurationProvider;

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
   * Only stores the providers. create forwards to this constructor with its parameters in the same
   * order.
   */
  public AcknowledgementPresenterImpl_Factory(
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
   * Calls appConfigurationProvider and adsHelperProvider first, then the nine field providers in
   * the order shown. If any get() throws, the method exits before return, so no caller receives a
   * partly filled instance. The constructor body runs before this factory assigns the nine fields,
   * so code inside the constructor cannot rely on them.
   */
  @Override
  public AcknowledgementPresenterImpl get() {
    // newInstance always uses new, so every get() returns a distinct presenter even when the
    // providers hand back shared values.
    AcknowledgementPresenterImpl instance =
        newInstance(appConfigurationProvider.get(), adsHelperProvider.get());
    BasePresenter_MembersInjector.injectErrorFactory(
        instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(
        instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(
        instance, networkUtilsProvider.get());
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
    // By this point, all nine base presenter fields have been assigned from their providers.
    return instance;
  }

  /**
   * Static shortcut that passes its eleven providers to the constructor unchanged and in the same
   * order.
   */
  public static AcknowledgementPresenterImpl_Factory create(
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
    return new AcknowledgementPresenterImpl_Factory(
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
   * Builds the presenter from its two constructor arguments only and injects none of the nine
   * fields. A caller that uses this method alone must set those fields itself, for example through
   * AcknowledgementPresenterImpl_MembersInjector.
   */
  public static AcknowledgementPresenterImpl newInstance(
      IAppConfiguration appConfiguration, AdsHelper adsHelper) {
    return new AcknowledgementPresenterImpl(
        appConfiguration, adsHelper);
  }
}
