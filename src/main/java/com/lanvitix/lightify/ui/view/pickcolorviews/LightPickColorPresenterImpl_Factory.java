/*
 * Builds LightPickColorPresenterImpl for Dagger in two stages. First, get() calls the constructor
 * through newInstance with the node-lookup and color-change use cases. It then hands the new
 * object to the BasePresenter_MembersInjector helpers, which fill the nine inherited
 * base-presenter dependencies. The eleven providers are stored at construction and queried only
 * inside get(), so nothing is resolved until a presenter is requested. Each get() call runs new
 * once and so yields a fresh presenter; whether its dependencies are shared depends on what each
 * provider returns.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LightPickColorPresenterImpl_Factory implements Factory<LightPickColorPresenterImpl> {
  /**
   * The first two providers feed the constructor. The nine that follow are used only for the
   * base-class injection that runs after construction in get().
   */
  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

  private final Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider;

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
   * Only stores the providers and calls none of them, which keeps resolution lazy until get(). A
   * null provider passed here would fail only there, with a NullPointerException.
   */
  public LightPickColorPresenterImpl_Factory(
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
    this.changeNodeColorUseCaseProvider = changeNodeColorUseCaseProvider;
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
  public LightPickColorPresenterImpl get() {
    // Constructor arguments are resolved first, in the order node lookup, then color change. The
    // presenter must exist before any of the injections below can target it.
    LightPickColorPresenterImpl instance =
        newInstance(getNodeByIdUseCaseProvider.get(), changeNodeColorUseCaseProvider.get());
    // The nine base-class members are injected one after another in a fixed order.
    // LightPickColorPresenterImpl_MembersInjector.injectMembers uses the same nine in the same
    // order, so keep the two in step when the inherited dependencies change.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Reached only after the constructor and all nine injections finish. If any provider throws on
    // the way, the exception propagates and no presenter is returned.
    return instance;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor. Every parameter has a
   * distinct Provider type, so a misordered call fails to compile rather than wiring the wrong
   * dependency.
   */
  public static LightPickColorPresenterImpl_Factory create(
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new LightPickColorPresenterImpl_Factory(
        getNodeByIdUseCaseProvider,
        changeNodeColorUseCaseProvider,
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
   * Calls the constructor directly and injects nothing. A presenter obtained only from here still
   * lacks the nine inherited dependencies until get() or
   * LightPickColorPresenterImpl_MembersInjector supplies them.
   */
  public static LightPickColorPresenterImpl newInstance(
      GetNodeByIdUseCase gnbiuc, ChangeNodeColorUseCase cncuc) {
    return new LightPickColorPresenterImpl(gnbiuc, cncuc);
  }
}
