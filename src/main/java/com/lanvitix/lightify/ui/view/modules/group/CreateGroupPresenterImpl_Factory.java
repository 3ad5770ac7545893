/*
 * Builds a CreateGroupPresenterImpl in two stages. The nine dependencies the constructor takes
 * (light, group and node use cases, app configuration, ads helper and analytics) go through
 * newInstance. The nine base-presenter dependencies are then set through
 * BasePresenter_MembersInjector, the same calls that CreateGroupPresenterImpl_MembersInjector
 * makes. Each get call resolves all eighteen providers and returns the new instance that
 * newInstance made.
 */
package com.lanvitix.lightify.ui.view.modules.group;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.AddNodeToGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateNodeGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveNodeFromGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateGroupUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupPresenterImpl_Factory implements Factory<CreateGroupPresenterImpl> {
  private final Provider<GetLightsUseCase> getLightsUseCaseProvider;

  private final Provider<UpdateGroupUseCase> updateGroupUseCaseProvider;

  private final Provider<AddNodeToGroupUseCase> addNodeToGroupUseCaseProvider;

  /**
   * Although named for creating a group, this provider holds a CreateNodeGroupUseCase and feeds
   * the constructor's createNodeGroupUseCase parameter.
   */
  private final Provider<CreateNodeGroupUseCase> createGroupUseCaseProvider;

  private final Provider<RemoveNodeFromGroupUseCase> removeNodeFromGroupUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * Feeds the constructor parameter analyticsHelper.
   */
  private final Provider<IAnalytics> iAnalyticsProvider;

  /**
   * From here on, the providers are not constructor arguments. get hands their values to
   * BasePresenter_MembersInjector only after the presenter exists.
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
   * Typed GetActiveUserUseCase, this provider feeds injectGetActiveUserInfoUseCase.
   */
  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Storing the providers resolves nothing, so building the factory creates no use case or helper
   * until get is called.
   */
  public CreateGroupPresenterImpl_Factory(Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<UpdateGroupUseCase> updateGroupUseCaseProvider,
      Provider<AddNodeToGroupUseCase> addNodeToGroupUseCaseProvider,
      Provider<CreateNodeGroupUseCase> createGroupUseCaseProvider,
      Provider<RemoveNodeFromGroupUseCase> removeNodeFromGroupUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider, Provider<AdsHelper> adsHelperProvider,
      Provider<IAnalytics> iAnalyticsProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getLightsUseCaseProvider = getLightsUseCaseProvider;
    this.updateGroupUseCaseProvider = updateGroupUseCaseProvider;
    this.addNodeToGroupUseCaseProvider = addNodeToGroupUseCaseProvider;
    this.createGroupUseCaseProvider = createGroupUseCaseProvider;
    this.removeNodeFromGroupUseCaseProvider = removeNodeFromGroupUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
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
  public CreateGroupPresenterImpl get() {
    // The constructor arguments are resolved left to right in this order. The base-field providers
    // are not called until the presenter exists, so a constructor that throws stops before any of
    // them is resolved.
    CreateGroupPresenterImpl instance = newInstance(getLightsUseCaseProvider.get(), updateGroupUseCaseProvider.get(), addNodeToGroupUseCaseProvider.get(), createGroupUseCaseProvider.get(), removeNodeFromGroupUseCaseProvider.get(), appConfigProvider.get(), getGroupsUseCaseProvider.get(), adsHelperProvider.get(), iAnalyticsProvider.get());
    // Base fields are injected after construction. CreateGroupPresenterImpl's constructor
    // therefore runs before errorFactory, logger or any other base dependency has been injected,
    // and must not rely on them.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // These nine calls match CreateGroupPresenterImpl_MembersInjector.injectMembers in both fields
    // and order. A base field added there must be added here too, or presenters built by this
    // factory will lack it.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * All eighteen provider types differ, so a swapped argument fails to compile instead of feeding
   * the wrong dependency into the presenter.
   */
  public static CreateGroupPresenterImpl_Factory create(
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<UpdateGroupUseCase> updateGroupUseCaseProvider,
      Provider<AddNodeToGroupUseCase> addNodeToGroupUseCaseProvider,
      Provider<CreateNodeGroupUseCase> createGroupUseCaseProvider,
      Provider<RemoveNodeFromGroupUseCase> removeNodeFromGroupUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider, Provider<AdsHelper> adsHelperProvider,
      Provider<IAnalytics> iAnalyticsProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new CreateGroupPresenterImpl_Factory(getLightsUseCaseProvider, updateGroupUseCaseProvider, addNodeToGroupUseCaseProvider, createGroupUseCaseProvider, removeNodeFromGroupUseCaseProvider, appConfigProvider, getGroupsUseCaseProvider, adsHelperProvider, iAnalyticsProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * This method only calls the constructor. A presenter obtained here directly has no injected
   * base fields until injectMembers or the BasePresenter_MembersInjector calls are run on it.
   */
  public static CreateGroupPresenterImpl newInstance(GetLightsUseCase getLightsUseCase,
      UpdateGroupUseCase updateGroupUseCase, AddNodeToGroupUseCase addNodeToGroupUseCase,
      CreateNodeGroupUseCase createNodeGroupUseCase,
      RemoveNodeFromGroupUseCase removeNodeFromGroupUseCase, IAppConfiguration appConfig,
      GetGroupsUseCase getGroupsUseCase, AdsHelper adsHelper, IAnalytics analyticsHelper) {
    return new CreateGroupPresenterImpl(getLightsUseCase, updateGroupUseCase, addNodeToGroupUseCase, createNodeGroupUseCase, removeNodeFromGroupUseCase, appConfig, getGroupsUseCase, adsHelper, analyticsHelper);
  }
}
