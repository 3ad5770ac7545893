/*
 * Builds a new ReorderShortcutActivityPresenterImpl each time get() is called, from thirteen
 * providers kept since construction. The first four values go to the presenter's constructor
 * through newInstance. The other nine are then written into base-presenter fields through the
 * BasePresenter injection helpers, in the same order that
 * ReorderShortcutActivityPresenterImpl_MembersInjector uses. Because construction comes first, the
 * presenter's constructor cannot rely on those nine fields, which this factory assigns only
 * afterwards.
 */
package com.lanvitix.lightify.ui.view.shortcut.reorder;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetShortcutsInOrderUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReorderShortcutActivityPresenterImpl_Factory implements Factory<ReorderShortcutActivityPresenterImpl> {
  /**
   * This provider and the next three feed the presenter's constructor; the nine providers after
   * them are used only for field injection once the object exists.
   */
  private final Provider<GetShortcutsUseCase> getShortcutsUseCaseProvider;

  private final Provider<SetShortcutsInOrderUseCase> setShortcutsInOrderUseCaseProvider;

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
   * Only keeps references, and no provider is resolved here, so a binding that cannot produce its
   * value first fails on a call to get().
   */
  public ReorderShortcutActivityPresenterImpl_Factory(
      Provider<GetShortcutsUseCase> getShortcutsUseCaseProvider,
      Provider<SetShortcutsInOrderUseCase> setShortcutsInOrderUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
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
    this.getShortcutsUseCaseProvider = getShortcutsUseCaseProvider;
    this.setShortcutsInOrderUseCaseProvider = setShortcutsInOrderUseCaseProvider;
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
   * Each call returns a distinct object, because newInstance always runs the constructor and all
   * thirteen providers are asked once per call; this factory does not share one presenter between
   * callers.
   */
  @Override
  public ReorderShortcutActivityPresenterImpl get() {
    ReorderShortcutActivityPresenterImpl instance = newInstance(getShortcutsUseCaseProvider.get(), setShortcutsInOrderUseCaseProvider.get(), appConfigProvider.get(), adsHelperProvider.get());
    // Field injection starts only after the constructor has returned. If any provider from here on
    // throws, the partly filled instance is never returned, because the exception leaves get()
    // before the return.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that takes the same thirteen providers in the same order
   * and only wraps them in a new factory.
   */
  public static ReorderShortcutActivityPresenterImpl_Factory create(
      Provider<GetShortcutsUseCase> getShortcutsUseCaseProvider,
      Provider<SetShortcutsInOrderUseCase> setShortcutsInOrderUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ReorderShortcutActivityPresenterImpl_Factory(getShortcutsUseCaseProvider, setShortcutsInOrderUseCaseProvider, appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Runs the presenter's constructor with just its four constructor dependencies and does no field
   * injection. An instance made this way has none of the nine base fields set until something such
   * as ReorderShortcutActivityPresenterImpl_MembersInjector injects them.
   */
  public static ReorderShortcutActivityPresenterImpl newInstance(
      GetShortcutsUseCase getShortcutsUseCase, SetShortcutsInOrderUseCase setShortcutsInOrderUseCase,
      IAppConfiguration appConfig, AdsHelper adsHelper) {
    return new ReorderShortcutActivityPresenterImpl(getShortcutsUseCase, setShortcutsInOrderUseCase, appConfig, adsHelper);
  }
}
