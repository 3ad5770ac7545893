package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeBrightnessUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeCCTValueUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EditMoodConfigUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.ILightOrbitControlViewContract;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlFragment;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlModule;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlModule_ProvideLightOrbitControlPresenterFactory;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlPresenterImpl;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingActivityModule;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingsActivity;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingsActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.IGroupControlSettingActivityContract;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlFragment;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Builds the subcomponents for the group settings and light/mood orbit control screens, and
// injects their presenters and activities/fragments.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers are shared by every subcomponent below. The inner classes read them only when
   * a presenter or view is injected, so each one must be assigned before the first inject call, or
   * that call fails with a NullPointerException.
   */
  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<IDynamicPresetsRepo> provideDynamicPresetRepoProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  /**
   * Creates one subcomponent per activity instance. Each subcomponent gets a fresh
   * GroupControlSettingActivityModule, so no module state carries over between screens.
   */
  private final class GroupControlSettingsActivitySubcomponentFactory
      implements ActivityBuilder_BindViewGroupSettingActivity$app_release
          .GroupControlSettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindViewGroupSettingActivity$app_release
            .GroupControlSettingsActivitySubcomponent
        create(GroupControlSettingsActivity activity) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is created.
      Preconditions.checkNotNull(activity);
      return new GroupControlSettingsActivitySubcomponentImpl(
          new GroupControlSettingActivityModule(), activity);
    }
  }

  private final class LightOrbitControlFragmentSubcomponentFactory
      implements ActivityBuilder_BindViewLightOrbitControlFragment$app_release
          .LightOrbitControlFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindViewLightOrbitControlFragment$app_release
            .LightOrbitControlFragmentSubcomponent
        create(LightOrbitControlFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module or subcomponent
      // is created.
      Preconditions.checkNotNull(fragment);
      return new LightOrbitControlFragmentSubcomponentImpl(
          new LightOrbitControlModule(), fragment);
    }
  }

  /**
   * Holds only its module. Every dependency is rebuilt on each call to inject, so two inject calls
   * on the same activity hand it two separate presenters.
   */
  private final class GroupControlSettingsActivitySubcomponentImpl
      implements ActivityBuilder_BindViewGroupSettingActivity$app_release
          .GroupControlSettingsActivitySubcomponent {
    private final GroupControlSettingActivityModule groupControlSettingActivityModule;

    /**
     * Each use case getter returns a new instance per call. The repository is read from a provider
     * first, then the background executor, then the post-execution thread, matching the
     * constructor's positional order.
     */
    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(
          provideGroupRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private GetMoodsUseCase getGetMoodsUseCase() {
      return new GetMoodsUseCase(
          provideGroupRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private CreateMoodUseCase getCreateMoodUseCase() {
      return new CreateMoodUseCase(
          provideGroupRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private EditMoodConfigUseCase getEditMoodConfigUseCase() {
      return new EditMoodConfigUseCase(
          provideGroupRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private GetPresetListUseCase getGetPresetListUseCase() {
      return new GetPresetListUseCase(
          provideNodeRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private GetCustomDynamicCurvesUseCase getGetCustomDynamicCurvesUseCase() {
      return new GetCustomDynamicCurvesUseCase(
          provideDynamicPresetRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The presenter is constructed first and only then member-injected. Its constructor therefore
     * must not use the error factory, logger, time format or other BasePresenter fields, because
     * they are still unset at that point.
     */
    private GroupControlSettingPresenterImpl getGroupControlSettingPresenterImpl() {
      // The arguments are positional. Reordering the getters, or changing the constructor
      // signature, would pass a use case into the wrong slot whenever the two slots share a type.
      return injectGroupControlSettingPresenterImpl(
          GroupControlSettingPresenterImpl_Factory.newInstance(
              getGetGroupByIdUseCase(),
              getGetMoodsUseCase(),
              getCreateMoodUseCase(),
              getEditMoodConfigUseCase(),
              getGetPresetListUseCase(),
              getGetCustomDynamicCurvesUseCase(),
              provideAppConfiguration$app_releaseProvider.get(),
              provideAdsUnitsModuleProvider.get()));
    }

    /**
     * The module method takes the concrete presenter and returns it as the contract interface. The
     * activity therefore only ever sees IControlSettingViewPresenter.
     */
    private IGroupControlSettingActivityContract.IControlSettingViewPresenter
        getIControlSettingViewPresenter() {
      return GroupControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory
          .provideGroupControlSettingPresenter(
              groupControlSettingActivityModule, getGroupControlSettingPresenterImpl());
    }

    /**
     * Only the module is kept. Per-screen objects are produced when inject runs, not when the
     * subcomponent is built.
     */
    private GroupControlSettingsActivitySubcomponentImpl(
        GroupControlSettingActivityModule groupControlSettingActivityModuleParam,
        GroupControlSettingsActivity activity) {
      this.groupControlSettingActivityModule = groupControlSettingActivityModuleParam;
    }

    @Override
    public void inject(GroupControlSettingsActivity activity) {
      injectGroupControlSettingsActivity(activity);
    }

    /**
     * Fills the fields declared on BasePresenter. It is the same sequence as for the light orbit
     * presenter, so a field added to BasePresenter needs a line in both methods.
     */
    private GroupControlSettingPresenterImpl injectGroupControlSettingPresenterImpl(
        GroupControlSettingPresenterImpl instance) {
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
     * The base activity fields are set before the screen-specific presenter. Both are plain field
     * assignments, so the order only matters if a setter starts reading other injected fields.
     */
    private GroupControlSettingsActivity injectGroupControlSettingsActivity(
        GroupControlSettingsActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      // The base presenter and the control setting presenter come from different getters. Nothing
      // here makes them the same object.
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      GroupControlSettingsActivity_MembersInjector.injectControlSettingActivityPresenter(
          instance, getIControlSettingViewPresenter());
      return instance;
    }
  }

  /**
   * Mirrors the group settings subcomponent for the light orbit fragment. A fresh presenter and a
   * fresh set of use cases are built on every inject call.
   */
  private final class LightOrbitControlFragmentSubcomponentImpl
      implements ActivityBuilder_BindViewLightOrbitControlFragment$app_release
          .LightOrbitControlFragmentSubcomponent {
    private final LightOrbitControlModule lightOrbitControlModule;

    /**
     * The four node change use cases take the same argument order: node repo, local device repo,
     * background executor, post-execution thread.
     */
    private ChangeNodeBrightnessUseCase getChangeNodeBrightnessUseCase() {
      return new ChangeNodeBrightnessUseCase(
          provideNodeRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeNodeCCTValueUseCase getChangeNodeCCTValueUseCase() {
      return new ChangeNodeCCTValueUseCase(
          provideNodeRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeNodeColorUseCase getChangeNodeColorUseCase() {
      return new ChangeNodeColorUseCase(
          provideNodeRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeControllableItemStatusUseCase getChangeControllableItemStatusUseCase() {
      return new ChangeControllableItemStatusUseCase(
          provideNodeRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Unlike the other node use cases, this one also needs the device repo, placed between the
     * local device repo and the executor.
     */
    private CreateStaticPresetUseCase getCreateStaticPresetUseCase() {
      return new CreateStaticPresetUseCase(
          provideNodeRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(
          provideNodeRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The presenter is constructed before its BasePresenter fields are injected, so its
     * constructor must not depend on them. The app configuration comes last in the argument list.
     */
    private LightOrbitControlPresenterImpl getLightOrbitControlPresenterImpl() {
      return injectLightOrbitControlPresenterImpl(
          LightOrbitControlPresenterImpl_Factory.newInstance(
              getChangeNodeBrightnessUseCase(),
              getChangeNodeCCTValueUseCase(),
              getChangeNodeColorUseCase(),
              getChangeControllableItemStatusUseCase(),
              getCreateStaticPresetUseCase(),
              getGetNodeByIdUseCase(),
              provideAppConfiguration$app_releaseProvider.get()));
    }

    /**
     * Exposes the concrete presenter to the fragment only through the ILightOrbitControlPresenter
     * contract, via the module.
     */
    private ILightOrbitControlViewContract.ILightOrbitControlPresenter
        getILightOrbitControlPresenter() {
      return LightOrbitControlModule_ProvideLightOrbitControlPresenterFactory
          .provideLightOrbitControlPresenter(
              lightOrbitControlModule, getLightOrbitControlPresenterImpl());
    }

    private LightOrbitControlFragmentSubcomponentImpl(
        LightOrbitControlModule lightOrbitControlModuleParam,
        LightOrbitControlFragment fragment) {
      this.lightOrbitControlModule = lightOrbitControlModuleParam;
    }

    @Override
    public void inject(LightOrbitControlFragment fragment) {
      injectLightOrbitControlFragment(fragment);
    }

    /**
     * This must stay in step with injectGroupControlSettingPresenterImpl, since both fill the same
     * BasePresenter fields.
     */
    private LightOrbitControlPresenterImpl injectLightOrbitControlPresenterImpl(
        LightOrbitControlPresenterImpl instance) {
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
     * Only the presenter and the logger are set on the fragment. No BaseActivity injector runs
     * here, so the fragment gets no navigator or notification manager from this path.
     */
    private LightOrbitControlFragment injectLightOrbitControlFragment(
        LightOrbitControlFragment instance) {
      LightOrbitControlFragment_MembersInjector.injectLightOrbitControlViewPresenter(
          instance, getILightOrbitControlPresenter());
      LightOrbitControlFragment_MembersInjector.injectLogger(instance, getLoggerImpl());
      return instance;
    }
  }

  /**
   * Holds its module and builds the three node change use cases with the same argument order as
   * the light orbit subcomponent.
   */
  private final class MoodOrbitControlFragmentSubcomponentImpl
      implements ActivityBuilder_BindViewMoodOrbitControlFragment$app_release
          .MoodOrbitControlFragmentSubcomponent {
    private final MoodOrbitControlModule moodOrbitControlModule;

    private ChangeNodeBrightnessUseCase getChangeNodeBrightnessUseCase() {
      return new ChangeNodeBrightnessUseCase(
          provideNodeRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeNodeCCTValueUseCase getChangeNodeCCTValueUseCase() {
      return new ChangeNodeCCTValueUseCase(
          provideNodeRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeNodeColorUseCase getChangeNodeColorUseCase() {
      return new ChangeNodeColorUseCase(
          provideNodeRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private MoodOrbitControlFragmentSubcomponentImpl(
        MoodOrbitControlModule moodOrbitControlModuleParam,
        MoodOrbitControlFragment fragment) {
      this.moodOrbitControlModule = moodOrbitControlModuleParam;
    }
  }
}
