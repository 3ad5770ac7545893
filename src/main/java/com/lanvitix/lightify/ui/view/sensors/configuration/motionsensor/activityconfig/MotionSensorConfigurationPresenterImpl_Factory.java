/*
 * Builds a motion sensor configuration presenter in two stages. get() first calls the presenter
 * constructor through newInstance with ten dependencies taken from the first ten providers. It
 * then hands the new object to the static BasePresenter_MembersInjector methods, which fill nine
 * more dependencies from the remaining providers. The nineteen providers are stored once by the
 * constructor or create and read afresh on every get(), so each presenter receives whatever each
 * provider yields at that call. The base dependencies are written only after the constructor
 * returns, so code in the presenter constructor cannot rely on this factory having set them.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ConfigureSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RenameSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MotionSensorConfigurationPresenterImpl_Factory implements Factory<MotionSensorConfigurationPresenterImpl> {
  /**
   * This provider and the next both have type Provider<GetNodeByIdUseCase>, so the compiler cannot
   * catch the two being swapped. Only their position in the constructor, in get() and in
   * newInstance decides which one fills getSensorByIdUseCase and which fills getDeviceByIdUseCase.
   */
  private final Provider<GetNodeByIdUseCase> getSensorByIdUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<RenameSensorActivityUseCase> renameSensorActivityUseCaseProvider;

  private final Provider<ConfigureSensorActivityUseCase> configureSensorActivityUseCaseProvider;

  private final Provider<DeleteSensorActivityUseCase> deleteSensorActivityUseCaseProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  /**
   * This provider and the eight after it feed base presenter fields through
   * BasePresenter_MembersInjector rather than the constructor. In type and order they match the
   * providers held by the presenter's members injector.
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
   * Arguments are stored as given with no null checks, so a null provider fails only when get()
   * later calls it.
   */
  public MotionSensorConfigurationPresenterImpl_Factory(Provider<GetNodeByIdUseCase> getSensorByIdUseCaseProvider, Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider, Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<RenameSensorActivityUseCase> renameSensorActivityUseCaseProvider, Provider<ConfigureSensorActivityUseCase> configureSensorActivityUseCaseProvider, Provider<DeleteSensorActivityUseCase> deleteSensorActivityUseCaseProvider, Provider<AdsHelper> adsHelperProvider, Provider<IAnalytics> iAnalyticsProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getSensorByIdUseCaseProvider = getSensorByIdUseCaseProvider;
    this.getDeviceByIdUseCaseProvider = getDeviceByIdUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.getMoodByIdUseCaseProvider = getMoodByIdUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.renameSensorActivityUseCaseProvider = renameSensorActivityUseCaseProvider;
    this.configureSensorActivityUseCaseProvider = configureSensorActivityUseCaseProvider;
    this.deleteSensorActivityUseCaseProvider = deleteSensorActivityUseCaseProvider;
    this.adsHelperProvider = adsHelperProvider;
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
   * Each call builds a fresh presenter and queries the providers in field order, so any side
   * effects inside the providers happen in that order.
   */
  @Override
  public MotionSensorConfigurationPresenterImpl get() {
    // The arguments must follow the presenter constructor's parameter order exactly. The two
    // GetNodeByIdUseCase values go sensor first, then device. Each of these ten providers is asked
    // once for this presenter.
    MotionSensorConfigurationPresenterImpl instance = newInstance(getSensorByIdUseCaseProvider.get(), getDeviceByIdUseCaseProvider.get(), getGroupByIdUseCaseProvider.get(), getMoodByIdUseCaseProvider.get(), appConfigProvider.get(), renameSensorActivityUseCaseProvider.get(), configureSensorActivityUseCaseProvider.get(), deleteSensorActivityUseCaseProvider.get(), adsHelperProvider.get(), iAnalyticsProvider.get());
    // Injection starts only after the instance exists, and each static call assigns one base
    // field. If any provider throws, the presenter is dropped with only the earlier fields set and
    // is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // A new presenter comes back on every get(), since newInstance always invokes the constructor.
    // Whether its dependencies are shared with other presenters depends on the providers.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same nineteen providers in the
   * same order.
   */
  public static MotionSensorConfigurationPresenterImpl_Factory create(Provider<GetNodeByIdUseCase> getSensorByIdUseCaseProvider, Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider, Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<RenameSensorActivityUseCase> renameSensorActivityUseCaseProvider, Provider<ConfigureSensorActivityUseCase> configureSensorActivityUseCaseProvider, Provider<DeleteSensorActivityUseCase> deleteSensorActivityUseCaseProvider, Provider<AdsHelper> adsHelperProvider, Provider<IAnalytics> iAnalyticsProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new MotionSensorConfigurationPresenterImpl_Factory(getSensorByIdUseCaseProvider, getDeviceByIdUseCaseProvider, getGroupByIdUseCaseProvider, getMoodByIdUseCaseProvider, appConfigProvider, renameSensorActivityUseCaseProvider, configureSensorActivityUseCaseProvider, deleteSensorActivityUseCaseProvider, adsHelperProvider, iAnalyticsProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Exposes the bare constructor call so a presenter can be built from ready dependencies. An
   * instance made this way has none of the nine base presenter fields set by this method;
   * BasePresenter_MembersInjector or the presenter's members injector must fill them.
   */
  public static MotionSensorConfigurationPresenterImpl newInstance(GetNodeByIdUseCase getSensorByIdUseCase, GetNodeByIdUseCase getDeviceByIdUseCase, GetGroupByIdUseCase getGroupByIdUseCase, GetMoodByIdUseCase getMoodByIdUseCase, IAppConfiguration appConfig, RenameSensorActivityUseCase renameSensorActivityUseCase, ConfigureSensorActivityUseCase configureSensorActivityUseCase, DeleteSensorActivityUseCase deleteSensorActivityUseCase, AdsHelper adsHelper, IAnalytics analytics) {
    return new MotionSensorConfigurationPresenterImpl(getSensorByIdUseCase, getDeviceByIdUseCase, getGroupByIdUseCase, getMoodByIdUseCase, appConfig, renameSensorActivityUseCase, configureSensorActivityUseCase, deleteSensorActivityUseCase, adsHelper, analytics);
  }
}
