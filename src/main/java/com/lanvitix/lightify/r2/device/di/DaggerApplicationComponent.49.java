package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.AddNodeToGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ApplyStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CheckDeviceDependencyUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateNodeGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsForGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveNodeFromGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.r2.domain.utils.DeviceDependencyCheckUtils;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivity;
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivityModule;
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivityModule_ProvideEditGroupPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.group.editgroup.IEditGroupViewContract;
import com.lanvitix.lightify.ui.view.presets.staticpresets.IViewStaticPresetContract;
import com.lanvitix.lightify.ui.view.presets.staticpresets.StaticPresetViewPresenterImpl;
import com.lanvitix.lightify.ui.view.presets.staticpresets.StaticPresetViewPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.presets.staticpresets.StaticPresetsFragment;
import com.lanvitix.lightify.ui.view.presets.staticpresets.StaticPresetsFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.staticpresets.ViewStaticPresetViewModule;
import com.lanvitix.lightify.ui.view.presets.staticpresets.ViewStaticPresetViewModule_ProvideStaticPresetViewPresenterFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the app. Each subcomponent below is an inner class, so it reads the outer
 * provider fields when a getter runs, not when the subcomponent is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These fields are not final. If a getter below calls get() while its field is still null, it
   * throws NullPointerException.
   */
  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<IDefaultSwitchConfiguration> provideSwitchConfiguration$app_releaseProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<IWidgetManager> provideWidgetManagerProvider;

  /**
   * Injects a StaticPresetsFragment. Every inject call builds a new presenter and a new set of use
   * cases, so no presenter state carries over between fragments.
   */
  private final class StaticPresetsFragmentSubcomponentImpl implements ActivityBuilder_BindViewStaticPresetsFragment$app_release.StaticPresetsFragmentSubcomponent {
    private final ViewStaticPresetViewModule viewStaticPresetViewModule;

    /**
     * The fragment parameter is checked for null by the factory. Only the module is kept in a
     * field.
     */
    private StaticPresetsFragmentSubcomponentImpl(ViewStaticPresetViewModule viewStaticPresetViewModule,StaticPresetsFragment fragment)     {
      this.viewStaticPresetViewModule = viewStaticPresetViewModule;

    }

    /**
     * Each call builds a new use case from the shared repository, executor and UI-thread
     * providers. This subcomponent and the edit-group one each have their own copy of this getter.
     */
    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetMoodsForGroupUseCase getGetMoodsForGroupUseCase() {
      return new GetMoodsForGroupUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ApplyStaticPresetUseCase getApplyStaticPresetUseCase() {
      return new ApplyStaticPresetUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ApplyMoodUseCase getApplyMoodUseCase() {
      return new ApplyMoodUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private UpdateStaticPresetUseCase getUpdateStaticPresetUseCase() {
      return new UpdateStaticPresetUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private DeleteStaticPresetUseCase getDeleteStaticPresetUseCase() {
      return new DeleteStaticPresetUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Arguments are passed by position, so their order must match the presenter constructor's
     * parameter order exactly. The same getGetNodeByIdUseCase getter fills both the second and the
     * fourth argument.
     */
    private StaticPresetViewPresenterImpl getStaticPresetViewPresenterImpl() {
      // The base-presenter members are set only after the constructor returns. The constructor
      // therefore must not rely on them.
      return injectStaticPresetViewPresenterImpl(StaticPresetViewPresenterImpl_Factory.newInstance(getGetPresetListUseCase(), getGetNodeByIdUseCase(), getGetGroupByIdUseCase(), getGetNodeByIdUseCase(), getGetMoodsForGroupUseCase(), getApplyStaticPresetUseCase(), getApplyMoodUseCase(), provideAppConfiguration$app_releaseProvider.get(), getUpdateStaticPresetUseCase(), provideAdsUnitsModuleProvider.get(), getDeleteStaticPresetUseCase(), getAnalyticsFirebaseImpl()));
    }

    /**
     * The module method receives a presenter that is already fully injected and returns it as the
     * contract interface.
     */
    private IViewStaticPresetContract.IViewStaticPresetViewPresenter getIViewStaticPresetViewPresenter() {
      return ViewStaticPresetViewModule_ProvideStaticPresetViewPresenterFactory.provideStaticPresetViewPresenter(viewStaticPresetViewModule, getStaticPresetViewPresenterImpl());
    }

    /**
     * Delegates to the member injector, which assigns the presenter field on the given fragment.
     */
    @Override
    public void inject(StaticPresetsFragment fragment) {
      injectStaticPresetsFragment(fragment);
    }

    /**
     * Fills the BasePresenter fields on a new instance. The same nine members are injected in
     * injectEditGroupPresenterImpl, so a new BasePresenter member has to be added in both places.
     */
    private StaticPresetViewPresenterImpl injectStaticPresetViewPresenterImpl(StaticPresetViewPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * Only the presenter field is injected here. Unlike the activity path, no BaseActivity members
     * are set on the fragment.
     */
    private StaticPresetsFragment injectStaticPresetsFragment(StaticPresetsFragment instance) {
      StaticPresetsFragment_MembersInjector.injectStaticPresetPresenter(instance, getIViewStaticPresetViewPresenter());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per fragment, each with its own new ViewStaticPresetViewModule.
   */
  private final class StaticPresetsFragmentSubcomponentFactory implements ActivityBuilder_BindViewStaticPresetsFragment$app_release.StaticPresetsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindViewStaticPresetsFragment$app_release.StaticPresetsFragmentSubcomponent create(StaticPresetsFragment fragment) {
      // A null fragment throws NullPointerException here, before any object is built.
      Preconditions.checkNotNull(fragment);
      return new StaticPresetsFragmentSubcomponentImpl(new ViewStaticPresetViewModule(), fragment);
    }
  }

  /**
   * Injects an EditGroupActivity. As with the fragment path, each inject call builds a new
   * presenter graph.
   */
  private final class EditGroupActivitySubcomponentImpl implements ActivityBuilder_BindEditGroupActivity.EditGroupActivitySubcomponent {
    private final EditGroupActivityModule editGroupActivityModule;

    private EditGroupActivitySubcomponentImpl(EditGroupActivityModule editGroupActivityModule,EditGroupActivity activity)     {
      this.editGroupActivityModule = editGroupActivityModule;

    }

    /**
     * This use case and GetGroupsUseCase also take the app configuration, unlike the other group
     * and node use cases here.
     */
    private GetLightsUseCase getGetLightsUseCase() {
      return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupsUseCase getGetGroupsUseCase() {
      return new GetGroupsUseCase(provideGroupRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private UpdateGroupUseCase getUpdateGroupUseCase() {
      return new UpdateGroupUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private AddNodeToGroupUseCase getAddNodeToGroupUseCase() {
      return new AddNodeToGroupUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private CreateNodeGroupUseCase getCreateNodeGroupUseCase() {
      return new CreateNodeGroupUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private RemoveNodeFromGroupUseCase getRemoveNodeFromGroupUseCase() {
      return new RemoveNodeFromGroupUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetMoodsForGroupUseCase getGetMoodsForGroupUseCase() {
      return new GetMoodsForGroupUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * This is the only use case here that takes the app repository and the widget manager as well
     * as the group and local device repositories.
     */
    private DeleteGroupUseCase getDeleteGroupUseCase() {
      return new DeleteGroupUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideAppRepoProvider.get(), provideWidgetManagerProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Built again on every call, including the one made from getCheckDeviceDependencyUseCase, from
     * the switch and app configuration providers.
     */
    private DeviceDependencyCheckUtils getDeviceDependencyCheckUtils() {
      return new DeviceDependencyCheckUtils(provideSwitchConfiguration$app_releaseProvider.get(), provideAppConfiguration$app_releaseProvider.get());
    }

    private CheckDeviceDependencyUseCase getCheckDeviceDependencyUseCase() {
      return new CheckDeviceDependencyUseCase(provideScheduleRepoProvider.get(), getDeviceDependencyCheckUtils(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The twelve arguments are positional and must follow EditGroupPresenterImpl's constructor
     * order. Reordering use cases of the same type would not be a compile error.
     */
    private EditGroupPresenterImpl getEditGroupPresenterImpl() {
      return injectEditGroupPresenterImpl(EditGroupPresenterImpl_Factory.newInstance(getGetLightsUseCase(), getGetGroupsUseCase(), getUpdateGroupUseCase(), getAddNodeToGroupUseCase(), getCreateNodeGroupUseCase(), getRemoveNodeFromGroupUseCase(), getGetGroupByIdUseCase(), getGetMoodsForGroupUseCase(), provideAppConfiguration$app_releaseProvider.get(), getDeleteGroupUseCase(), provideAdsUnitsModuleProvider.get(), getCheckDeviceDependencyUseCase()));
    }

    /**
     * Wraps the injected impl as the view-contract presenter through the module instance held by
     * this subcomponent.
     */
    private IEditGroupViewContract.IEditGroupViewPresenter getIEditGroupViewPresenter() {
      return EditGroupActivityModule_ProvideEditGroupPresenterFactory.provideEditGroupPresenter(editGroupActivityModule, getEditGroupPresenterImpl());
    }

    @Override
    public void inject(EditGroupActivity activity) {
      injectEditGroupActivity(activity);
    }

    private EditGroupPresenterImpl injectEditGroupPresenterImpl(EditGroupPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * BaseActivity members are injected before the subclass presenter, so the base fields are
     * already set when the edit-group presenter is assigned.
     */
    private EditGroupActivity injectEditGroupActivity(EditGroupActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      // Gives the activity an injector it can use to inject its own fragments.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      // The activity holds two presenters, a base presenter and the edit-group presenter below.
      // They are separate objects built by separate getters.
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      EditGroupActivity_MembersInjector.injectEditGroupPresenterImpl(instance, getIEditGroupViewPresenter());
      return instance;
    }
  }
}
