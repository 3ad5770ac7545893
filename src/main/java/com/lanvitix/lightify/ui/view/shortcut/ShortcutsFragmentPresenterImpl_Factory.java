/*
 * Builds a ShortcutsFragmentPresenterImpl in two phases. The presenter's constructor receives four
 * dependencies: the shortcut fetch, reorder and remove use cases and the app configuration. Nine
 * more dependencies, declared on BasePresenter, are then written into the new object as fields
 * through BasePresenter_MembersInjector. Each get() call repeats both phases with fresh values
 * from all thirteen providers, so the factory itself keeps no presenter state.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetShortcutsInOrderUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutsFragmentPresenterImpl_Factory implements Factory<ShortcutsFragmentPresenterImpl> {
  /**
   * The first four providers feed the constructor; the remaining nine fill base-class fields after
   * construction.
   */
  private final Provider<GetShortcutsUseCase> getShortcutsUseCaseProvider;

  private final Provider<SetShortcutsInOrderUseCase> setShortcutsInOrderUseCaseProvider;

  private final Provider<RemoveShortcutUseCase> removeShortcutUseCaseProvider;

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
   * Parameter order matches the field list and the order in which get() uses the providers, with
   * constructor arguments first and base-class fields after.
   */
  public ShortcutsFragmentPresenterImpl_Factory(Provider<GetShortcutsUseCase> getShortcutsUseCaseProvider,
      Provider<SetShortcutsInOrderUseCase> setShortcutsInOrderUseCaseProvider,
      Provider<RemoveShortcutUseCase> removeShortcutUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getShortcutsUseCaseProvider = getShortcutsUseCaseProvider;
    this.setShortcutsInOrderUseCaseProvider = setShortcutsInOrderUseCaseProvider;
    this.removeShortcutUseCaseProvider = removeShortcutUseCaseProvider;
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
  public ShortcutsFragmentPresenterImpl get() {
    // Construction comes first because the field setters below need an existing instance; during
    // the constructor the nine base fields are therefore still unset.
    ShortcutsFragmentPresenterImpl instance = newInstance(getShortcutsUseCaseProvider.get(), setShortcutsInOrderUseCaseProvider.get(), removeShortcutUseCaseProvider.get(), appConfigProvider.get());
    // The same nine setters run in the same order in
    // ShortcutsFragmentPresenterImpl_MembersInjector.injectMembers, so adding or removing a
    // BasePresenter dependency means changing both classes.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // The value from getActiveUserInfoUseCaseProvider, typed GetActiveUserUseCase, goes into the
    // field set by injectGetActiveUserInfoUseCase.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The instance is returned only after every field has been set, so a caller never sees a
    // partly filled presenter.
    return instance;
  }

  /**
   * Static entry point taking the same thirteen providers in the same order as the constructor; it
   * only wraps them and calls no provider yet.
   */
  public static ShortcutsFragmentPresenterImpl_Factory create(Provider<GetShortcutsUseCase> getShortcutsUseCaseProvider,
      Provider<SetShortcutsInOrderUseCase> setShortcutsInOrderUseCaseProvider,
      Provider<RemoveShortcutUseCase> removeShortcutUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ShortcutsFragmentPresenterImpl_Factory(getShortcutsUseCaseProvider, setShortcutsInOrderUseCaseProvider, removeShortcutUseCaseProvider, appConfigProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from ready values with no base-class fields set, so a caller using this
   * directly must fill those fields itself, for example with
   * ShortcutsFragmentPresenterImpl_MembersInjector.
   */
  public static ShortcutsFragmentPresenterImpl newInstance(GetShortcutsUseCase getShortcutsUseCase,
      SetShortcutsInOrderUseCase setShortcutsInOrderUseCase,
      RemoveShortcutUseCase removeShortcutUseCase, IAppConfiguration appConfig) {
    return new ShortcutsFragmentPresenterImpl(getShortcutsUseCase, setShortcutsInOrderUseCase, removeShortcutUseCase, appConfig);
  }
}
