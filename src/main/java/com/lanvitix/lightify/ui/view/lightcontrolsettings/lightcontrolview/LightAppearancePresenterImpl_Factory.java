/*
 * Builds a LightAppearancePresenterImpl in two stages. get() first constructs it with the node
 * lookup use case, which is its only constructor argument. It then fills nine inherited presenter
 * fields through BasePresenter_MembersInjector's static setters. The ten providers are kept from
 * construction, and each is asked for a value on every get(), so every call returns a new
 * presenter whose dependencies are shared only as far as each provider's scope allows. create()
 * and newInstance() expose the same construction for callers that build the factory or the bare
 * object themselves.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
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

public final class LightAppearancePresenterImpl_Factory
    implements Factory<LightAppearancePresenterImpl> {
  /**
   * The only provider whose value reaches the constructor. The other nine feed field injection
   * after the object exists.
   */
  private final Provider<GetNodeByIdUseCase> getNodeUseCaseProvider;

  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  public LightAppearancePresenterImpl_Factory(
      Provider<GetNodeByIdUseCase> getNodeUseCaseProvider,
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
   * Construction must come before the setters, because they need an instance to write to. As a
   * result, none of the base members (error factory, logger, time format, network and the use
   * cases) are set while the LightAppearancePresenterImpl constructor runs, so that constructor
   * cannot rely on them.
   */
  @Override
  public LightAppearancePresenterImpl get() {
    LightAppearancePresenterImpl instance = newInstance(getNodeUseCaseProvider.get());
    // Each provider's get() runs right before its own setter. If one throws, the fields set before
    // it stay set, the rest stay unset, and the instance is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(
        instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(
        instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(
        instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
        instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
        instance, getActiveUserInfoUseCaseProvider.get());
    // Returned only after all nine setters have run, so this path never hands out a partly
    // injected presenter.
    return instance;
  }

  /**
   * Static equivalent of the constructor that passes the ten providers straight through in the
   * same order. No provider is called here; values are fetched only when get() runs.
   */
  public static LightAppearancePresenterImpl_Factory create(
      Provider<GetNodeByIdUseCase> getNodeUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new LightAppearancePresenterImpl_Factory(
        getNodeUseCaseProvider,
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
   * Builds the presenter without any field injection. A caller that uses this directly gets an
   * object whose base members are unset until it runs LightAppearancePresenterImpl_MembersInjector
   * or the BasePresenter setters itself.
   */
  public static LightAppearancePresenterImpl newInstance(GetNodeByIdUseCase gnbiuc) {
    return new LightAppearancePresenterImpl(gnbiuc);
  }
}
