package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.FetchBootTimeOfGatewayUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayMemoryMapInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayWifiSettingsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentUserInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateScheduleNameUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.about.AboutActivity;
import com.lanvitix.lightify.ui.view.about.AboutActivityPresenterImpl;
import com.lanvitix.lightify.ui.view.about.AboutActivityPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.about.AboutActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.help.reportissue.IssueReportingActivity;
import com.lanvitix.lightify.ui.view.help.reportissue.IssueReportingActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.help.reportissue.IssueReportingPresenterImpl;
import com.lanvitix.lightify.ui.view.help.reportissue.IssueReportingPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.nest.NestActivity;
import com.lanvitix.lightify.ui.view.nest.NestActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.nest.NestPresenterImpl;
import com.lanvitix.lightify.ui.view.nest.NestPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationFragementModule;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationFragment;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide injector. It holds the shared providers, and each screen gets a private
 * subcomponent and factory pair that reads those providers through
 * DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * These provider fields are not final and are not assigned in this class body. Every one must be
   * set before any subcomponent getter calls get(), or that call throws NullPointerException.
   */
  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IAccountRepo> provideAccountRepoProvider;

  /**
   * Each use case built below receives this executor and the post-execution thread as its last two
   * constructor arguments, in that order.
   */
  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IDynamicPresetsRepo> provideDynamicPresetRepoProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  /**
   * Subcomponent for IssueReportingActivity. It needs the widest dependency set here: eleven use
   * cases plus AppConfiguration for its presenter.
   */
  private final class IssueReportingActivitySubcomponentImpl implements ActivityBuilder_BindIssueReportingActivity.IssueReportingActivitySubcomponent {


    private IssueReportingActivitySubcomponentImpl(IssueReportingActivity activity) {

    }

    /**
     * Each use-case getter calls new on every invocation, so nothing is cached at this level. Two
     * calls give two separate use-case objects, even if the providers behind them return shared
     * repos.
     */
    private GetCustomDynamicCurvesUseCase getGetCustomDynamicCurvesUseCase() {
      return new GetCustomDynamicCurvesUseCase((IDynamicPresetsRepo) DaggerApplicationComponent.this.provideDynamicPresetRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private FetchGatewayMemoryMapInfoUseCase getFetchGatewayMemoryMapInfoUseCase() {
      return new FetchGatewayMemoryMapInfoUseCase((ILocalDeviceRepo) DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private GetCurrentUserInfoUseCase getGetCurrentUserInfoUseCase() {
      return new GetCurrentUserInfoUseCase((IAccountRepo) DaggerApplicationComponent.this.provideAccountRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private FetchGatewayWifiSettingsUseCase getFetchGatewayWifiSettingsUseCase() {
      return new FetchGatewayWifiSettingsUseCase((ILocalDeviceRepo) DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private FetchBootTimeOfGatewayUseCase getFetchBootTimeOfGatewayUseCase() {
      return new FetchBootTimeOfGatewayUseCase((ILocalDeviceRepo) DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private IssueReportingPresenterImpl getIssueReportingPresenterImpl() {
      // The arguments follow the parameter order of
      // IssueReportingPresenterImpl_Factory.newInstance, so a reorder there needs the same reorder
      // here. Each call builds and injects a new presenter.
      return injectIssueReportingPresenterImpl(IssueReportingPresenterImpl_Factory.newInstance(DaggerApplicationComponent.this.getGetDeviceListUseCase(), (AppConfiguration) DaggerApplicationComponent.this.provideAppConfigurationModuleProvider.get(), getGetLightsUseCase(), getGetGroupsListUseCase(), getGetMoodsUseCase(), getGetScheduleListUseCase(), getGetPresetListUseCase(), getGetCustomDynamicCurvesUseCase(), getFetchGatewayMemoryMapInfoUseCase(), getGetCurrentUserInfoUseCase(), getFetchGatewayWifiSettingsUseCase(), getFetchBootTimeOfGatewayUseCase()));
    }

    @Override
    public void inject(IssueReportingActivity activity) {
      // This only delegates. Repeated inject calls on one activity overwrite its fields with
      // freshly built objects.
      injectIssueReportingActivity(activity);
    }

    /**
     * Members are set only after the constructor has run. The presenter's constructor therefore
     * sees these base fields still unset, and any use of them must wait until injection has
     * finished.
     */
    private IssueReportingPresenterImpl injectIssueReportingPresenterImpl(IssueReportingPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, (ErrorFactory) DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, (ITimeFormat) DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * Base activity members are injected first and the screen-specific presenter last. A presenter
     * built in getIssueReportingPresenterImpl already has all of its own base members before it is
     * handed to the activity.
     */
    private IssueReportingActivity injectIssueReportingActivity(IssueReportingActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, (INotificationManager) DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      IssueReportingActivity_MembersInjector.injectReportingPresenterImpl(instance, getIssueReportingPresenterImpl());
      return instance;
    }
  }

  private final class IssueReportingActivitySubcomponentFactory implements ActivityBuilder_BindIssueReportingActivity.IssueReportingActivitySubcomponent.Factory {

    @Override
    public ActivityBuilder_BindIssueReportingActivity.IssueReportingActivitySubcomponent create(IssueReportingActivity activity) {
      // A null activity is rejected here, before any subcomponent object exists.
      Preconditions.checkNotNull(activity);
      return new IssueReportingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for AboutActivity, reached through the
   * ActivityBuilder_BindURLViewWithTermsActivity$app_release binding.
   */
  private final class AboutActivitySubcomponentImpl implements ActivityBuilder_BindURLViewWithTermsActivity$app_release.AboutActivitySubcomponent {


    private AboutActivitySubcomponentImpl(AboutActivity activity) {

    }

    private AboutActivityPresenterImpl getAboutActivityPresenterImpl() {
      // newInstance takes no arguments, so every dependency of this presenter comes from the
      // members injection below.
      return injectAboutActivityPresenterImpl(AboutActivityPresenterImpl_Factory.newInstance());
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    private AboutActivityPresenterImpl injectAboutActivityPresenterImpl(AboutActivityPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, (ErrorFactory) DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, (ITimeFormat) DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, (INotificationManager) DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      // The About presenter goes into the field set by injectUrlViewWithTermsPresenterImpl. Its
      // name differs from the activity name, so it has to be matched by this call rather than by
      // name.
      AboutActivity_MembersInjector.injectUrlViewWithTermsPresenterImpl(instance, getAboutActivityPresenterImpl());
      return instance;
    }
  }

  private final class AboutActivitySubcomponentFactory implements ActivityBuilder_BindURLViewWithTermsActivity$app_release.AboutActivitySubcomponent.Factory {

    @Override
    public ActivityBuilder_BindURLViewWithTermsActivity$app_release.AboutActivitySubcomponent create(AboutActivity activity) {
      // A null activity is rejected here, before any subcomponent object exists.
      Preconditions.checkNotNull(activity);
      return new AboutActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for NodeUpdateProcessActivity. Only the base activity members are injected, and
   * no screen-specific presenter is set.
   */
  private final class NodeUpdateProcessActivitySubcomponentImpl implements ActivityBuilder_BindUpdateNodeActivity$app_release.NodeUpdateProcessActivitySubcomponent {


    private NodeUpdateProcessActivitySubcomponentImpl(NodeUpdateProcessActivity activity) {

    }

    @Override
    public void inject(NodeUpdateProcessActivity activity) {
      injectNodeUpdateProcessActivity(activity);
    }

    private NodeUpdateProcessActivity injectNodeUpdateProcessActivity(NodeUpdateProcessActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, (INotificationManager) DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  private final class NodeUpdateProcessActivitySubcomponentFactory implements ActivityBuilder_BindUpdateNodeActivity$app_release.NodeUpdateProcessActivitySubcomponent.Factory {

    @Override
    public ActivityBuilder_BindUpdateNodeActivity$app_release.NodeUpdateProcessActivitySubcomponent create(NodeUpdateProcessActivity activity) {
      // A null activity is rejected here, before any subcomponent object exists.
      Preconditions.checkNotNull(activity);
      return new NodeUpdateProcessActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for NestActivity. Like About, its presenter has no constructor dependencies.
   */
  private final class NestActivitySubcomponentImpl implements ActivityBuilder_BindNestActivity$app_release.NestActivitySubcomponent {


    private NestActivitySubcomponentImpl(NestActivity activity) {

    }

    private NestPresenterImpl getNestPresenterImpl() {
      // Every call creates and injects a new NestPresenterImpl.
      return injectNestPresenterImpl(NestPresenterImpl_Factory.newInstance());
    }

    @Override
    public void inject(NestActivity activity) {
      injectNestActivity(activity);
    }

    private NestPresenterImpl injectNestPresenterImpl(NestPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, (ErrorFactory) DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, (ITimeFormat) DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    private NestActivity injectNestActivity(NestActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, (INotificationManager) DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      // The Nest presenter is stored through injectWebviewPresenter.
      NestActivity_MembersInjector.injectWebviewPresenter(instance, getNestPresenterImpl());
      return instance;
    }
  }

  private final class NestActivitySubcomponentFactory implements ActivityBuilder_BindNestActivity$app_release.NestActivitySubcomponent.Factory {

    @Override
    public ActivityBuilder_BindNestActivity$app_release.NestActivitySubcomponent create(NestActivity activity) {
      // A null activity is rejected here, before any subcomponent object exists.
      Preconditions.checkNotNull(activity);
      return new NestActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for CreateEditTvSimulationFragment. Unlike the activity subcomponents, it is
   * built with a module instance as well as the fragment.
   */
  private final class CreateEditTvSimulationFragmentSubcomponentImpl implements ActivityBuilder_BindTvSimulationFragment$app_release.CreateEditTvSimulationFragmentSubcomponent {

    /**
     * This module is fixed for the lifetime of this subcomponent. Anything that depends on it is
     * tied to the instance passed at construction.
     */
    private final CreateEditTvSimulationFragementModule createEditTvSimulationFragementModule;

    private CreateEditTvSimulationFragmentSubcomponentImpl(CreateEditTvSimulationFragementModule createEditTvSimulationFragementModuleParam, CreateEditTvSimulationFragment fragment) {
      this.createEditTvSimulationFragementModule = createEditTvSimulationFragementModuleParam;

    }

    /**
     * The by-id lookups each use their own repo: nodes, groups and schedules. All three share the
     * same executor and post-execution thread pair.
     */
    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase((INodeRepo) DaggerApplicationComponent.this.provideNodeRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase((IGroupRepo) DaggerApplicationComponent.this.provideGroupRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private GetScheduleByIdUseCase getGetScheduleByIdUseCase() {
      return new GetScheduleByIdUseCase((IScheduleRepo) DaggerApplicationComponent.this.provideScheduleRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private UpdateScheduleNameUseCase getUpdateScheduleNameUseCase() {
      // UpdateScheduleNameUseCase takes three repos in this order: schedule, local device, device.
      // The thread pair comes after them. The constructor order must stay aligned with these
      // arguments.
      return new UpdateScheduleNameUseCase((IScheduleRepo) DaggerApplicationComponent.this.provideScheduleRepoProvider.get(), (ILocalDeviceRepo) DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), (IDeviceRepo) DaggerApplicationComponent.this.provideDeviceRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

  }
}
