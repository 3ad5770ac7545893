/*
 * Builds an AddLightToGroupPresenterImpl in two stages. First, newInstance passes six group, node
 * and configuration dependencies to the constructor. Then nine shared presenter values are set on
 * the new object through BasePresenter_MembersInjector. get() reads all fifteen providers once
 * each per call and returns the instance only after both stages finish. create and newInstance are
 * static entry points onto the same steps.
 */
package com.lanvitix.lightify.ui.view.modules.group.addgroup;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.AddNodeToMultipleGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsForNodeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveNodeFromMultipleGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLightToGroupPresenterImpl_Factory implements Factory<AddLightToGroupPresenterImpl> {
  /**
   * The first six providers feed the constructor, in the order newInstance takes them.
   */
  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getNodeUseCaseProvider;

  private final Provider<AddNodeToMultipleGroupUseCase> addNodeToMultipleGroupUseCaseProvider;

  private final Provider<RemoveNodeFromMultipleGroupUseCase> removeNodeToMultipleGroupUseCaseUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<GetGroupsForNodeUseCase> getGroupsForNodeProvider;

  /**
   * This provider and the eight after it back values set after construction by
   * BasePresenter_MembersInjector, not constructor arguments.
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
   * Only stores the providers; nothing is fetched until get() is called, so building the factory
   * has no side effects on the dependency graph.
   */
  public AddLightToGroupPresenterImpl_Factory(Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetNodeByIdUseCase> getNodeUseCaseProvider,
      Provider<AddNodeToMultipleGroupUseCase> addNodeToMultipleGroupUseCaseProvider,
      Provider<RemoveNodeFromMultipleGroupUseCase> removeNodeToMultipleGroupUseCaseUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetGroupsForNodeUseCase> getGroupsForNodeProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.getNodeUseCaseProvider = getNodeUseCaseProvider;
    this.addNodeToMultipleGroupUseCaseProvider = addNodeToMultipleGroupUseCaseProvider;
    this.removeNodeToMultipleGroupUseCaseUseCaseProvider = removeNodeToMultipleGroupUseCaseUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.getGroupsForNodeProvider = getGroupsForNodeProvider;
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
  public AddLightToGroupPresenterImpl get() {
    // Constructor arguments are resolved first. All six parameter types differ, so passing them in
    // the wrong order fails to compile rather than wiring the wrong object.
    AddLightToGroupPresenterImpl instance = newInstance(getGroupsUseCaseProvider.get(), getNodeUseCaseProvider.get(), addNodeToMultipleGroupUseCaseProvider.get(), removeNodeToMultipleGroupUseCaseUseCaseProvider.get(), appConfigurationProvider.get(), getGroupsForNodeProvider.get());
    // These nine calls run only after the constructor returns. Code inside the presenter's
    // constructor therefore cannot rely on the error factory, logger or any other value set here,
    // because they are still unset at that point.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // The active-user provider is the last one read, so all fifteen provider get() calls happen
    // within a single get() on this factory.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Returned only after all nine values are set, so a caller of get() receives a fully populated
    // presenter unless one of the providers throws first.
    return instance;
  }

  /**
   * Keeps every provider unresolved, matching the constructor's argument order exactly.
   */
  public static AddLightToGroupPresenterImpl_Factory create(
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetNodeByIdUseCase> getNodeUseCaseProvider,
      Provider<AddNodeToMultipleGroupUseCase> addNodeToMultipleGroupUseCaseProvider,
      Provider<RemoveNodeFromMultipleGroupUseCase> removeNodeToMultipleGroupUseCaseUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetGroupsForNodeUseCase> getGroupsForNodeProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new AddLightToGroupPresenterImpl_Factory(getGroupsUseCaseProvider, getNodeUseCaseProvider, addNodeToMultipleGroupUseCaseProvider, removeNodeToMultipleGroupUseCaseUseCaseProvider, appConfigurationProvider, getGroupsForNodeProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from constructor arguments alone. An instance made this way has none of
   * the nine base presenter values until AddLightToGroupPresenterImpl_MembersInjector, or the same
   * BasePresenter_MembersInjector calls, run on it.
   */
  public static AddLightToGroupPresenterImpl newInstance(GetGroupsUseCase getGroupsUseCase,
      GetNodeByIdUseCase getNodeUseCase,
      AddNodeToMultipleGroupUseCase addNodeToMultipleGroupUseCase,
      RemoveNodeFromMultipleGroupUseCase removeNodeToMultipleGroupUseCase,
      AppConfiguration appConfiguration, GetGroupsForNodeUseCase getGroupsForNodeUseCase) {
    return new AddLightToGroupPresenterImpl(getGroupsUseCase, getNodeUseCase, addNodeToMultipleGroupUseCase, removeNodeToMultipleGroupUseCase, appConfiguration, getGroupsForNodeUseCase);
  }
}
