/*
 * Builds a fully wired SelectStaticPresetForCustomCurvePointPresenterImpl for Dagger in two
 * stages. First the constructor receives only the GetPresetListUseCase. Then nine further
 * dependencies are set on the new object through BasePresenter_MembersInjector. The factory holds
 * one Provider per dependency and asks each for a value only inside get(), so nothing is resolved
 * when the factory itself is built. create() and the public constructor are two equivalent ways to
 * assemble the factory, and newInstance() is the bare constructor call without any of the
 * injection steps.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom;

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

public final class SelectStaticPresetForCustomCurvePointPresenterImpl_Factory implements Factory<SelectStaticPresetForCustomCurvePointPresenterImpl> {
  /**
   * The only dependency passed to the presenter's constructor; the nine providers below feed field
   * injection after construction instead.
   */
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
   * Stores the ten providers without calling them, so a provider that cannot yet supply its value
   * fails only when get() runs, not here.
   */
  public SelectStaticPresetForCustomCurvePointPresenterImpl_Factory(Provider<GetPresetListUseCase> getPresetListUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
  public SelectStaticPresetForCustomCurvePointPresenterImpl get() {
    // Construction has to come first because the member-injection calls below need an existing
    // instance. As a result the presenter's constructor runs before any of the nine injected
    // fields are set and cannot rely on them.
    SelectStaticPresetForCustomCurvePointPresenterImpl instance =
        newInstance(getPresetListUseCaseProvider.get());
    // Each of these calls pulls a value from its provider on every get(). Whether two presenters
    // share, say, the same logger therefore depends on how that provider is scoped, not on this
    // factory.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The returned presenter has all ten dependencies in place, and the factory keeps no reference
    // to it.
    return instance;
  }

  public static SelectStaticPresetForCustomCurvePointPresenterImpl_Factory create(Provider<GetPresetListUseCase> getPresetListUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new SelectStaticPresetForCustomCurvePointPresenterImpl_Factory(getPresetListUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Creates the presenter with its constructor dependency only. A caller using this directly must
   * still supply the nine fields, for instance through
   * SelectStaticPresetForCustomCurvePointPresenterImpl_MembersInjector, or they stay unset.
   */
  public static SelectStaticPresetForCustomCurvePointPresenterImpl newInstance(GetPresetListUseCase getPresetListUseCase) {
    return new SelectStaticPresetForCustomCurvePointPresenterImpl(getPresetListUseCase);
  }
}
