package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupPickColorPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupPickColorPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorActivityModule;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorActivityModule_ProvideGroupSettingsPickColorPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromCameraActivity;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromCameraActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromGalleryActivity;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromGalleryActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.IGroupSettingPickColorContract;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivity;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivityModule;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivityModule_ProvideEditMoodConfigPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.mood.edit.IMoodConfigActivityContract;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodeTypeSelectionPresenterImpl;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodeTypeSelectionPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodesTypeSelectionActivity;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodesTypeSelectionActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodesTypeSelectionModule;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodesTypeSelectionModule_ProvideAddNodePresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.IAddNodeTypeSelectionContract;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. It holds the shared providers and builds one subcomponent per
 * activity type listed below. Each subcomponent reads these outer fields directly, so all of them
 * must be assigned before any activity is injected; an unset field fails with a
 * NullPointerException on its get() call.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Whether get() returns one shared instance or a new one each time depends on how the provider
   * was built, not on these call sites.
   */
  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  /**
   * Injects AddNodesTypeSelectionActivity. It keeps only the module; the activity passed to the
   * constructor is not stored.
   */
  private final class AddNodesTypeSelectionActivitySubcomponentImpl
      implements ActivityBuilder_BindAddNodesTypeSelectionActivity.AddNodesTypeSelectionActivitySubcomponent {
    private final AddNodesTypeSelectionModule addNodesTypeSelectionModule;

    private AddNodesTypeSelectionActivitySubcomponentImpl(
        AddNodesTypeSelectionModule addNodesTypeSelectionModuleParam,
        AddNodesTypeSelectionActivity activity) {

      this.addNodesTypeSelectionModule = addNodesTypeSelectionModuleParam;

    }

    @Override
    public void inject(AddNodesTypeSelectionActivity activity) {
      injectAddNodesTypeSelectionActivity(activity);
    }

    /**
     * Base-class members go first and the subclass presenter last. Each call builds the presenter
     * chain anew, so injecting twice gives two distinct presenters.
     */
    private AddNodesTypeSelectionActivity injectAddNodesTypeSelectionActivity(
        AddNodesTypeSelectionActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      // The base presenter is a separate object from the screen presenter injected on the next
      // line. The two are not linked here.
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      AddNodesTypeSelectionActivity_MembersInjector.injectAddDevicePresenter(instance, getIAddNodeTypeSelectionPresenter());
      return instance;
    }

    /**
     * The module method receives the concrete presenter and returns it through the contract
     * interface. Nothing is cached, so each call yields a fresh presenter.
     */
    private IAddNodeTypeSelectionContract.IAddNodeTypeSelectionPresenter getIAddNodeTypeSelectionPresenter(
        ) {
      return AddNodesTypeSelectionModule_ProvideAddNodePresenter$app_releaseFactory.provideAddNodePresenter$app_release(addNodesTypeSelectionModule, getAddNodeTypeSelectionPresenterImpl());
    }

    /**
     * Constructor arguments come first, then base members through field injection. Those base
     * fields are therefore still unset while the constructor runs.
     */
    private AddNodeTypeSelectionPresenterImpl getAddNodeTypeSelectionPresenterImpl(
        ) {
      // Argument order must match the presenter constructor: app configuration first, then the ads
      // helper.
      return injectAddNodeTypeSelectionPresenterImpl(AddNodeTypeSelectionPresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
    }

    /**
     * Fills the fields declared on the shared base presenter. The same nine injections appear in
     * every presenter below, so a new base field needs a line in each block.
     */
    private AddNodeTypeSelectionPresenterImpl injectAddNodeTypeSelectionPresenterImpl(
        AddNodeTypeSelectionPresenterImpl instance) {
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
  }

  /**
   * One factory per activity type. Each create call returns a new subcomponent with its own module
   * instance.
   */
  private final class AddNodesTypeSelectionActivitySubcomponentFactory
      implements ActivityBuilder_BindAddNodesTypeSelectionActivity.AddNodesTypeSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAddNodesTypeSelectionActivity.AddNodesTypeSelectionActivitySubcomponent create(
        AddNodesTypeSelectionActivity activity) {
      // A null activity throws NullPointerException here, before any module or subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      // The module has a no-argument constructor, so no state passes from the activity into it.
      return new AddNodesTypeSelectionActivitySubcomponentImpl(new AddNodesTypeSelectionModule(), activity);
    }
  }

  /**
   * Camera variant of group color picking. It shares its module type and presenter wiring with the
   * gallery subcomponent below, but the two never share instances.
   */
  private final class GroupSettingPickColorFromCameraActivitySubcomponentImpl
      implements ActivityBuilder_BindGrouptSettingPickColorCamera.GroupSettingPickColorFromCameraActivitySubcomponent {
    private final GroupSettingPickColorActivityModule groupSettingPickColorActivityModule;

    private GroupSettingPickColorFromCameraActivitySubcomponentImpl(
        GroupSettingPickColorActivityModule groupSettingPickColorActivityModuleParam,
        GroupSettingPickColorFromCameraActivity activity) {

      this.groupSettingPickColorActivityModule = groupSettingPickColorActivityModuleParam;

    }

    @Override
    public void inject(GroupSettingPickColorFromCameraActivity activity) {
      injectGroupSettingPickColorFromCameraActivity(activity);
    }

    private GroupSettingPickColorFromCameraActivity injectGroupSettingPickColorFromCameraActivity(
        GroupSettingPickColorFromCameraActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      // Only this line differs from the other activities: the camera screen's own presenter
      // setter.
      GroupSettingPickColorFromCameraActivity_MembersInjector.injectSettingPresenter(instance, getIGroupSettingImagePresenter());
      return instance;
    }

    /**
     * The activity receives this through the contract interface rather than as
     * GroupPickColorPresenterImpl.
     */
    private IGroupSettingPickColorContract.IGroupSettingImagePresenter getIGroupSettingImagePresenter(
        ) {
      return GroupSettingPickColorActivityModule_ProvideGroupSettingsPickColorPresenter$app_releaseFactory.provideGroupSettingsPickColorPresenter$app_release(groupSettingPickColorActivityModule, getGroupPickColorPresenterImpl());
    }

    /**
     * Use cases are built before the presenter, and their order here matches the presenter
     * constructor: group lookup first, then color change.
     */
    private GroupPickColorPresenterImpl getGroupPickColorPresenterImpl() {
      return injectGroupPickColorPresenterImpl(GroupPickColorPresenterImpl_Factory.newInstance(getGetGroupByIdUseCase(), getChangeNodeColorUseCase()));
    }

    /**
     * Uses the group repository plus the shared background executor and UI thread. A new use case
     * is built for every presenter.
     */
    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Needs both the node repository and the local device repository, in that order, ahead of the
     * two thread providers.
     */
    private ChangeNodeColorUseCase getChangeNodeColorUseCase() {
      return new ChangeNodeColorUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GroupPickColorPresenterImpl injectGroupPickColorPresenterImpl(
        GroupPickColorPresenterImpl instance) {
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
  }

  /**
   * Same rules as the add-nodes factory: a null check, then a fresh module per subcomponent.
   */
  private final class GroupSettingPickColorFromCameraActivitySubcomponentFactory
      implements ActivityBuilder_BindGrouptSettingPickColorCamera.GroupSettingPickColorFromCameraActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindGrouptSettingPickColorCamera.GroupSettingPickColorFromCameraActivitySubcomponent create(
        GroupSettingPickColorFromCameraActivity activity) {
      Preconditions.checkNotNull(activity);
      // Camera and gallery both use GroupSettingPickColorActivityModule. Each subcomponent gets
      // its own new copy.
      return new GroupSettingPickColorFromCameraActivitySubcomponentImpl(new GroupSettingPickColorActivityModule(), activity);
    }
  }

  /**
   * Gallery variant. Its wiring is identical to the camera subcomponent except for the activity's
   * members injector, so wiring changes must be applied to both.
   */
  private final class GroupSettingPickColorFromGalleryActivitySubcomponentImpl
      implements ActivityBuilder_BindGrouptSettingPickColorGallery.GroupSettingPickColorFromGalleryActivitySubcomponent {
    private final GroupSettingPickColorActivityModule groupSettingPickColorActivityModule;

    private GroupSettingPickColorFromGalleryActivitySubcomponentImpl(
        GroupSettingPickColorActivityModule groupSettingPickColorActivityModuleParam,
        GroupSettingPickColorFromGalleryActivity activity) {

      this.groupSettingPickColorActivityModule = groupSettingPickColorActivityModuleParam;

    }

    @Override
    public void inject(GroupSettingPickColorFromGalleryActivity activity) {
      injectGroupSettingPickColorFromGalleryActivity(activity);
    }

    private GroupSettingPickColorFromGalleryActivity injectGroupSettingPickColorFromGalleryActivity(
        GroupSettingPickColorFromGalleryActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      GroupSettingPickColorFromGalleryActivity_MembersInjector.injectSettingPresenter(instance, getIGroupSettingImagePresenter());
      return instance;
    }

    private IGroupSettingPickColorContract.IGroupSettingImagePresenter getIGroupSettingImagePresenter(
        ) {
      return GroupSettingPickColorActivityModule_ProvideGroupSettingsPickColorPresenter$app_releaseFactory.provideGroupSettingsPickColorPresenter$app_release(groupSettingPickColorActivityModule, getGroupPickColorPresenterImpl());
    }

    private GroupPickColorPresenterImpl getGroupPickColorPresenterImpl() {
      return injectGroupPickColorPresenterImpl(GroupPickColorPresenterImpl_Factory.newInstance(getGetGroupByIdUseCase(), getChangeNodeColorUseCase()));
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeNodeColorUseCase getChangeNodeColorUseCase() {
      return new ChangeNodeColorUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GroupPickColorPresenterImpl injectGroupPickColorPresenterImpl(
        GroupPickColorPresenterImpl instance) {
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
  }

  /**
   * Factory for the mood editing screen. A null activity is rejected before the module is created.
   */
  private final class EditMoodConfigActivitySubcomponentFactory
      implements ActivityBuilder_BindEditMoodConfigActivity.EditMoodConfigActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindEditMoodConfigActivity.EditMoodConfigActivitySubcomponent create(
        EditMoodConfigActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditMoodConfigActivitySubcomponentImpl(new EditMoodConfigActivityModule(), activity);
    }
  }

  /**
   * Injects EditMoodConfigActivity. It has the heaviest presenter: eight constructor arguments,
   * mixing use cases with shared providers.
   */
  private final class EditMoodConfigActivitySubcomponentImpl
      implements ActivityBuilder_BindEditMoodConfigActivity.EditMoodConfigActivitySubcomponent {
    private final EditMoodConfigActivityModule editMoodConfigActivityModule;

    private EditMoodConfigActivitySubcomponentImpl(
        EditMoodConfigActivityModule editMoodConfigActivityModuleParam,
        EditMoodConfigActivity activity) {

      this.editMoodConfigActivityModule = editMoodConfigActivityModuleParam;

    }

    @Override
    public void inject(EditMoodConfigActivity activity) {
      injectEditMoodConfigActivity(activity);
    }

    /**
     * The order matches the other activities. Base members go first, then the mood config
     * presenter.
     */
    private EditMoodConfigActivity injectEditMoodConfigActivity(EditMoodConfigActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      EditMoodConfigActivity_MembersInjector.injectEditMoodConfigPresenter(instance, getIMoodConfigViewPresenter());
      return instance;
    }

    /**
     * The module receives the concrete presenter and exposes it as IMoodConfigViewPresenter. A new
     * presenter is made per call.
     */
    private IMoodConfigActivityContract.IMoodConfigViewPresenter getIMoodConfigViewPresenter() {
      return EditMoodConfigActivityModule_ProvideEditMoodConfigPresenterFactory.provideEditMoodConfigPresenter(editMoodConfigActivityModule, getEditMoodConfigPresenterImpl());
    }

    private EditMoodConfigPresenterImpl getEditMoodConfigPresenterImpl() {
      // These eight positional arguments must stay in constructor order: apply, create, edit
      // config, app configuration, preset list, static preset, moods, ads helper. Adjacent
      // parameters of the same type would not be caught if swapped.
      return injectEditMoodConfigPresenterImpl(EditMoodConfigPresenterImpl_Factory.newInstance(getApplyMoodUseCase(), getCreateMoodUseCase(), getEditMoodConfigUseCase(), provideAppConfiguration$app_releaseProvider.get(), getGetPresetListUseCase(), getCreateStaticPresetUseCase(), getGetMoodsUseCase(), provideAdsUnitsModuleProvider.get()));
    }

    /**
     * Takes three repositories (node, local device, device) before the executor and UI thread.
     */
    private CreateStaticPresetUseCase getCreateStaticPresetUseCase() {
      return new CreateStaticPresetUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Reads moods through the group repository, not a separate mood repository.
     */
    private GetMoodsUseCase getGetMoodsUseCase() {
      return new GetMoodsUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Base presenter members are injected only after construction, so the presenter must not rely
     * on them inside its constructor.
     */
    private EditMoodConfigPresenterImpl injectEditMoodConfigPresenterImpl(
        EditMoodConfigPresenterImpl instance) {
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
  }
}
