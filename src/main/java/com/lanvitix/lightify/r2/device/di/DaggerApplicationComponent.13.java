package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.GroupMoodWidgetConfigurationActivity;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.IWidgetConfigurationActivityContract;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.WidgetConfigurationActivityModule;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.WidgetConfigurationActivityModule_ProvideWidgetConfigurationActivityPresenterFactory;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.WidgetConfigurationActivityPresenter;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.WidgetConfigurationActivityPresenter_Factory;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManager;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.EditLightOnFirmwareUpdateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EditLightOnPowercycleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FadeOnOffUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeNamesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetSSIDUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveWidgetConfigUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase;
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
import com.lanvitix.lightify.ui.view.modules.node.EditLightActivity;
import com.lanvitix.lightify.ui.view.modules.node.EditLightActivityModule;
import com.lanvitix.lightify.ui.view.modules.node.EditLightActivityModule_ProvideEditLightPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.node.EditLightFragment;
import com.lanvitix.lightify.ui.view.modules.node.EditLightFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.node.EditLightPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.node.EditLightPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.node.IEditLightViewContract;
import com.lanvitix.lightify.ui.view.offlinegateway.IGatewayOfflineContract;
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayActivity;
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayFragment;
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayModule;
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayModule_ProvideInstallPresenterFactory;
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayPresenterImpl;
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.syncing.SyncingFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The inner classes are non-static, so every subcomponent reads the provider
 * fields of this one instance, and all screens share the same providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<IWidgetManager> provideWidgetManagerProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  /**
   * This provider yields the concrete WidgetManager and feeds SaveWidgetConfigUseCase. The
   * presenter instead gets IWidgetManager from provideWidgetManagerProvider. They are separate
   * fields, so rebinding one does not change what the other returns.
   */
  private Provider<WidgetManager> widgetManagerProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private final class EditLightFragmentSubcomponentFactory
      implements ActivityBuilder_BindEditLightFragment$app_release.EditLightFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindEditLightFragment$app_release.EditLightFragmentSubcomponent create(EditLightFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent or module is
      // created.
      Preconditions.checkNotNull(fragment);
      // Every create call builds a new EditLightActivityModule, so no two fragments share a module
      // instance.
      return new EditLightFragmentSubcomponentImpl(new EditLightActivityModule(), fragment);
    }
  }

  private final class EditLightFragmentSubcomponentImpl
      implements ActivityBuilder_BindEditLightFragment$app_release.EditLightFragmentSubcomponent {
    private final EditLightActivityModule editLightActivityModule;

    /**
     * The fragment argument is not kept. inject receives its target again as a parameter.
     */
    private EditLightFragmentSubcomponentImpl(EditLightActivityModule editLightActivityModuleParam,
        EditLightFragment fragment) {
      this.editLightActivityModule = editLightActivityModuleParam;
    }

    /**
     * Each getter builds a new use case on every call. Nothing is cached at this level, so sharing
     * happens only through whatever the providers themselves return.
     */
    private UpdateNodeNameUseCase getUpdateNodeNameUseCase() {
      return new UpdateNodeNameUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private FadeOnOffUseCase getFadeOnOffUseCase() {
      return new FadeOnOffUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private EditLightOnFirmwareUpdateUseCase getEditLightOnFirmwareUpdateUseCase() {
      // Unlike its siblings, this constructor takes the thread executor before the local device
      // repo. The argument order must match the constructor, not the pattern of the other use
      // cases.
      return new EditLightOnFirmwareUpdateUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), provideLocalDeviceRepoProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetNodeNamesUseCase getGetNodeNamesUseCase() {
      return new GetNodeNamesUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private EditLightOnPowercycleUseCase getEditLightOnPowercycleUseCase() {
      return new EditLightOnPowercycleUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private EditLightPresenterImpl getEditLightPresenterImpl() {
      // The constructor runs first and the base members are set afterwards, so none of the
      // injected BasePresenter fields can be used inside the constructor. The seven arguments are
      // positional and must match the constructor order exactly.
      return injectEditLightPresenterImpl(EditLightPresenterImpl_Factory.newInstance(getUpdateNodeNameUseCase(), getFadeOnOffUseCase(), provideAppConfiguration$app_releaseProvider.get(), getEditLightOnFirmwareUpdateUseCase(), getGetNodeNamesUseCase(), getGetNodeByIdUseCase(), getEditLightOnPowercycleUseCase()));
    }

    private IEditLightViewContract.IEditLightViewPresenter getIEditLightViewPresenter() {
      // The fragment receives whatever the module's provide method returns for the interface type,
      // not necessarily the implementation built just above.
      return EditLightActivityModule_ProvideEditLightPresenterFactory.provideEditLightPresenter(editLightActivityModule, getEditLightPresenterImpl());
    }

    @Override
    public void inject(EditLightFragment fragment) {
      injectEditLightFragment(fragment);
    }

    private EditLightPresenterImpl injectEditLightPresenterImpl(EditLightPresenterImpl instance) {
      // The BasePresenter members are injected after construction. The same nine calls are
      // repeated for OfflineGatewayPresenterImpl, and both lists must change together when
      // BasePresenter gains or loses a member.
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

    private EditLightFragment injectEditLightFragment(EditLightFragment instance) {
      // Each inject call builds a fresh presenter with fresh use cases. Injecting the same
      // fragment twice replaces its presenter rather than reusing the first one.
      EditLightFragment_MembersInjector.injectEditLightPresenter(instance, getIEditLightViewPresenter());
      return instance;
    }
  }

  private final class EditLightActivitySubcomponentFactory
      implements ActivityBuilder_BindEditLightActivity.EditLightActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindEditLightActivity.EditLightActivitySubcomponent create(EditLightActivity activity) {
      // Activity subcomponents take no module. The constructor ignores the activity, and injection
      // needs only the shared providers.
      Preconditions.checkNotNull(activity);
      return new EditLightActivitySubcomponentImpl(activity);
    }
  }

  private final class EditLightActivitySubcomponentImpl
      implements ActivityBuilder_BindEditLightActivity.EditLightActivitySubcomponent {
    private EditLightActivitySubcomponentImpl(EditLightActivity activity) {
    }

    @Override
    public void inject(EditLightActivity activity) {
      injectEditLightActivity(activity);
    }

    private EditLightActivity injectEditLightActivity(EditLightActivity instance) {
      // These are the five BaseActivity members, in the same order as
      // injectOfflineGatewayActivity. Keep both lists in step when BaseActivity changes.
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  private final class OfflineGatewayActivitySubcomponentFactory
      implements ActivityBuilder_BindOfflineGatewayActivity.OfflineGatewayActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindOfflineGatewayActivity.OfflineGatewayActivitySubcomponent create(OfflineGatewayActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OfflineGatewayActivitySubcomponentImpl(activity);
    }
  }

  private final class OfflineGatewayActivitySubcomponentImpl
      implements ActivityBuilder_BindOfflineGatewayActivity.OfflineGatewayActivitySubcomponent {
    private OfflineGatewayActivitySubcomponentImpl(OfflineGatewayActivity activity) {
    }

    @Override
    public void inject(OfflineGatewayActivity activity) {
      injectOfflineGatewayActivity(activity);
    }

    private OfflineGatewayActivity injectOfflineGatewayActivity(OfflineGatewayActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  /**
   * Keeps its module for the presenter binding. The activity passed to the constructor is not
   * stored.
   */
  private final class GroupMoodWidgetConfigurationActivitySubcomponentImpl
      implements ActivityBuilder_BindWidgetConfigurationActivity.GroupMoodWidgetConfigurationActivitySubcomponent {
    private final WidgetConfigurationActivityModule widgetConfigurationActivityModule;

    private GroupMoodWidgetConfigurationActivitySubcomponentImpl(
        WidgetConfigurationActivityModule widgetConfigurationActivityModuleParam,
        GroupMoodWidgetConfigurationActivity activity) {
      this.widgetConfigurationActivityModule = widgetConfigurationActivityModuleParam;
    }

    /**
     * Groups are read through the group repo, with app configuration passed in. Moods use the same
     * repo without the configuration.
     */
    private GetGroupsUseCase getGetGroupsUseCase() {
      return new GetGroupsUseCase(provideGroupRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetMoodsUseCase getGetMoodsUseCase() {
      return new GetMoodsUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private SaveWidgetConfigUseCase getSaveWidgetConfigUseCase() {
      // Uses the concrete WidgetManager provider, unlike the presenter below, which gets
      // IWidgetManager.
      return new SaveWidgetConfigUseCase(widgetManagerProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private WidgetConfigurationActivityPresenter getWidgetConfigurationActivityPresenter() {
      // The presenter takes app configuration and IWidgetManager directly, plus three newly built
      // use cases. The argument order must match the presenter constructor.
      return injectWidgetConfigurationActivityPresenter(WidgetConfigurationActivityPresenter_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), provideWidgetManagerProvider.get(), getGetGroupsUseCase(), getGetMoodsUseCase(), getSaveWidgetConfigUseCase()));
    }

    private IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter getIWidgetConfigurationMVPPresenter() {
      // The activity receives the module's result for the MVP presenter interface, not the
      // implementation directly.
      return WidgetConfigurationActivityModule_ProvideWidgetConfigurationActivityPresenterFactory.provideWidgetConfigurationActivityPresenter(widgetConfigurationActivityModule, getWidgetConfigurationActivityPresenter());
    }

    @Override
    public void inject(GroupMoodWidgetConfigurationActivity activity) {
      injectGroupMoodWidgetConfigurationActivity(activity);
    }
  }

  private final class OfflineGatewayFragmentSubcomponentFactory
      implements ActivityBuilder_BindOfflineGatewayFragment.OfflineGatewayFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindOfflineGatewayFragment.OfflineGatewayFragmentSubcomponent create(OfflineGatewayFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Every create call builds a new OfflineGatewayModule, one per fragment.
      return new OfflineGatewayFragmentSubcomponentImpl(new OfflineGatewayModule(), fragment);
    }
  }

  private final class OfflineGatewayFragmentSubcomponentImpl
      implements ActivityBuilder_BindOfflineGatewayFragment.OfflineGatewayFragmentSubcomponent {
    private final OfflineGatewayModule offlineGatewayModule;

    private OfflineGatewayFragmentSubcomponentImpl(OfflineGatewayModule offlineGatewayModuleParam,
        OfflineGatewayFragment fragment) {
      this.offlineGatewayModule = offlineGatewayModuleParam;
    }

    private GetSSIDUseCase getGetSSIDUseCase() {
      // The SSID lookup goes through the device repo, not the node or group repo.
      return new GetSSIDUseCase(provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private OfflineGatewayPresenterImpl getOfflineGatewayPresenterImpl() {
      // GetSSIDUseCase is the only constructor argument. Everything else arrives through the
      // BasePresenter member injection below.
      return injectOfflineGatewayPresenterImpl(OfflineGatewayPresenterImpl_Factory.newInstance(getGetSSIDUseCase()));
    }

    private IGatewayOfflineContract.IGatewayOfflinePresenter getIGatewayOfflinePresenter() {
      return OfflineGatewayModule_ProvideInstallPresenterFactory.provideInstallPresenter(offlineGatewayModule, getOfflineGatewayPresenterImpl());
    }

    @Override
    public void inject(OfflineGatewayFragment fragment) {
      injectOfflineGatewayFragment(fragment);
    }

    private OfflineGatewayPresenterImpl injectOfflineGatewayPresenterImpl(
        OfflineGatewayPresenterImpl instance) {
      // The same nine BasePresenter members, in the same order, as for EditLightPresenterImpl.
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

    private OfflineGatewayFragment injectOfflineGatewayFragment(OfflineGatewayFragment instance) {
      // Each inject call creates a new presenter, so re-injecting a fragment replaces its
      // presenter.
      OfflineGatewayFragment_MembersInjector.injectGatewayOfflinePresenter(instance, getIGatewayOfflinePresenter());
      return instance;
    }
  }

  private final class SyncingFragmentSubcomponentFactory
      implements ActivityBuilder_BindSyncingFragment.SyncingFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSyncingFragment.SyncingFragmentSubcomponent create(SyncingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SyncingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SyncingFragmentSubcomponentImpl
      implements ActivityBuilder_BindSyncingFragment.SyncingFragmentSubcomponent {
    private SyncingFragmentSubcomponentImpl(SyncingFragment fragment) {
    }

    // SyncingFragment has no injected members.
    @Override
    public void inject(SyncingFragment fragment) {
    }
  }
}
