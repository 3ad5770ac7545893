/*
 * Builds EditGroupPresenterImpl in two stages. get() passes the twelve constructor dependencies to
 * newInstance, then sets the nine fields inherited from the base presenter through
 * BasePresenter_MembersInjector, so the object is fully wired before any caller receives it. Every
 * get() creates a new presenter and asks each of the twenty-one providers for a value. Nothing is
 * kept between calls except the providers. The constructor and create only store providers, and no
 * dependency is resolved until get() runs.
 */
package com.lanvitix.lightify.ui.view.modules.group.editgroup;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.AddNodeToGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CheckDeviceDependencyUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateNodeGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsForGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveNodeFromGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateGroupUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGroupPresenterImpl_Factory implements Factory<EditGroupPresenterImpl> {
  /**
   * The first twelve providers feed the presenter's constructor, in the same order as
   * newInstance's parameters.
   */
  private final Provider<GetLightsUseCase> getLightsUseCaseProvider;

  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<UpdateGroupUseCase> updateGroupUseCaseProvider;

  private final Provider<AddNodeToGroupUseCase> addNodeToGroupUseCaseProvider;

  private final Provider<CreateNodeGroupUseCase> createNodeGroupUseCaseProvider;

  private final Provider<RemoveNodeFromGroupUseCase> removeNodeFromGroupUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<GetMoodsForGroupUseCase> getMoodsForGroupUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  private final Provider<CheckDeviceDependencyUseCase> checkDeviceDependencyUseCaseProvider;

  /**
   * From this field down, the nine providers serve the base presenter's field injection; they are
   * the same set that EditGroupPresenterImpl_MembersInjector holds.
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
   * Only stores the providers and calls none of them, so a dependency is not touched until get()
   * asks for it.
   */
  public EditGroupPresenterImpl_Factory(
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<UpdateGroupUseCase> updateGroupUseCaseProvider,
      Provider<AddNodeToGroupUseCase> addNodeToGroupUseCaseProvider,
      Provider<CreateNodeGroupUseCase> createNodeGroupUseCaseProvider,
      Provider<RemoveNodeFromGroupUseCase> removeNodeFromGroupUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetMoodsForGroupUseCase> getMoodsForGroupUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<CheckDeviceDependencyUseCase> checkDeviceDependencyUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getLightsUseCaseProvider = getLightsUseCaseProvider;
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.updateGroupUseCaseProvider = updateGroupUseCaseProvider;
    this.addNodeToGroupUseCaseProvider = addNodeToGroupUseCaseProvider;
    this.createNodeGroupUseCaseProvider = createNodeGroupUseCaseProvider;
    this.removeNodeFromGroupUseCaseProvider = removeNodeFromGroupUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.getMoodsForGroupUseCaseProvider = getMoodsForGroupUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.deleteGroupUseCaseProvider = deleteGroupUseCaseProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.checkDeviceDependencyUseCaseProvider = checkDeviceDependencyUseCaseProvider;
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
   * Construction runs before field injection, so the EditGroupPresenterImpl constructor cannot use
   * the base fields such as the logger or error factory, because they have not been injected while
   * it runs.
   */
  @Override
  public EditGroupPresenterImpl get() {
    // Java evaluates arguments left to right, so the providers are called in list order. A
    // provider that throws stops get() before any presenter exists.
    EditGroupPresenterImpl instance =
        newInstance(
            getLightsUseCaseProvider.get(),
            getGroupsUseCaseProvider.get(),
            updateGroupUseCaseProvider.get(),
            addNodeToGroupUseCaseProvider.get(),
            createNodeGroupUseCaseProvider.get(),
            removeNodeFromGroupUseCaseProvider.get(),
            getGroupByIdUseCaseProvider.get(),
            getMoodsForGroupUseCaseProvider.get(),
            appConfigProvider.get(),
            deleteGroupUseCaseProvider.get(),
            adsHelperProvider.get(),
            checkDeviceDependencyUseCaseProvider.get());
    // These nine setters match EditGroupPresenterImpl_MembersInjector.injectMembers one for one.
    // If the base presenter's injected fields change, both places must change, and a field left
    // out here stays uninjected for presenters built by this factory.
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
   * Every parameter is a Provider of a distinct type, and Java generics are invariant. A
   * misordered argument therefore fails to compile instead of wiring the wrong dependency.
   */
  public static EditGroupPresenterImpl_Factory create(
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<UpdateGroupUseCase> updateGroupUseCaseProvider,
      Provider<AddNodeToGroupUseCase> addNodeToGroupUseCaseProvider,
      Provider<CreateNodeGroupUseCase> createNodeGroupUseCaseProvider,
      Provider<RemoveNodeFromGroupUseCase> removeNodeFromGroupUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetMoodsForGroupUseCase> getMoodsForGroupUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<CheckDeviceDependencyUseCase> checkDeviceDependencyUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new EditGroupPresenterImpl_Factory(
        getLightsUseCaseProvider,
        getGroupsUseCaseProvider,
        updateGroupUseCaseProvider,
        addNodeToGroupUseCaseProvider,
        createNodeGroupUseCaseProvider,
        removeNodeFromGroupUseCaseProvider,
        getGroupByIdUseCaseProvider,
        getMoodsForGroupUseCaseProvider,
        appConfigProvider,
        deleteGroupUseCaseProvider,
        adsHelperProvider,
        checkDeviceDependencyUseCaseProvider,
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
   * Calls the constructor with no field injection. A presenter obtained only this way keeps its
   * base fields unset until the setters in get() or EditGroupPresenterImpl_MembersInjector are
   * applied. The parameter removeNodeUseCase is passed in the sixth constructor position.
   */
  public static EditGroupPresenterImpl newInstance(
      GetLightsUseCase getLightsUseCase,
      GetGroupsUseCase getGroupsUseCase,
      UpdateGroupUseCase updateGroupUseCase,
      AddNodeToGroupUseCase addNodeToGroupUseCase,
      CreateNodeGroupUseCase createNodeGroupUseCase,
      RemoveNodeFromGroupUseCase removeNodeUseCase,
      GetGroupByIdUseCase getGroupByIdUseCase,
      GetMoodsForGroupUseCase getMoodsForGroupUseCase,
      IAppConfiguration appConfig,
      DeleteGroupUseCase deleteGroupUseCase,
      AdsHelper adsHelper,
      CheckDeviceDependencyUseCase checkDeviceDependencyUseCase) {
    return new EditGroupPresenterImpl(
        getLightsUseCase,
        getGroupsUseCase,
        updateGroupUseCase,
        addNodeToGroupUseCase,
        createNodeGroupUseCase,
        removeNodeUseCase,
        getGroupByIdUseCase,
        getMoodsForGroupUseCase,
        appConfig,
        deleteGroupUseCase,
        adsHelper,
        checkDeviceDependencyUseCase);
  }
}
