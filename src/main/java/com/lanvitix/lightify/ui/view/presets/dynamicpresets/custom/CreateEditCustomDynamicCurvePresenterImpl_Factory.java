/*
 * Builds a CreateEditCustomDynamicCurvePresenterImpl in two stages. First, eight dependencies go
 * to its constructor through newInstance. Then nine more are set on the finished object through
 * BasePresenter_MembersInjector's static setters before it is returned. Each get call asks every
 * one of the seventeen providers exactly once, so each call produces a new presenter. The fields
 * fall into those same two groups, and their order follows the constructor's and create's
 * parameter order.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyCustomDynamicCurveUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateCustomDynamicCurveUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RenameCustomDynamicCurveUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateEditCustomDynamicCurvePresenterImpl_Factory implements Factory<CreateEditCustomDynamicCurvePresenterImpl> {
  /**
   * First of the eight providers whose values are passed by position to the presenter's
   * constructor; this group runs through appConfigProvider.
   */
  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

  private final Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider;

  private final Provider<CreateCustomDynamicCurveUseCase> createCustomDynamicCurveUseCaseProvider;

  private final Provider<ApplyCustomDynamicCurveUseCase> applyCustomDynamicCurveUseCaseProvider;

  /**
   * Fills the sixth constructor parameter, a ChangeControllableItemStatusUseCase, under the name
   * used here.
   */
  private final Provider<ChangeControllableItemStatusUseCase> setControllableItemStatusUseCaseProvider;

  private final Provider<RenameCustomDynamicCurveUseCase> renameCustomDynamicCurveUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  /**
   * From this provider on, the nine values are not constructor arguments; they are set on the
   * presenter after it exists, using the base presenter's setters.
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
   * Only stores the providers and resolves nothing, so a null provider is not noticed here; it
   * fails with a NullPointerException on the first get.
   */
  public CreateEditCustomDynamicCurvePresenterImpl_Factory(Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider, Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider, Provider<CreateCustomDynamicCurveUseCase> createCustomDynamicCurveUseCaseProvider, Provider<ApplyCustomDynamicCurveUseCase> applyCustomDynamicCurveUseCaseProvider, Provider<ChangeControllableItemStatusUseCase> setControllableItemStatusUseCaseProvider, Provider<RenameCustomDynamicCurveUseCase> renameCustomDynamicCurveUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
    this.getCustomDynamicCurvesUseCaseProvider = getCustomDynamicCurvesUseCaseProvider;
    this.createCustomDynamicCurveUseCaseProvider = createCustomDynamicCurveUseCaseProvider;
    this.applyCustomDynamicCurveUseCaseProvider = applyCustomDynamicCurveUseCaseProvider;
    this.setControllableItemStatusUseCaseProvider = setControllableItemStatusUseCaseProvider;
    this.renameCustomDynamicCurveUseCaseProvider = renameCustomDynamicCurveUseCaseProvider;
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

  /**
   * Construction comes before injection, so the nine base-presenter fields are not yet set while
   * the constructor runs. Any code reached from the constructor cannot rely on them.
   */
  @Override
  public CreateEditCustomDynamicCurvePresenterImpl get() {    CreateEditCustomDynamicCurvePresenterImpl instance =     newInstance(getGroupByIdUseCaseProvider.get(), getNodeByIdUseCaseProvider.get(), getCustomDynamicCurvesUseCaseProvider.get(), createCustomDynamicCurveUseCaseProvider.get(), applyCustomDynamicCurveUseCaseProvider.get(), setControllableItemStatusUseCaseProvider.get(), renameCustomDynamicCurveUseCaseProvider.get(), appConfigProvider.get());
    // The order here is the same as in this presenter's MembersInjector. Each value is fetched
    // just before it is set, so if a provider throws, the fields after it stay unset on an
    // instance that is then lost.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // Last setter, for the active-user use case. Only after this is the presenter complete and
    // returned.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Same parameters in the same order as the constructor. All seventeen provider types differ, so
   * passing them in the wrong order fails to compile rather than binding the wrong dependency.
   */
  public static CreateEditCustomDynamicCurvePresenterImpl_Factory create(Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider, Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider, Provider<CreateCustomDynamicCurveUseCase> createCustomDynamicCurveUseCaseProvider, Provider<ApplyCustomDynamicCurveUseCase> applyCustomDynamicCurveUseCaseProvider, Provider<ChangeControllableItemStatusUseCase> setControllableItemStatusUseCaseProvider, Provider<RenameCustomDynamicCurveUseCase> renameCustomDynamicCurveUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {    return new CreateEditCustomDynamicCurvePresenterImpl_Factory(getGroupByIdUseCaseProvider, getNodeByIdUseCaseProvider, getCustomDynamicCurvesUseCaseProvider, createCustomDynamicCurveUseCaseProvider, applyCustomDynamicCurveUseCaseProvider, setControllableItemStatusUseCaseProvider, renameCustomDynamicCurveUseCaseProvider, appConfigProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Proxies {@link CreateEditCustomDynamicCurvePresenterImpl#CreateEditCustomDynamicCurvePresenterImpl(GetGroupByIdUseCase, GetNodeByIdUseCase, GetCustomDynamicCurvesUseCase, CreateCustomDynamicCurveUseCase, ApplyCustomDynamicCurveUseCase, ChangeControllableItemStatusUseCase, RenameCustomDynamicCurveUseCase, IAppConfiguration)}
   */
  public static CreateEditCustomDynamicCurvePresenterImpl newInstance(GetGroupByIdUseCase ggbiuc, GetNodeByIdUseCase gnbiuc, GetCustomDynamicCurvesUseCase gcdcuc, CreateCustomDynamicCurveUseCase ccdcuc, ApplyCustomDynamicCurveUseCase acdcuc, ChangeControllableItemStatusUseCase ccisuc, RenameCustomDynamicCurveUseCase rcdcuc, IAppConfiguration configuration) {    return new CreateEditCustomDynamicCurvePresenterImpl(ggbiuc, gnbiuc, gcdcuc, ccdcuc, acdcuc, ccisuc, rcdcuc, configuration);
  }
}
