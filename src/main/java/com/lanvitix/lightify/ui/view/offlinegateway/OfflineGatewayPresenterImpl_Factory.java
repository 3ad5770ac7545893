/*
 * Builds a ready OfflineGatewayPresenterImpl in two steps. The constructor receives only the
 * GetSSID use case, and then nine dependencies belonging to the base presenter are handed over one
 * by one through BasePresenter_MembersInjector. The ten providers are stored when the factory is
 * made, and each is asked for a value on every get call. So each get yields a new presenter whose
 * dependencies are as fresh or as shared as those providers make them. create and the constructor
 * are equivalent ways to build the factory.
 */
package com.lanvitix.lightify.ui.view.offlinegateway;

import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineGatewayPresenterImpl_Factory
    implements Factory<OfflineGatewayPresenterImpl> {
  /**
   * The only provider whose value reaches the presenter's constructor; all the other providers
   * feed setters after construction.
   */
  private final Provider<com.lanvitix.lightify.r2.domain.interactor.GetSSIDUseCase> getSSIDUseCaseProvider;

  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<com.lanvitix.lightify.r2.domain.device.ILogger> loggerProvider;


  private final Provider<com.lanvitix.lightify.r2.domain.device.ITimeFormat> iTimeFormatProvider;

  private final Provider<com.lanvitix.lightify.r2.domain.device.INetwork> networkUtilsProvider;

  private final Provider<com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Only stores the providers; none is queried here, so building the factory creates no
   * dependency.
   */
  public OfflineGatewayPresenterImpl_Factory(
      Provider<com.lanvitix.lightify.r2.domain.interactor.GetSSIDUseCase> getSSIDUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<com.lanvitix.lightify.r2.domain.device.ILogger> loggerProvider,
      Provider<com.lanvitix.lightify.r2.domain.device.ITimeFormat> iTimeFormatProvider, Provider<com.lanvitix.lightify.r2.domain.device.INetwork> networkUtilsProvider,
      Provider<com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getSSIDUseCaseProvider = getSSIDUseCaseProvider;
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
  public OfflineGatewayPresenterImpl get() {
    // Construction comes first because the setters below need an existing instance. While the
    // constructor runs, none of the nine base dependencies has been handed over yet, so the
    // constructor cannot rely on them.
    OfflineGatewayPresenterImpl instance = newInstance(getSSIDUseCaseProvider.get());
    // The nine setters run in this fixed order, and each calls get on its provider once. An
    // exception from any provider stops get partway through, and no presenter is returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // At this point the presenter has received all ten dependencies.
    return instance;
  }

  public static OfflineGatewayPresenterImpl_Factory create(
      Provider<com.lanvitix.lightify.r2.domain.interactor.GetSSIDUseCase> getSSIDUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<com.lanvitix.lightify.r2.domain.device.ILogger> loggerProvider,
      Provider<com.lanvitix.lightify.r2.domain.device.ITimeFormat> iTimeFormatProvider, Provider<com.lanvitix.lightify.r2.domain.device.INetwork> networkUtilsProvider,
      Provider<com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new OfflineGatewayPresenterImpl_Factory(getSSIDUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter without any of the nine setter calls. A caller using this directly gets
   * an object whose base dependencies are still missing until
   * OfflineGatewayPresenterImpl_MembersInjector or the setters supply them.
   */
  public static OfflineGatewayPresenterImpl newInstance(
      com.lanvitix.lightify.r2.domain.interactor.GetSSIDUseCase getSSIDUseCase) {
    return new OfflineGatewayPresenterImpl(getSSIDUseCase);
  }
}
