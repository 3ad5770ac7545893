/*
 * Builds a fully wired SplashPresenterImpl. get() first calls the three-argument constructor
 * through newInstance, then sets nine more fields declared for the base presenter through
 * BasePresenter_MembersInjector. The twelve Providers are held from construction, and each is
 * asked for one value per get() call, so whether presenters share a dependency depends on how that
 * Provider scopes it. create is the static way to obtain the factory, and newInstance builds the
 * presenter from plain values without any Provider.
 */
package com.lanvitix.lightify.ui.view.splash;

import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.MigrateOlderSessionDataUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ResetPollingTimestampUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only Providers, not resolved values, so constructing the factory resolves nothing;
 * dependencies are looked up on each get() call.
 */
public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final Provider<MigrateOlderSessionDataUseCase> migrateOlderSessionDataUseCaseProvider;

  private final Provider<ResetPollingTimestampUseCase> resetPollingTimestampUseCaseProvider;

  private final Provider<AppPreference> appPreferenceProvider;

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
   * Stores the twelve Providers unchanged and calls nothing on them here, so a Provider that fails
   * only does so later, when get() asks it for a value.
   */
  public SplashPresenterImpl_Factory(
      Provider<MigrateOlderSessionDataUseCase> migrateOlderSessionDataUseCaseProvider,
      Provider<ResetPollingTimestampUseCase> resetPollingTimestampUseCaseProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.migrateOlderSessionDataUseCaseProvider = migrateOlderSessionDataUseCaseProvider;
    this.resetPollingTimestampUseCaseProvider = resetPollingTimestampUseCaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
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
  public SplashPresenterImpl get() {
    // Only the migration use case, the polling-timestamp reset use case and the preference are
    // constructor arguments. The other nine are set after the object exists, so the
    // SplashPresenterImpl constructor cannot rely on those base fields being assigned yet.
    SplashPresenterImpl instance = newInstance(migrateOlderSessionDataUseCaseProvider.get(), resetPollingTimestampUseCaseProvider.get(), appPreferenceProvider.get());
    // The nine field injections run in a fixed order, error factory first and active user last. If
    // one Provider throws, get() stops there and the partly filled instance is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Returns the instance built just above, so two get() calls give two distinct presenter
    // objects.
    return instance;
  }

  /**
   * Static wrapper over the constructor that takes the same twelve Providers in the same order.
   */
  public static SplashPresenterImpl_Factory create(
      Provider<MigrateOlderSessionDataUseCase> migrateOlderSessionDataUseCaseProvider,
      Provider<ResetPollingTimestampUseCase> resetPollingTimestampUseCaseProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new SplashPresenterImpl_Factory(migrateOlderSessionDataUseCaseProvider, resetPollingTimestampUseCaseProvider, appPreferenceProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Takes ready values rather than Providers and sets none of the base-presenter fields. A caller
   * that uses it alone must fill those nine fields afterwards, as get() does.
   */
  public static SplashPresenterImpl newInstance(
      MigrateOlderSessionDataUseCase migrateOlderSessionDataUseCase,
      ResetPollingTimestampUseCase resetPollingTimestampUseCase, AppPreference appPreference) {
    return new SplashPresenterImpl(migrateOlderSessionDataUseCase, resetPollingTimestampUseCase, appPreference);
  }
}
