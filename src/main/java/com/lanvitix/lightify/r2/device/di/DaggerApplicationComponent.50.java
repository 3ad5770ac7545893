package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeBrightnessUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeCCTValueUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.home.shortcutview.HomeShortcutsFragment;
import com.lanvitix.lightify.ui.view.home.shortcutview.HomeShortcutsFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.home.shortcutview.IShortcutViewContract;
import com.lanvitix.lightify.ui.view.home.shortcutview.ShortcutViewPresenterImpl;
import com.lanvitix.lightify.ui.view.home.shortcutview.ShortcutViewPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.home.shortcutview.ViewShortcutViewModule;
import com.lanvitix.lightify.ui.view.home.shortcutview.ViewShortcutViewModule_ProvideShortcutViewPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivity;
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivityModule;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingActivityModule;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingsActivity;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlFragment;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlModule;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlModule_ProvideGroupOrbitControlPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.IGroupOrbitControlViewContract;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.ILightListFragmentContract;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragment;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragmentModule;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragmentModule_ProvideLightListFragmentPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide object graph. The provider fields below are resolved lazily via get() from
 * inside the nested subcomponents, which reach them through the enclosing instance. Each
 * subcomponent exists per activity or fragment.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<UserPreference> providesUserPreferenceProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private final class EditGroupActivitySubcomponentFactory implements ActivityBuilder_BindEditGroupActivity.EditGroupActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindEditGroupActivity.EditGroupActivitySubcomponent create(
        EditGroupActivity activity) {
      // Rejects a null activity with an exception before any module or subcomponent is created.
      Preconditions.checkNotNull(activity);
      // A new EditGroupActivityModule is made for each subcomponent, so module state is never
      // shared between activities.
      return new EditGroupActivitySubcomponentImpl(new EditGroupActivityModule(), activity);
    }
  }

  private final class HomeShortcutsFragmentSubcomponentFactory implements ActivityBuilder_BindViewHomeShortcutsFragment$app_release.HomeShortcutsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindViewHomeShortcutsFragment$app_release.HomeShortcutsFragmentSubcomponent create(
        HomeShortcutsFragment fragment) {
      // Fails fast on a null fragment, before the module and subcomponent are created.
      Preconditions.checkNotNull(fragment);
      // Each fragment gets its own subcomponent with a new ViewShortcutViewModule.
      return new HomeShortcutsFragmentSubcomponentImpl(new ViewShortcutViewModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for HomeShortcutsFragment. It holds only its module, and every other object
   * is built on demand by the getters below.
   */
  private final class HomeShortcutsFragmentSubcomponentImpl implements ActivityBuilder_BindViewHomeShortcutsFragment$app_release.HomeShortcutsFragmentSubcomponent {
    private final ViewShortcutViewModule viewShortcutViewModule;

    private HomeShortcutsFragmentSubcomponentImpl(ViewShortcutViewModule viewShortcutViewModule,
        HomeShortcutsFragment fragment) {
      this.viewShortcutViewModule = viewShortcutViewModule;

    }

    /**
     * Each call builds a new ApplyMoodUseCase, so no two presenters share one. The repositories
     * and threads come from the outer component's providers, and whether those return shared
     * instances is decided there.
     */
    private ApplyMoodUseCase getApplyMoodUseCase() {
      return new ApplyMoodUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeControllableItemStatusUseCase getChangeControllableItemStatusUseCase() {
      return new ChangeControllableItemStatusUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Builds the presenter in two stages: the constructor receives the screen's own collaborators,
     * then the shared BasePresenter fields are set by member injection. Those base fields are
     * therefore still unset while the ShortcutViewPresenterImpl constructor runs. The argument
     * order has to match the newInstance parameter list exactly.
     */
    private ShortcutViewPresenterImpl getShortcutViewPresenterImpl() {
      return injectShortcutViewPresenterImpl(ShortcutViewPresenterImpl_Factory.newInstance(getApplyMoodUseCase(), providesUserPreferenceProvider.get(), provideAppConfigurationModuleProvider.get(), getChangeControllableItemStatusUseCase(), provideAdsUnitsModuleProvider.get()));
    }

    private IShortcutViewContract.IShortcutViewPresenter getIShortcutViewPresenter() {
      // Builds a fresh ShortcutViewPresenterImpl on every call and passes it through the module's
      // provider method. The fragment receives whatever that provider returns, typed as the
      // contract interface.
      return ViewShortcutViewModule_ProvideShortcutViewPresenterFactory.provideShortcutViewPresenter(viewShortcutViewModule, getShortcutViewPresenterImpl());
    }

    @Override
    public void inject(HomeShortcutsFragment fragment) {
      // Entry point called with the fragment to fill in. The presenter is built and assigned here,
      // not when the subcomponent is created.
      injectHomeShortcutsFragment(fragment);
    }

    private ShortcutViewPresenterImpl injectShortcutViewPresenterImpl(
        ShortcutViewPresenterImpl instance) {
      // These nine setters fill fields declared on BasePresenter, the same nine in every presenter
      // of this component. A field added to BasePresenter must be set in each of these injector
      // methods, or that presenter keeps it unset.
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

    private HomeShortcutsFragment injectHomeShortcutsFragment(HomeShortcutsFragment instance) {
      // One injection gives the fragment one new presenter. Injecting the same fragment again
      // replaces it with another instance.
      HomeShortcutsFragment_MembersInjector.injectShortcutViewPresenter(instance, getIShortcutViewPresenter());
      return instance;
    }
  }

  private final class GroupOrbitControlFragmentSubcomponentFactory implements ActivityBuilder_BindViewGroupOrbitControlFragment$app_release.GroupOrbitControlFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindViewGroupOrbitControlFragment$app_release.GroupOrbitControlFragmentSubcomponent create(
        GroupOrbitControlFragment fragment) {
      // A null fragment is rejected here, before GroupOrbitControlModule is instantiated.
      Preconditions.checkNotNull(fragment);
      return new GroupOrbitControlFragmentSubcomponentImpl(new GroupOrbitControlModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for GroupOrbitControlFragment. Apart from the module, nothing is cached, so
   * each getter call builds new use cases.
   */
  private final class GroupOrbitControlFragmentSubcomponentImpl implements ActivityBuilder_BindViewGroupOrbitControlFragment$app_release.GroupOrbitControlFragmentSubcomponent {
    private final GroupOrbitControlModule groupOrbitControlModule;

    private GroupOrbitControlFragmentSubcomponentImpl(GroupOrbitControlModule groupOrbitControlModule,
        GroupOrbitControlFragment fragment) {
      this.groupOrbitControlModule = groupOrbitControlModule;

    }

    private ChangeNodeBrightnessUseCase getChangeNodeBrightnessUseCase() {
      return new ChangeNodeBrightnessUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeNodeCCTValueUseCase getChangeNodeCCTValueUseCase() {
      return new ChangeNodeCCTValueUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeNodeColorUseCase getChangeNodeColorUseCase() {
      return new ChangeNodeColorUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * A separate copy of the method in HomeShortcutsFragmentSubcomponentImpl, so the use case
     * instances are never shared between the two fragments' presenters.
     */
    private ChangeControllableItemStatusUseCase getChangeControllableItemStatusUseCase() {
      return new ChangeControllableItemStatusUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Unlike the other use cases here, this one also takes the device repository, placed between
     * the local device repository and the thread executor to match its constructor.
     */
    private CreateStaticPresetUseCase getCreateStaticPresetUseCase() {
      return new CreateStaticPresetUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GroupOrbitControlPresenterImpl getGroupOrbitControlPresenterImpl() {
      // Constructor first, then BasePresenter field injection, so the base fields are unavailable
      // inside the GroupOrbitControlPresenterImpl constructor. The seven arguments follow
      // newInstance's parameter order, and the six use cases in it are all built fresh here.
      return injectGroupOrbitControlPresenterImpl(GroupOrbitControlPresenterImpl_Factory.newInstance(getChangeNodeBrightnessUseCase(), getChangeNodeCCTValueUseCase(), getChangeNodeColorUseCase(), getChangeControllableItemStatusUseCase(), getGetGroupByIdUseCase(), getCreateStaticPresetUseCase(), provideAppConfiguration$app_releaseProvider.get()));
    }

    private IGroupOrbitControlViewContract.IGroupOrbitControlPresenter getIGroupOrbitControlPresenter() {
      // A new presenter on every call. The module's provider method decides what the fragment
      // actually receives as IGroupOrbitControlPresenter.
      return GroupOrbitControlModule_ProvideGroupOrbitControlPresenterFactory.provideGroupOrbitControlPresenter(groupOrbitControlModule, getGroupOrbitControlPresenterImpl());
    }

    @Override
    public void inject(GroupOrbitControlFragment fragment) {
      injectGroupOrbitControlFragment(fragment);
    }

    private GroupOrbitControlPresenterImpl injectGroupOrbitControlPresenterImpl(
        GroupOrbitControlPresenterImpl instance) {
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

    private GroupOrbitControlFragment injectGroupOrbitControlFragment(
        GroupOrbitControlFragment instance) {
      // Each injection hands the fragment a newly built presenter, so presenter state does not
      // survive a second inject call.
      GroupOrbitControlFragment_MembersInjector.injectGroupOrbitControlViewPresenter(instance, getIGroupOrbitControlPresenter());
      return instance;
    }
  }

  private final class LightListFragmentSubcomponentFactory implements ActivityBuilder_BindViewLightListFragment$app_release.LightListFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindViewLightListFragment$app_release.LightListFragmentSubcomponent create(
        LightListFragment fragment) {
      // A null fragment is rejected before LightListFragmentModule is created.
      Preconditions.checkNotNull(fragment);
      return new LightListFragmentSubcomponentImpl(new LightListFragmentModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for LightListFragment. Only the module is stored.
   */
  private final class LightListFragmentSubcomponentImpl implements ActivityBuilder_BindViewLightListFragment$app_release.LightListFragmentSubcomponent {
    private final LightListFragmentModule lightListFragmentModule;

    private LightListFragmentSubcomponentImpl(LightListFragmentModule lightListFragmentModule,
        LightListFragment fragment) {
      this.lightListFragmentModule = lightListFragmentModule;

    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private LightListFragmentPresenterImpl getLightListFragmentPresenterImpl() {
      // Constructor first, then BasePresenter field injection. The only constructor dependency is
      // a GetGroupByIdUseCase built fresh for this presenter.
      return injectLightListFragmentPresenterImpl(LightListFragmentPresenterImpl_Factory.newInstance(getGetGroupByIdUseCase()));
    }

    private ILightListFragmentContract.IGroupLightListFragmentPresenter getIGroupLightListFragmentPresenter() {
      // A new presenter on every call, exposed to the fragment through the module as the group
      // light list contract.
      return LightListFragmentModule_ProvideLightListFragmentPresenterFactory.provideLightListFragmentPresenter(lightListFragmentModule, getLightListFragmentPresenterImpl());
    }

    @Override
    public void inject(LightListFragment fragment) {
      injectLightListFragment(fragment);
    }

    private LightListFragmentPresenterImpl injectLightListFragmentPresenterImpl(
        LightListFragmentPresenterImpl instance) {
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

    private LightListFragment injectLightListFragment(LightListFragment instance) {
      // The fragment gets a newly built presenter on each injection.
      LightListFragment_MembersInjector.injectPresenterImplLightList(instance, getIGroupLightListFragmentPresenter());
      return instance;
    }
  }

  /**
   * Holds only its module for GroupControlSettingsActivity.
   */
  private final class GroupControlSettingsActivitySubcomponentImpl implements ActivityBuilder_BindViewGroupSettingActivity$app_release.GroupControlSettingsActivitySubcomponent {
    private final GroupControlSettingActivityModule groupControlSettingActivityModule;

    private GroupControlSettingsActivitySubcomponentImpl(GroupControlSettingActivityModule groupControlSettingActivityModule,
        GroupControlSettingsActivity activity) {
      this.groupControlSettingActivityModule = groupControlSettingActivityModule;

    }

  }
}
