/*
 * Builds PickColorCameraPresenterImpl for Dagger. get() constructs it from three values (node
 * lookup, group lookup and an app configuration) and then passes it through the
 * BasePresenter_MembersInjector helpers for the nine inherited base-presenter dependencies. Twelve
 * providers are stored at construction and queried only in get(), and each get() call creates a
 * new presenter with new. PickColorCameraPresenterImpl is the type the PickColorFragmentModule
 * factory in this package receives before turning it into the ILightSettingImagePresenter
 * contract.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickColorCameraPresenterImpl_Factory
    implements Factory<PickColorCameraPresenterImpl> {
  /**
   * The first three providers supply constructor arguments. The nine starting at
   * errorFactoryProvider are used only for member injection after construction.
   */
  private final Provider<GetNodeByIdUseCase> getNodeUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  /**
   * The configuration goes into the constructor rather than being injected afterwards, so it is
   * already set while the presenter is being built.
   */
  private final Provider<IAppConfiguration> appConfigProvider;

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
   * Stores the twelve providers without calling any of them. Resolution waits until get(), where a
   * null provider would fail with a NullPointerException.
   */
  public PickColorCameraPresenterImpl_Factory(
      Provider<GetNodeByIdUseCase> getNodeUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getNodeUseCaseProvider = getNodeUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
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
  public PickColorCameraPresenterImpl get() {
    // Constructor arguments are resolved in the order node lookup, group lookup, configuration. A
    // provider that throws here prevents the object from being created at all.
    PickColorCameraPresenterImpl instance =
        newInstance(
            getNodeUseCaseProvider.get(),
            getGroupByIdUseCaseProvider.get(),
            appConfigProvider.get());
    // These are the same nine base-class injections, in the same order, as
    // PickColorCameraPresenterImpl_MembersInjector.injectMembers and
    // LightPickColorPresenterImpl_Factory.get(). Keep all three aligned when the inherited
    // dependencies change.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Returned only once the constructor and all nine injections have completed, so this path
    // hands out no half-filled presenter.
    return instance;
  }

  /**
   * Mirrors the constructor's parameter list exactly. All twelve provider types differ, so passing
   * them in the wrong order is a compile error rather than a miswiring.
   */
  public static PickColorCameraPresenterImpl_Factory create(
      Provider<GetNodeByIdUseCase> getNodeUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new PickColorCameraPresenterImpl_Factory(
        getNodeUseCaseProvider,
        getGroupByIdUseCaseProvider,
        appConfigProvider,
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
   * Calls the three-argument constructor with gnbiuc, ggbiuc and configuration in that order, and
   * performs no member injection. The result still needs the nine base-class dependencies from
   * get() or the members injector.
   */
  public static PickColorCameraPresenterImpl newInstance(
      GetNodeByIdUseCase gnbiuc,
      GetGroupByIdUseCase ggbiuc,
      IAppConfiguration configuration) {
    return new PickColorCameraPresenterImpl(gnbiuc, ggbiuc, configuration);
  }
}
