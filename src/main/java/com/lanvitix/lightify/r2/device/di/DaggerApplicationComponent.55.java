package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.data.repository.UserPreferenceRepo;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.AddNodeToGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.AddNodeToMultipleGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CheckDeviceDependencyUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateNodeGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetExpandCollapseStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsForNodeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveNodeFromGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveNodeFromMultipleGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveExpandCollapseStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateGroupUseCase;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.r2.domain.utils.DeviceDependencyCheckUtils;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.IViewModulesContract;
import com.lanvitix.lightify.ui.view.modules.ModulesFragment;
import com.lanvitix.lightify.ui.view.modules.ModulesFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.ModulesPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.ModulesPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.ViewModuleModule;
import com.lanvitix.lightify.ui.view.modules.ViewModuleModule_ProvideViewModulePresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivity;
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivityModule;
import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupActivity;
import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupActivityModule;
import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupActivityModule_ProvideAddLightToGroupPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.group.addgroup.IAddLightToGroupViewContract;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide object graph. The provider fields below are shared by every subcomponent, which
 * are inner classes so they can read these fields directly. Whether a provider hands out one
 * shared instance or a new one per get() depends on how it was created, not on the call sites
 * here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

  private Provider<IDBService> provideDatabaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<ISensorRepo> provideSensorRepoProvider;

  private Provider<IDefaultSwitchConfiguration> provideSwitchConfiguration$app_releaseProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  /**
   * Object graph for one ModulesFragment. It keeps only its ViewModuleModule. Every getter builds
   * a fresh object, so nothing is cached between calls.
   */
  private final class ModulesFragmentSubcomponentImpl implements ActivityBuilder_BindViewModuleFragment$app_release.ModulesFragmentSubcomponent {
    private final ViewModuleModule viewModuleModule;

    /**
     * The fragment argument is not kept, so the graph cannot reach back to the fragment it was
     * made for.
     */
    private ModulesFragmentSubcomponentImpl(ViewModuleModule viewModuleModule,
        ModulesFragment modulesFragment) {
      this.viewModuleModule = viewModuleModule;
    }

    /**
     * Each use case gets the background executor and the UI thread as its last two arguments. A
     * new use case is built on every call.
     */
    private GetShortcutsUseCase getGetShortcutsUseCase() {
      return new GetShortcutsUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private EnableDisableSensorUseCase getEnableDisableSensorUseCase() {
      return new EnableDisableSensorUseCase(provideSensorRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Built anew for each CheckDeviceDependencyUseCase, so two checks never share one utils
     * object.
     */
    private DeviceDependencyCheckUtils getDeviceDependencyCheckUtils() {
      return new DeviceDependencyCheckUtils(provideSwitchConfiguration$app_releaseProvider.get(), provideAppConfiguration$app_releaseProvider.get());
    }

    private CheckDeviceDependencyUseCase getCheckDeviceDependencyUseCase() {
      return new CheckDeviceDependencyUseCase(provideScheduleRepoProvider.get(), getDeviceDependencyCheckUtils(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * A new repo wraps whatever the database provider returns. The get and save expand/collapse
     * use cases each get their own repo over that database.
     */
    private UserPreferenceRepo getUserPreferenceRepo() {
      return new UserPreferenceRepo(provideDatabaseProvider.get());
    }

    private GetExpandCollapseStateUseCase getGetExpandCollapseStateUseCase() {
      return new GetExpandCollapseStateUseCase(getUserPreferenceRepo(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private SaveExpandCollapseStateUseCase getSaveExpandCollapseStateUseCase() {
      return new SaveExpandCollapseStateUseCase(getUserPreferenceRepo(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The arguments are positional and must keep the exact order of the ModulesPresenterImpl
     * constructor. Swapping two use cases of the same type would compile and silently mix them up.
     * Base-presenter fields are set only after construction, so the constructor must not touch
     * them.
     */
    private ModulesPresenterImpl getModulesPresenterImpl() {
      return injectModulesPresenterImpl(ModulesPresenterImpl_Factory.newInstance(getChangeControllableItemStatusUseCase(), getLeaveDeviceUseCase(), getDeleteGroupUseCase(), getDeleteMoodUseCase(), getApplyMoodUseCase(), provideAppConfiguration$app_releaseProvider.get(), getGetShortcutsUseCase(), getEnableDisableSensorUseCase(), provideAdsUnitsModuleProvider.get(), getCheckDeviceDependencyUseCase(), getGetExpandCollapseStateUseCase(), getSaveExpandCollapseStateUseCase()));
    }

    /**
     * The module decides what is exposed as the view presenter. The fragment sees the interface,
     * not ModulesPresenterImpl.
     */
    private IViewModulesContract.IViewModulesViewPresenter getIViewModulesViewPresenter() {
      return ViewModuleModule_ProvideViewModulePresenter$app_releaseFactory.provideViewModulePresenter$app_release(viewModuleModule, getModulesPresenterImpl());
    }

    /**
     * Every inject call builds a new presenter graph. Injecting the same fragment twice replaces
     * its presenter with a fresh one.
     */
    @Override
    public void inject(ModulesFragment modulesFragment) {
      injectModulesFragment(modulesFragment);
    }

    /**
     * Fills the fields declared on the base presenter. Each call to a get...() helper makes new
     * objects, so two presenters never share a logger, region-change use case and so on. Whether
     * the provider-backed fields are shared depends on their providers.
     */
    private ModulesPresenterImpl injectModulesPresenterImpl(ModulesPresenterImpl instance) {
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
     * Only the fragment's own presenter field is set here. No base-class fields are set for the
     * fragment.
     */
    private ModulesFragment injectModulesFragment(ModulesFragment instance) {
      ModulesFragment_MembersInjector.injectModulesPresenterImpl(instance, getIViewModulesViewPresenter());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per fragment instance, each with its own new ViewModuleModule.
   */
  private final class ModulesFragmentSubcomponentFactory implements ActivityBuilder_BindViewModuleFragment$app_release.ModulesFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindViewModuleFragment$app_release.ModulesFragmentSubcomponent create(ModulesFragment modulesFragment) {
      // A null fragment fails here with a NullPointerException, before any module or graph is
      // created.
      Preconditions.checkNotNull(modulesFragment);
      return new ModulesFragmentSubcomponentImpl(new ViewModuleModule(), modulesFragment);
    }
  }

  /**
   * Object graph for one AddLightToGroupActivity. Like the modules graph, it keeps only its module
   * and builds every dependency fresh on each call.
   */
  private final class AddLightToGroupActivitySubcomponentImpl implements ActivityBuilder_BindAddGroupActivity.AddLightToGroupActivitySubcomponent {
    private final AddLightToGroupActivityModule addLightToGroupActivityModule;

    private AddLightToGroupActivitySubcomponentImpl(AddLightToGroupActivityModule addLightToGroupActivityModule,
        AddLightToGroupActivity addLightToGroupActivity) {
      this.addLightToGroupActivityModule = addLightToGroupActivityModule;
    }

    private GetGroupsUseCase getGetGroupsUseCase() {
      return new GetGroupsUseCase(provideGroupRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private AddNodeToMultipleGroupUseCase getAddNodeToMultipleGroupUseCase() {
      return new AddNodeToMultipleGroupUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private RemoveNodeFromMultipleGroupUseCase getRemoveNodeFromMultipleGroupUseCase() {
      return new RemoveNodeFromMultipleGroupUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupsForNodeUseCase getGetGroupsForNodeUseCase() {
      return new GetGroupsForNodeUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private AddLightToGroupPresenterImpl getAddLightToGroupPresenterImpl() {
      // Unlike the use cases, which take IAppConfiguration, this presenter takes the concrete
      // AppConfiguration from its own provider. Both providers must stay in sync if the
      // configuration type changes. Argument order must match the presenter constructor.
      return injectAddLightToGroupPresenterImpl(AddLightToGroupPresenterImpl_Factory.newInstance(getGetGroupsUseCase(), getGetNodeByIdUseCase(), getAddNodeToMultipleGroupUseCase(), getRemoveNodeFromMultipleGroupUseCase(), provideAppConfigurationModuleProvider.get(), getGetGroupsForNodeUseCase()));
    }

    private IAddLightToGroupViewContract.IAddLightToGroupViewPresenter getIAddLightToGroupViewPresenter() {
      return AddLightToGroupActivityModule_ProvideAddLightToGroupPresenterFactory.provideAddLightToGroupPresenter(addLightToGroupActivityModule, getAddLightToGroupPresenterImpl());
    }

    @Override
    public void inject(AddLightToGroupActivity addLightToGroupActivity) {
      injectAddLightToGroupActivity(addLightToGroupActivity);
    }

    /**
     * Same base-presenter wiring as for the modules presenter. It runs after construction, so the
     * presenter constructor cannot use these fields.
     */
    private AddLightToGroupPresenterImpl injectAddLightToGroupPresenterImpl(
        AddLightToGroupPresenterImpl instance) {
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
     * The base-activity fields are set first and the screen-specific presenter last. Code that
     * runs while fields are being set can only rely on those already assigned.
     */
    private AddLightToGroupActivity injectAddLightToGroupActivity(
        AddLightToGroupActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      // The activity gets two presenters: a base one here and the add-to-group one below. They are
      // separate objects.
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      AddLightToGroupActivity_MembersInjector.injectAddGroupPresenterImpl(instance, getIAddLightToGroupViewPresenter());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per activity instance, each with a new AddLightToGroupActivityModule.
   */
  private final class AddLightToGroupActivitySubcomponentFactory implements ActivityBuilder_BindAddGroupActivity.AddLightToGroupActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAddGroupActivity.AddLightToGroupActivitySubcomponent create(
        AddLightToGroupActivity addLightToGroupActivity) {
      // A null activity is rejected with a NullPointerException before the module is built.
      Preconditions.checkNotNull(addLightToGroupActivity);
      return new AddLightToGroupActivitySubcomponentImpl(new AddLightToGroupActivityModule(), addLightToGroupActivity);
    }
  }

  /**
   * Object graph for CreateGroupActivity. It builds the group editing use cases (update, create,
   * add node, remove node) fresh on each call, all over the same group and local-device repo
   * providers.
   */
  private final class CreateGroupActivitySubcomponentImpl implements ActivityBuilder_BindCreateGroupActivity.CreateGroupActivitySubcomponent {
    private final CreateGroupActivityModule createGroupActivityModule;

    private CreateGroupActivitySubcomponentImpl(
        CreateGroupActivityModule createGroupActivityModule,
        CreateGroupActivity createGroupActivity) {
      this.createGroupActivityModule = createGroupActivityModule;
    }

    /**
     * Takes the interface configuration, like GetGroupsUseCase, so both screens read light and
     * group settings through IAppConfiguration.
     */
    private GetLightsUseCase getGetLightsUseCase() {
      return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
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
  }
}
