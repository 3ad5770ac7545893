/*
 * Builds an EditSwitchSelectDevicePresenterImpl for Dagger in two steps: three resolved values
 * (groups, lights and app configuration) go to the presenter's constructor, and nine more are then
 * set on members it inherits, through BasePresenter_MembersInjector. The class holds twelve
 * providers and calls none of them until get() runs. Each get() call reads every provider once and
 * returns a new presenter, because newInstance always calls new. create() is a static path to the
 * same provider-holding constructor.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSwitchSelectDevicePresenterImpl_Factory implements Factory<EditSwitchSelectDevicePresenterImpl> {
  /**
   * Feeds the first constructor argument, the GetGroupsUseCase that newInstance receives as gguc.
   */
  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<GetLightsUseCase> getLightsUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  /**
   * This provider and the eight after it serve only member injection. They are read after the
   * instance exists, never as constructor input.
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
   * Only stores the providers. A provider that cannot supply its value raises no error here; the
   * failure surfaces on the first get().
   */
  public EditSwitchSelectDevicePresenterImpl_Factory(
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.getLightsUseCaseProvider = getLightsUseCaseProvider;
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
  public EditSwitchSelectDevicePresenterImpl get() {
    // Constructor values are fetched in parameter order before the presenter exists. If any
    // provider throws, get() stops before construction and no object is returned.
    EditSwitchSelectDevicePresenterImpl instance =
        newInstance(
            getGroupsUseCaseProvider.get(),
            getLightsUseCaseProvider.get(),
            appConfigProvider.get());
    // These assignments happen after the constructor has returned, so code inside the constructor
    // cannot see these values. If a later provider throws, the partly injected instance is dropped
    // with the exception.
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
    return instance;
  }

  /**
   * Takes the same twelve providers in the same order as the constructor. All twelve provider
   * types differ, so a misordered argument list fails to compile rather than mixing roles.
   */
  public static EditSwitchSelectDevicePresenterImpl_Factory create(
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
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
    return new EditSwitchSelectDevicePresenterImpl_Factory(
        getGroupsUseCaseProvider,
        getLightsUseCaseProvider,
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
   * Constructor-only path: nothing here sets the nine base-presenter members, so those fields stay
   * as the constructor left them unless something else assigns them.
   */
  public static EditSwitchSelectDevicePresenterImpl newInstance(
      GetGroupsUseCase gguc, GetLightsUseCase gluc, IAppConfiguration configuration) {
    return new EditSwitchSelectDevicePresenterImpl(gguc, gluc, configuration);
  }
}
