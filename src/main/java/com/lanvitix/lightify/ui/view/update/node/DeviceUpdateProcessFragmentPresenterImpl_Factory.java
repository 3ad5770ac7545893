/*
 * Builds a DeviceUpdateProcessFragmentPresenterImpl in two stages. First, newInstance calls the
 * constructor with seven dependencies. Then get passes nine more, the ones every presenter built
 * on the base presenter shares, to BasePresenter_MembersInjector. All sixteen Providers are stored
 * at construction, none is read before get, and each is read once per get call. The base members
 * are passed only after the constructor returns, so the presenter cannot use them while it is
 * being constructed. newInstance can also be called directly with ready objects, but the nine base
 * members are then left unset unless the caller sets them, for example through
 * DeviceUpdateProcessFragmentPresenterImpl_MembersInjector.
 */
package com.lanvitix.lightify.ui.view.update.node;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CancelNodeOTAUpdateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodesByModelName;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeOTAUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The first seven Providers feed the constructor and the other nine feed the base-presenter inject
 * methods. Keep this split when adding a dependency: constructor arguments go through newInstance,
 * base members go through an inject call.
 */
public final class DeviceUpdateProcessFragmentPresenterImpl_Factory implements Factory<DeviceUpdateProcessFragmentPresenterImpl> {
  private final Provider<UpdateNodeOTAUseCase> updateNodeOTAUseCaseProvider;

  private final Provider<CancelNodeOTAUpdateUseCase> cancelNodeOTAUpdateProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<GetNodesByModelName> getNodesByModelNameProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  private final Provider<GetLightsUseCase> getLightsUseCaseProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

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
   * Parameters list the constructor dependencies first, then the base members in the same order
   * that get injects them. Values are stored unchecked, so a null Provider fails only when get
   * calls it.
   */
  public DeviceUpdateProcessFragmentPresenterImpl_Factory(
      Provider<UpdateNodeOTAUseCase> updateNodeOTAUseCaseProvider,
      Provider<CancelNodeOTAUpdateUseCase> cancelNodeOTAUpdateProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetNodesByModelName> getNodesByModelNameProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.updateNodeOTAUseCaseProvider = updateNodeOTAUseCaseProvider;
    this.cancelNodeOTAUpdateProvider = cancelNodeOTAUpdateProvider;
    this.appConfigProvider = appConfigProvider;
    this.getNodesByModelNameProvider = getNodesByModelNameProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.getLightsUseCaseProvider = getLightsUseCaseProvider;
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
   * Java evaluates method arguments from left to right, so the seven constructor Providers are
   * asked in order, updateNodeOTAUseCaseProvider first and iAnalyticsProvider last. The nine base
   * members follow. If any get throws, no presenter is returned and the Providers after it are not
   * asked.
   */
  @Override
  public DeviceUpdateProcessFragmentPresenterImpl get() {
    DeviceUpdateProcessFragmentPresenterImpl instance = newInstance(updateNodeOTAUseCaseProvider.get(), cancelNodeOTAUpdateProvider.get(), appConfigProvider.get(), getNodesByModelNameProvider.get(), adsHelperProvider.get(), getLightsUseCaseProvider.get(), iAnalyticsProvider.get());
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The instance returned here has all sixteen dependencies set. Because newInstance calls new,
    // each get call returns a different presenter object.
    return instance;
  }

  /**
   * Passes all sixteen Providers to the constructor unchanged. Their type arguments all differ, so
   * listing two in the wrong order is a compile error rather than a silent mix-up.
   */
  public static DeviceUpdateProcessFragmentPresenterImpl_Factory create(
      Provider<UpdateNodeOTAUseCase> updateNodeOTAUseCaseProvider,
      Provider<CancelNodeOTAUpdateUseCase> cancelNodeOTAUpdateProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetNodesByModelName> getNodesByModelNameProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new DeviceUpdateProcessFragmentPresenterImpl_Factory(updateNodeOTAUseCaseProvider, cancelNodeOTAUpdateProvider, appConfigProvider, getNodesByModelNameProvider, adsHelperProvider, getLightsUseCaseProvider, iAnalyticsProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * A plain constructor call with no null checks and no base-member injection. It lets callers
   * that already hold the seven objects build a presenter without Providers.
   */
  public static DeviceUpdateProcessFragmentPresenterImpl newInstance(
      UpdateNodeOTAUseCase updateNodeOTAUseCase,
      CancelNodeOTAUpdateUseCase cancelNodeOTAUpdateUseCase, IAppConfiguration appConfig,
      GetNodesByModelName getNodesByModelName, AdsHelper adsHelper,
      GetLightsUseCase getLightsUseCase, IAnalytics iAnalytics) {
    return new DeviceUpdateProcessFragmentPresenterImpl(updateNodeOTAUseCase, cancelNodeOTAUpdateUseCase, appConfig, getNodesByModelName, adsHelper, getLightsUseCase, iAnalytics);
  }
}
