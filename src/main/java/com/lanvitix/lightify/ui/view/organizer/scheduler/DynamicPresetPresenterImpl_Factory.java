/*
 * Builds a fully wired DynamicPresetPresenterImpl in two stages. First, five use cases go to its
 * constructor through newInstance. Then nine further dependencies are set on the new object
 * through the static setters of BasePresenter_MembersInjector. All fourteen Providers held here
 * are queried once per get call, so every call yields a new presenter with fresh lookups.
 * DynamicPresetPresenterImpl_MembersInjector makes the same nine setter calls in the same order,
 * so the two lists must change together when base presenter dependencies change.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicPresetByNameUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicSystemPresetsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPresetPresenterImpl_Factory implements Factory<DynamicPresetPresenterImpl> {
  /**
   * The first five Providers feed the constructor, in the same order as the constructor's
   * parameters in newInstance.
   */
  private final Provider<GetDynamicSystemPresetsListUseCase> getDynamicSystemPresetsListUseCaseProvider;

  private final Provider<GetDynamicPresetByNameUseCase> getPresetByNameUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider;

  /**
   * The remaining nine Providers feed the base presenter setters rather than the constructor, so
   * these values are not yet present while the constructor runs.
   */
  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  /**
   * The field name says ActiveUserInfo while its type is GetActiveUserUseCase; it pairs with
   * injectGetActiveUserInfoUseCase in get.
   */
  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Arguments are positional, and each position has a distinct type argument, so passing two
   * Providers in swapped places fails to compile instead of silently miswiring.
   */
  public DynamicPresetPresenterImpl_Factory(Provider<GetDynamicSystemPresetsListUseCase> getDynamicSystemPresetsListUseCaseProvider, Provider<GetDynamicPresetByNameUseCase> getPresetByNameUseCaseProvider, Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider, Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getDynamicSystemPresetsListUseCaseProvider = getDynamicSystemPresetsListUseCaseProvider;
    this.getPresetByNameUseCaseProvider = getPresetByNameUseCaseProvider;
    this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.getCustomDynamicCurvesUseCaseProvider = getCustomDynamicCurvesUseCaseProvider;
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
  public DynamicPresetPresenterImpl get() {
    // The constructor runs first so that the object exists. The base presenter fields are only set
    // after it returns, so nothing in the constructor can rely on them.
    DynamicPresetPresenterImpl instance = newInstance(getDynamicSystemPresetsListUseCaseProvider.get(), getPresetByNameUseCaseProvider.get(), getNodeByIdUseCaseProvider.get(), getGroupByIdUseCaseProvider.get(), getCustomDynamicCurvesUseCaseProvider.get());
    // Each setter first calls get on its Provider. If one of those throws, the exception leaves
    // this method, and the presenter built so far is discarded with only some of its fields set.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The instance is not cached here, so the next get call builds and wires another one.
    return instance;
  }

  /**
   * Only stores the Providers; none of them is queried until get is called.
   */
  public static DynamicPresetPresenterImpl_Factory create(Provider<GetDynamicSystemPresetsListUseCase> getDynamicSystemPresetsListUseCaseProvider, Provider<GetDynamicPresetByNameUseCase> getPresetByNameUseCaseProvider, Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider, Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new DynamicPresetPresenterImpl_Factory(getDynamicSystemPresetsListUseCaseProvider, getPresetByNameUseCaseProvider, getNodeByIdUseCaseProvider, getGroupByIdUseCaseProvider, getCustomDynamicCurvesUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Sets only the constructor dependencies. A presenter made directly through this method still
   * needs DynamicPresetPresenterImpl_MembersInjector.injectMembers to receive the nine base
   * presenter fields.
   */
  public static DynamicPresetPresenterImpl newInstance(GetDynamicSystemPresetsListUseCase getDynamicSystemPresetsListUseCase,
      GetDynamicPresetByNameUseCase getPresetByNameUseCase, GetNodeByIdUseCase getNodeByIdUseCase,
      GetGroupByIdUseCase getGroupByIdUseCase,
      GetCustomDynamicCurvesUseCase getCustomDynamicCurvesUseCase) {
    return new DynamicPresetPresenterImpl(getDynamicSystemPresetsListUseCase, getPresetByNameUseCase, getNodeByIdUseCase, getGroupByIdUseCase, getCustomDynamicCurvesUseCase);
  }
}
