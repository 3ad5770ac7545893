/*
 * Builds a DefineCustomDynamicCurvePointPresenterImpl in two stages. First the constructor
 * receives an IAppConfiguration and a GetPresetListUseCase. Then nine further dependencies are set
 * on the new object through BasePresenter_MembersInjector. The factory keeps one Provider per
 * dependency, eleven in all, and calls them only when get() runs. create() and the constructor
 * build the factory identically, and newInstance() is the constructor call alone.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefineCustomDynamicCurvePointPresenterImpl_Factory implements Factory<DefineCustomDynamicCurvePointPresenterImpl> {
  /**
   * The first of the two constructor dependencies. The order, appConfig then getPresetListUseCase,
   * matches the presenter's constructor parameters and must stay in step with newInstance().
   */
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<GetPresetListUseCase> getPresetListUseCaseProvider;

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
   * Only stores the providers; a dependency that cannot be supplied shows up as a failure in
   * get(), not when the factory is built.
   */
  public DefineCustomDynamicCurvePointPresenterImpl_Factory(Provider<IAppConfiguration> appConfigProvider, Provider<GetPresetListUseCase> getPresetListUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.appConfigProvider = appConfigProvider;
    this.getPresetListUseCaseProvider = getPresetListUseCaseProvider;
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
  public DefineCustomDynamicCurvePointPresenterImpl get() {
    // Both constructor providers are read before any field provider, and the instance must exist
    // before the member-injection calls below can run. The presenter's constructor therefore
    // cannot use any of the nine injected fields.
    DefineCustomDynamicCurvePointPresenterImpl instance =
        newInstance(appConfigProvider.get(), getPresetListUseCaseProvider.get());
    // These nine calls match, in order, the ones for the select-static presenter, because both
    // presenters receive the same fields from BasePresenter_MembersInjector. Each get() asks every
    // provider again, so whether presenters share values depends on provider scoping.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // On a normal return all eleven dependencies are in place. If any provider throws, the partly
    // built instance is dropped and never returned.
    return instance;
  }

  public static DefineCustomDynamicCurvePointPresenterImpl_Factory create(Provider<IAppConfiguration> appConfigProvider, Provider<GetPresetListUseCase> getPresetListUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new DefineCustomDynamicCurvePointPresenterImpl_Factory(appConfigProvider, getPresetListUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Constructor call alone: a presenter obtained here lacks the nine injected fields until
   * something else sets them.
   */
  public static DefineCustomDynamicCurvePointPresenterImpl newInstance(IAppConfiguration appConfig, GetPresetListUseCase getPresetListUseCase) {
    return new DefineCustomDynamicCurvePointPresenterImpl(appConfig, getPresetListUseCase);
  }
}
