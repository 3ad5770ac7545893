/*
 * Builds fully wired LandingPresenterImpl objects on demand. get() first constructs a new
 * presenter through newInstance, passing the cloud reachability use case as the only constructor
 * argument. It then sets nine inherited presenter fields through BasePresenter_MembersInjector.
 * These nine field injections match, in kind and order, those in
 * LandingPresenterImpl_MembersInjector, so a change to the base dependencies has to be reflected
 * in both. create and newInstance are static shortcuts for callers that hold Providers or a ready
 * use case.
 */
package com.lanvitix.lightify.ui.view.landing;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CheckCloudReachabilityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a distinct instance because newInstance always calls new, so any sharing of
 * presenters has to happen outside this class.
 */
public final class LandingPresenterImpl_Factory implements Factory<LandingPresenterImpl> {
  /**
   * Only this Provider feeds the constructor; the other nine feed field injection after
   * construction.
   */
  private final Provider<CheckCloudReachabilityUseCase> checkCloudReachabilityUseCaseProvider;

  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  public LandingPresenterImpl_Factory(
      Provider<CheckCloudReachabilityUseCase> checkCloudReachabilityUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.checkCloudReachabilityUseCaseProvider = checkCloudReachabilityUseCaseProvider;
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
   * Construction comes before field injection, so the presenter's constructor runs while the
   * inherited fields still hold their defaults. Code in that constructor cannot rely on them.
   */
  @Override
  public LandingPresenterImpl get() {
    LandingPresenterImpl instance = newInstance(checkCloudReachabilityUseCaseProvider.get());
    // Each Provider is queried once per get(), so building two presenters calls every Provider
    // twice. An exception from any get() aborts the build, and no presenter is returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The presenter comes back with all ten dependencies set: nine by field and one through the
    // constructor.
    return instance;
  }

  /**
   * Keeps the Providers without calling them; nothing is resolved until get() runs.
   */
  public static LandingPresenterImpl_Factory create(
      Provider<CheckCloudReachabilityUseCase> checkCloudReachabilityUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new LandingPresenterImpl_Factory(checkCloudReachabilityUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds a presenter with only the constructor dependency. The nine base fields stay unset until
   * something injects them, for example LandingPresenterImpl_MembersInjector.
   */
  public static LandingPresenterImpl newInstance(
      CheckCloudReachabilityUseCase checkCloudReachabilityUseCase) {
    return new LandingPresenterImpl(checkCloudReachabilityUseCase);
  }
}
