/*
 * Builds a ShortcutTypeListActivityPresenter in two phases. newInstance passes the shortcut-count
 * and rating use cases to its constructor, and then get() assigns nine base-class members through
 * BasePresenter_MembersInjector. Each of the eleven providers is asked once per get() call. The
 * nine setters match those used for the shortcut node list presenter, so both presenters receive
 * the same base-class members in the same order.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutCountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.IncrementRatingUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutTypeListActivityPresenter_Factory implements Factory<ShortcutTypeListActivityPresenter> {
  /**
   * The first two provider fields feed the constructor, and the other nine feed the base-class
   * setters in get().
   */
  private final Provider<GetShortcutCountUseCase> getShortcutCountUseCaseProvider;

  private final Provider<IncrementRatingUseCase> incrementRatingUseCaseProvider;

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
   * All eleven providers have distinct types, so a misordered caller fails to compile.
   */
  public ShortcutTypeListActivityPresenter_Factory(
      Provider<GetShortcutCountUseCase> getShortcutCountUseCaseProvider,
      Provider<IncrementRatingUseCase> incrementRatingUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getShortcutCountUseCaseProvider = getShortcutCountUseCaseProvider;
    this.incrementRatingUseCaseProvider = incrementRatingUseCaseProvider;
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
  public ShortcutTypeListActivityPresenter get() {
    // The presenter is fully constructed before any base-class member is assigned, so its
    // constructor cannot rely on values set by the lines below.
    ShortcutTypeListActivityPresenter instance = newInstance(getShortcutCountUseCaseProvider.get(), incrementRatingUseCaseProvider.get());
    // Same nine setters, in the same order, as
    // ShortcutNodeListFragmentPresenterImpl_Factory.get(). If any provider throws, the partly
    // filled presenter stays local and the exception reaches the caller.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // A new presenter is returned on every call because newInstance always uses new.
    return instance;
  }

  /**
   * Static equivalent of the constructor; no provider is resolved until get() runs.
   */
  public static ShortcutTypeListActivityPresenter_Factory create(
      Provider<GetShortcutCountUseCase> getShortcutCountUseCaseProvider,
      Provider<IncrementRatingUseCase> incrementRatingUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ShortcutTypeListActivityPresenter_Factory(getShortcutCountUseCaseProvider, incrementRatingUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Constructor-only path, so an instance built here has none of the nine base-class members
   * assigned by this method.
   */
  public static ShortcutTypeListActivityPresenter newInstance(GetShortcutCountUseCase gscuc,
      IncrementRatingUseCase iruc) {
    return new ShortcutTypeListActivityPresenter(gscuc, iruc);
  }
}
