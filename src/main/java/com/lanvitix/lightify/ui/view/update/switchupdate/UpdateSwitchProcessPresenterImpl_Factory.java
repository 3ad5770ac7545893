/*
 * Builds a UpdateSwitchProcessPresenterImpl in two phases from seventeen providers: eight feed the
 * constructor and nine feed inherited fields. get first passes the eight values to the presenter's
 * constructor through newInstance. It then writes the nine base-presenter fields through
 * BasePresenter_MembersInjector, in the same order
 * UpdateSwitchProcessPresenterImpl_MembersInjector uses. Each get call pulls every provider once
 * and returns a newly constructed presenter, because newInstance always invokes the constructor.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CancelNodeOTAUpdateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.StopSwitchConfigUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateSwitchOTAUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSwitchProcessPresenterImpl_Factory implements Factory<UpdateSwitchProcessPresenterImpl> {
  /**
   * This field and switchUpdateStatusProvider share the type GetNodeByIdUseCase, so the compiler
   * cannot catch them being swapped; get relies on their positions to feed the first and second
   * constructor parameters respectively.
   */
  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> switchUpdateStatusProvider;

  private final Provider<UpdateSwitchOTAUseCase> updateSwitchOTAUseCaseProvider;

  private final Provider<CancelNodeOTAUpdateUseCase> cancelNodeOTAUpdateUseCaseProvider;

  private final Provider<StopSwitchConfigUseCase> stopSwitchConfigUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<GetLightsUseCase> getLightsUseCaseProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * From here down, the providers serve only the inherited base-presenter fields, which are set
   * after the constructor returns; the eight providers above are constructor arguments.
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
   * Stores the seventeen providers without calling get, so building the factory is cheap and every
   * dependency is created only when get runs.
   */
  public UpdateSwitchProcessPresenterImpl_Factory(
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<GetNodeByIdUseCase> switchUpdateStatusProvider,
      Provider<UpdateSwitchOTAUseCase> updateSwitchOTAUseCaseProvider,
      Provider<CancelNodeOTAUpdateUseCase> cancelNodeOTAUpdateUseCaseProvider,
      Provider<StopSwitchConfigUseCase> stopSwitchConfigUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetLightsUseCase> getLightsUseCaseProvider, Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
    this.switchUpdateStatusProvider = switchUpdateStatusProvider;
    this.updateSwitchOTAUseCaseProvider = updateSwitchOTAUseCaseProvider;
    this.cancelNodeOTAUpdateUseCaseProvider = cancelNodeOTAUpdateUseCaseProvider;
    this.stopSwitchConfigUseCaseProvider = stopSwitchConfigUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getLightsUseCaseProvider = getLightsUseCaseProvider;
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
   * Construction has to come first because the field setters need an instance; as a result, code
   * in the presenter constructor runs before any of the nine base fields are injected and cannot
   * see their values.
   */
  @Override
  public UpdateSwitchProcessPresenterImpl get() {
    UpdateSwitchProcessPresenterImpl instance = newInstance(getNodeByIdUseCaseProvider.get(), switchUpdateStatusProvider.get(), updateSwitchOTAUseCaseProvider.get(), cancelNodeOTAUpdateUseCaseProvider.get(), stopSwitchConfigUseCaseProvider.get(), appConfigProvider.get(), getLightsUseCaseProvider.get(), adsHelperProvider.get());
    // These nine setter calls match UpdateSwitchProcessPresenterImpl_MembersInjector.injectMembers
    // one for one, so a presenter ends up with the same base fields whichever path fills them.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // If any provider or setter above throws, no presenter is returned, even if the instance was
    // already built and partly injected.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same seventeen providers in the same order;
   * like the constructor, it defers every get call until get runs.
   */
  public static UpdateSwitchProcessPresenterImpl_Factory create(
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<GetNodeByIdUseCase> switchUpdateStatusProvider,
      Provider<UpdateSwitchOTAUseCase> updateSwitchOTAUseCaseProvider,
      Provider<CancelNodeOTAUpdateUseCase> cancelNodeOTAUpdateUseCaseProvider,
      Provider<StopSwitchConfigUseCase> stopSwitchConfigUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetLightsUseCase> getLightsUseCaseProvider, Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new UpdateSwitchProcessPresenterImpl_Factory(getNodeByIdUseCaseProvider, switchUpdateStatusProvider, updateSwitchOTAUseCaseProvider, cancelNodeOTAUpdateUseCaseProvider, stopSwitchConfigUseCaseProvider, appConfigProvider, getLightsUseCaseProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Exposes the bare constructor call for callers that already hold resolved values; the presenter
   * it returns still has all nine base fields unset until the BasePresenter_MembersInjector
   * setters run on it.
   */
  public static UpdateSwitchProcessPresenterImpl newInstance(
      GetNodeByIdUseCase getNodeByIdUseCase, GetNodeByIdUseCase switchUpdateStatus,
      UpdateSwitchOTAUseCase updateSwitchOTAUseCase,
      CancelNodeOTAUpdateUseCase cancelNodeOTAUpdateUseCase,
      StopSwitchConfigUseCase stopSwitchConfigUseCase, IAppConfiguration appConfig,
      GetLightsUseCase getLightsUseCase, AdsHelper adsHelper) {
    return new UpdateSwitchProcessPresenterImpl(getNodeByIdUseCase, switchUpdateStatus, updateSwitchOTAUseCase, cancelNodeOTAUpdateUseCase, stopSwitchConfigUseCase, appConfig, getLightsUseCase, adsHelper);
  }
}
