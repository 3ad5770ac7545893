package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CheckDeviceDependencyUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LeaveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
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
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.ILightSettingPickColorContract;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorActivityModule;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorActivityModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorCameraActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorCameraActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.IModuleSearchSortContract;
import com.lanvitix.lightify.ui.view.modules.ModuleSearchSortModule;
import com.lanvitix.lightify.ui.view.modules.ModuleSearchSortModule_ProvideViewModulePresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.modules.ModuleSearchSortPresenter;
import com.lanvitix.lightify.ui.view.modules.ModuleSearchSortPresenter_Factory;
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment;
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.pickcolorviews.LightPickColorPresenterImpl;
import com.lanvitix.lightify.ui.view.pickcolorviews.LightPickColorPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFragmentModule;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromCameraFragment;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromCameraFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.staticpresets.StaticPresetsFragment;
import com.lanvitix.lightify.ui.view.presets.staticpresets.ViewStaticPresetViewModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated component holding, among others, the subcomponent implementations for
// the camera colour picker, the module search and sort screen and the static
// presets screen, together with the providers and use-case builders they need.
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Providers shared by every subcomponent below; the non-static inner classes read these fields
   * directly instead of receiving them through constructors.
   */
  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<IWidgetManager> provideWidgetManagerProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<IDefaultSwitchConfiguration> provideSwitchConfiguration$app_releaseProvider;

  private Provider<ISensorRepo> provideSensorRepoProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  /**
   * Inner, non-static, so the subcomponent it creates can reach the outer component's providers.
   */
  private final class PickColorFromCameraFragmentSubcomponentFactory implements ActivityBuilder_BindLightSettingPickColorFragment.PickColorFromCameraFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLightSettingPickColorFragment.PickColorFromCameraFragmentSubcomponent create(PickColorFromCameraFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent or module
      // is created.
      Preconditions.checkNotNull(fragment);
      // A new module is created for each call, so no module state is shared between two fragments.
      return new PickColorFromCameraFragmentSubcomponentImpl(new PickColorFragmentModule(), fragment);
    }
  }

  private final class PickColorFromCameraFragmentSubcomponentImpl implements ActivityBuilder_BindLightSettingPickColorFragment.PickColorFromCameraFragmentSubcomponent {
    /**
     * Neither the module nor the fragment is kept; injection draws everything from the outer
     * providers.
     */
    private PickColorFromCameraFragmentSubcomponentImpl(PickColorFragmentModule pickColorFragmentModule, PickColorFromCameraFragment fragment) {
    }

    private PickColorFromCameraFragment injectPickColorFromCameraFragment(PickColorFromCameraFragment instance) {
      PickColorFromCameraFragment_MembersInjector.injectSettingPresenter(instance, getILightSettingImagePresenter());
      return instance;
    }

    @Override
    public void inject(PickColorFromCameraFragment fragment) {
      injectPickColorFromCameraFragment(fragment);
    }
  }

  private final class LightSettingPickColorCameraActivitySubcomponentFactory implements ActivityBuilder_BindLightSettingPickColorActivity.LightSettingPickColorCameraActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLightSettingPickColorActivity.LightSettingPickColorCameraActivitySubcomponent create(LightSettingPickColorCameraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LightSettingPickColorCameraActivitySubcomponentImpl(new LightSettingPickColorActivityModule(), activity);
    }
  }

  /**
   * Only the module is kept; the activity passed to the constructor is not stored.
   */
  private final class LightSettingPickColorCameraActivitySubcomponentImpl implements ActivityBuilder_BindLightSettingPickColorActivity.LightSettingPickColorCameraActivitySubcomponent {
    private final LightSettingPickColorActivityModule lightSettingPickColorActivityModule;

    private LightSettingPickColorCameraActivitySubcomponentImpl(LightSettingPickColorActivityModule lightSettingPickColorActivityModule, LightSettingPickColorCameraActivity activity) {
      this.lightSettingPickColorActivityModule = lightSettingPickColorActivityModule;

    }

    /**
     * Each call builds a new use case. The node repo, background executor and UI thread are
     * fetched from their providers every time.
     */
    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Takes both the remote node repo and the local device repo, in the order the constructor
     * declares them.
     */
    private ChangeNodeColorUseCase getChangeNodeColorUseCase() {
      return new ChangeNodeColorUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private LightPickColorPresenterImpl getLightPickColorPresenterImpl() {
      // The presenter is constructed first and then member-injected. A caller of this method
      // always gets a fully injected presenter with its own pair of use cases.
      return injectLightPickColorPresenterImpl(LightPickColorPresenterImpl_Factory.newInstance(getGetNodeByIdUseCase(), getChangeNodeColorUseCase()));
    }

    /**
     * Every call builds a new presenter chain before handing it to the module method, so two calls
     * do not pass the same implementation instance.
     */
    private ILightSettingPickColorContract.ILightSettingImagePresenter getILightSettingImagePresenter() {
      return LightSettingPickColorActivityModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory.provideLightSettingsPickColorPresenter$app_release(lightSettingPickColorActivityModule, getLightPickColorPresenterImpl());
    }

    /**
     * Base-class members are set before the subclass's own presenter. This keeps the
     * supertype-first order used by the members injectors.
     */
    private LightSettingPickColorCameraActivity injectLightSettingPickColorCameraActivity(LightSettingPickColorCameraActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      // The activity gets a dispatching injector, which later lets its fragments be injected
      // through their own subcomponents.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      LightSettingPickColorCameraActivity_MembersInjector.injectSettingPresenter(instance, getILightSettingImagePresenter());
      return instance;
    }

    /**
     * These are the members declared on the base presenter. They are set after construction, so
     * they are not yet available while the constructor runs.
     */
    private LightPickColorPresenterImpl injectLightPickColorPresenterImpl(LightPickColorPresenterImpl instance) {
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

    @Override
    public void inject(LightSettingPickColorCameraActivity activity) {
      injectLightSettingPickColorCameraActivity(activity);
    }
  }

  /**
   * Same shape as the other factories: a null check, then a fresh module for each fragment.
   */
  private final class ModulesSearchSortFragmentSubcomponentFactory implements ActivityBuilder_BindModuleSearchSortFragment$app_release.ModulesSearchSortFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindModuleSearchSortFragment$app_release.ModulesSearchSortFragmentSubcomponent create(ModulesSearchSortFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ModulesSearchSortFragmentSubcomponentImpl(new ModuleSearchSortModule(), fragment);
    }
  }

  private final class ModulesSearchSortFragmentSubcomponentImpl implements ActivityBuilder_BindModuleSearchSortFragment$app_release.ModulesSearchSortFragmentSubcomponent {
    private final ModuleSearchSortModule moduleSearchSortModule;

    private ModulesSearchSortFragmentSubcomponentImpl(ModuleSearchSortModule moduleSearchSortModule, ModulesSearchSortFragment fragment) {
      this.moduleSearchSortModule = moduleSearchSortModule;

    }

    /**
     * All use cases in this subcomponent are built anew on each call, with no caching, so every
     * presenter gets its own set.
     */
    private ChangeControllableItemStatusUseCase getChangeControllableItemStatusUseCase() {
      return new ChangeControllableItemStatusUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private LeaveDeviceUseCase getLeaveDeviceUseCase() {
      return new LeaveDeviceUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private DeleteGroupUseCase getDeleteGroupUseCase() {
      // Besides the repos and threads, this use case receives the widget manager.
      return new DeleteGroupUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideAppRepoProvider.get(), provideWidgetManagerProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private DeleteMoodUseCase getDeleteMoodUseCase() {
      // The argument order differs from the delete-group use case because it follows this
      // constructor's own order: app repo before local device repo. It also adds the device repo.
      return new DeleteMoodUseCase(provideGroupRepoProvider.get(), provideAppRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideWidgetManagerProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ApplyMoodUseCase getApplyMoodUseCase() {
      return new ApplyMoodUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private CreateShortcutUseCase getCreateShortcutUseCase() {
      return new CreateShortcutUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private EnableDisableSensorUseCase getEnableDisableSensorUseCase() {
      return new EnableDisableSensorUseCase(provideSensorRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * A new helper is built for each dependency-check use case rather than being shared.
     */
    private DeviceDependencyCheckUtils getDeviceDependencyCheckUtils() {
      return new DeviceDependencyCheckUtils(provideSwitchConfiguration$app_releaseProvider.get(), provideAppConfiguration$app_releaseProvider.get());
    }

    /**
     * This is the only use case here that takes a helper object in place of a second repo.
     */
    private CheckDeviceDependencyUseCase getCheckDeviceDependencyUseCase() {
      return new CheckDeviceDependencyUseCase(provideScheduleRepoProvider.get(), getDeviceDependencyCheckUtils(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The ten arguments are positional and must match the presenter constructor. App configuration
     * comes straight from its provider, not through a use case.
     */
    private ModuleSearchSortPresenter getModuleSearchSortPresenter() {
      return injectModuleSearchSortPresenter(ModuleSearchSortPresenter_Factory.newInstance(getChangeControllableItemStatusUseCase(), getLeaveDeviceUseCase(), getDeleteGroupUseCase(), getDeleteMoodUseCase(), getApplyMoodUseCase(), getCreateShortcutUseCase(), getEnableDisableSensorUseCase(), getCheckDeviceDependencyUseCase(), provideAppConfiguration$app_releaseProvider.get(), getAnalyticsFirebaseImpl()));
    }

    /**
     * The module method receives a freshly built presenter on every call, so repeated injection of
     * the fragment yields distinct presenter chains.
     */
    private IModuleSearchSortContract.IViewModulesViewPresenter getIViewModulesViewPresenter() {
      return ModuleSearchSortModule_ProvideViewModulePresenter$app_releaseFactory.provideViewModulePresenter$app_release(moduleSearchSortModule, getModuleSearchSortPresenter());
    }

    /**
     * The same base-presenter member set as in the colour picker subcomponent. The two copies are
     * kept per subcomponent because each builder is private to its inner class.
     */
    private ModuleSearchSortPresenter injectModuleSearchSortPresenter(ModuleSearchSortPresenter instance) {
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
     * The fragment receives only the modules presenter; it gets no base-activity members.
     */
    private ModulesSearchSortFragment injectModulesSearchSortFragment(ModulesSearchSortFragment instance) {
      ModulesSearchSortFragment_MembersInjector.injectModulesPresenterImpl(instance, getIViewModulesViewPresenter());
      return instance;
    }

    @Override
    public void inject(ModulesSearchSortFragment fragment) {
      injectModulesSearchSortFragment(fragment);
    }
  }

  /**
   * Only the module is retained; the fragment argument is not stored.
   */
  private final class StaticPresetsFragmentSubcomponentImpl implements ActivityBuilder_BindViewStaticPresetsFragment$app_release.StaticPresetsFragmentSubcomponent {
    private final ViewStaticPresetViewModule viewStaticPresetViewModule;

    private StaticPresetsFragmentSubcomponentImpl(ViewStaticPresetViewModule viewStaticPresetViewModule, StaticPresetsFragment fragment) {
      this.viewStaticPresetViewModule = viewStaticPresetViewModule;

    }

    private GetPresetListUseCase getGetPresetListUseCase() {
      return new GetPresetListUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Same construction as in the colour picker subcomponent, duplicated because private builders
     * are not shared across subcomponents.
     */
    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }
  }
}
