package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.DeleteSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAllNodeOTAs;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationModule;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationPresenterImpl;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.IMotionSensorOverviewContract;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewModule;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewModule_ProvideMotionSensorCongurationPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.INodeUpdateDetailsFragmentContract;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragment;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragmentModule;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragmentModule_ProvidesNodeUpdateDetailsFragmentPresenterFactory;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragmentPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the app. Each Provider field is read through get() wherever a dependency is
 * needed, so whether callers share one instance depends on how that provider is scoped, not on
 * this class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Field names mirror the module methods that feed them. Renaming a module method means renaming
   * the matching field and every get() call that uses it.
   */
  private Provider<AdsHelper> provideAdsUnitsModuleProvider;
  private Provider<IAlertRepo> provideAlertRepoProvider;
  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
  private Provider<IAppRepo> provideAppRepoProvider;
  private Provider<IDeviceRepo> provideDeviceRepoProvider;
  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;
  private Provider<Navigator> provideNavigator$app_releaseProvider;
  private Provider<INodeRepo> provideNodeRepoProvider;
  private Provider<INotificationManager> provideNotificationProvider;
  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
  private Provider<ISensorRepo> provideSensorRepoProvider;
  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  /**
   * Per-fragment injector for the motion sensor configuration screen. The module and fragment
   * passed to the constructor are not kept, so injection uses only the outer graph.
   */
  private final class MotionSensorConfigurationFragmentSubcomponentImpl
      implements ActivityBuilder_BindMotionSensorConfigurationFragment.MotionSensorConfigurationFragmentSubcomponent {

    private MotionSensorConfigurationFragmentSubcomponentImpl(MotionSensorConfigurationModule motionSensorConfigurationModule, MotionSensorConfigurationFragment fragment) {

    }

    @Override
    public void inject(MotionSensorConfigurationFragment fragment) {
      injectMotionSensorConfigurationFragment(fragment);
    }

    /**
     * Fills the BasePresenter members after construction. A presenter must not rely on these
     * fields inside its own constructor, because they are still unset there.
     */
    private MotionSensorConfigurationPresenterImpl injectMotionSensorConfigurationPresenterImpl(MotionSensorConfigurationPresenterImpl instance) {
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
     * Each call builds a new presenter. Injecting the same fragment twice replaces its presenter
     * instead of reusing the first one.
     */
    private MotionSensorConfigurationFragment injectMotionSensorConfigurationFragment(MotionSensorConfigurationFragment instance) {
      MotionSensorConfigurationFragment_MembersInjector.injectMotionSensorConfigurationPresenter(instance, getIMotionSensorConfigurationPresenter());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per fragment instance, with a fresh module each time.
   */
  private final class MotionSensorConfigurationFragmentSubcomponentFactory implements ActivityBuilder_BindMotionSensorConfigurationFragment.MotionSensorConfigurationFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMotionSensorConfigurationFragment.MotionSensorConfigurationFragmentSubcomponent create(MotionSensorConfigurationFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new MotionSensorConfigurationFragmentSubcomponentImpl(new MotionSensorConfigurationModule(), fragment);
    }
  }

  /**
   * Per-activity injector for the motion sensor configuration activity. The activity argument is
   * not stored.
   */
  private final class MotionSensorConfigurationActivitySubcomponentImpl implements ActivityBuilder_BindMotionSensorConfigurationActivity.MotionSensorConfigurationActivitySubcomponent {

    private MotionSensorConfigurationActivitySubcomponentImpl(MotionSensorConfigurationActivity activity) {

    }

    @Override
    public void inject(MotionSensorConfigurationActivity activity) {
      injectMotionSensorConfigurationActivity(activity);
    }

    /**
     * Sets the shared BaseActivity members. None of these calls reads a member set by another, so
     * their order carries no dependency.
     */
    private MotionSensorConfigurationActivity injectMotionSensorConfigurationActivity(MotionSensorConfigurationActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  /**
   * Creates a new activity subcomponent on every create call.
   */
  private final class MotionSensorConfigurationActivitySubcomponentFactory implements ActivityBuilder_BindMotionSensorConfigurationActivity.MotionSensorConfigurationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMotionSensorConfigurationActivity.MotionSensorConfigurationActivitySubcomponent create(MotionSensorConfigurationActivity activity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new MotionSensorConfigurationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-fragment injector for the motion sensor overview. It keeps its module because the
   * presenter binding is produced by calling that module instance.
   */
  private final class MotionSensorOverviewFragmentSubcomponentImpl implements ActivityBuilder_BindMotionSensorOverviewFragment.MotionSensorOverviewFragmentSubcomponent {
    private final MotionSensorOverviewModule motionSensorOverviewModule;

    private MotionSensorOverviewFragmentSubcomponentImpl(MotionSensorOverviewModule motionSensorOverviewModule, MotionSensorOverviewFragment fragment) {

      this.motionSensorOverviewModule = motionSensorOverviewModule;

    }

    /**
     * Each getter in this class builds a new use case on every call, so two presenters never share
     * a use-case object. Each use case still takes its repositories and threads from the outer
     * providers.
     */
    private GetLightsUseCase getGetLightsUseCase() {
      return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private UpdateNodeNameUseCase getUpdateNodeNameUseCase() {
      return new UpdateNodeNameUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private EnableDisableSensorActivityUseCase getEnableDisableSensorActivityUseCase() {
      return new EnableDisableSensorActivityUseCase(provideSensorRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private DeleteSensorActivityUseCase getDeleteSensorActivityUseCase() {
      // The argument order must match the DeleteSensorActivityUseCase constructor. Several
      // parameters are repositories, and a swap between two of the same type would still compile.
      return new DeleteSensorActivityUseCase(provideSensorRepoProvider.get(), provideAlertRepoProvider.get(), provideAppRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Constructor injection runs first and member injection second, so the presenter receives its
     * use cases, configuration, sensor UI helpers and ads helper before the base fields are set.
     * The newInstance arguments are positional and must follow the presenter constructor's order.
     */
    private MotionSensorOverviewFragmentPresenterImpl getMotionSensorOverviewFragmentPresenterImpl() {
      return injectMotionSensorOverviewFragmentPresenterImpl(MotionSensorOverviewFragmentPresenterImpl_Factory.newInstance(getGetLightsUseCase(), getGetNodeByIdUseCase(), getUpdateNodeNameUseCase(), provideAppConfiguration$app_releaseProvider.get(), getEnableDisableSensorActivityUseCase(), getDeleteSensorActivityUseCase(), getSensorUIUtils(), provideAdsUnitsModuleProvider.get()));
    }

    /**
     * The fragment receives the contract interface, not the implementation class. The module
     * method decides what is exposed and sees the fully injected presenter.
     */
    private IMotionSensorOverviewContract.IMotionSensorOverviewPresenter getIMotionSensorOverviewPresenter() {
      return MotionSensorOverviewModule_ProvideMotionSensorCongurationPresenter$app_releaseFactory.provideMotionSensorCongurationPresenter$app_release(motionSensorOverviewModule, getMotionSensorOverviewFragmentPresenterImpl());
    }

    @Override
    public void inject(MotionSensorOverviewFragment fragment) {
      // Each call wires a new presenter graph into the fragment: eight constructor arguments, five
      // of them freshly built use cases.
      injectMotionSensorOverviewFragment(fragment);
    }

    /**
     * The same BasePresenter member set is applied here as in the other presenter injectors.
     * Adding a member to BasePresenter means adding it to every one of these methods.
     */
    private MotionSensorOverviewFragmentPresenterImpl injectMotionSensorOverviewFragmentPresenterImpl(MotionSensorOverviewFragmentPresenterImpl instance) {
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
     * The fragment gets its presenter only through this call. Until inject runs, the presenter
     * field is unset.
     */
    private MotionSensorOverviewFragment injectMotionSensorOverviewFragment(MotionSensorOverviewFragment instance) {
      MotionSensorOverviewFragment_MembersInjector.injectMotionSensorOverviewPresenter(instance, getIMotionSensorOverviewPresenter());
      return instance;
    }
  }

  /**
   * Creates a new overview fragment subcomponent with a new MotionSensorOverviewModule every time.
   */
  private final class MotionSensorOverviewFragmentSubcomponentFactory implements ActivityBuilder_BindMotionSensorOverviewFragment.MotionSensorOverviewFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMotionSensorOverviewFragment.MotionSensorOverviewFragmentSubcomponent create(MotionSensorOverviewFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new MotionSensorOverviewFragmentSubcomponentImpl(new MotionSensorOverviewModule(), fragment);
    }
  }

  /**
   * Per-activity injector for the motion sensor overview activity. Its wiring matches the
   * configuration activity member for member.
   */
  private final class MotionSensorOverviewActivitySubcomponentImpl implements ActivityBuilder_BindMotionSensorOverviewActivity.MotionSensorOverviewActivitySubcomponent {

    private MotionSensorOverviewActivitySubcomponentImpl(MotionSensorOverviewActivity activity) {

    }

    @Override
    public void inject(MotionSensorOverviewActivity activity) {
      injectMotionSensorOverviewActivity(activity);
    }

    private MotionSensorOverviewActivity injectMotionSensorOverviewActivity(MotionSensorOverviewActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  private final class MotionSensorOverviewActivitySubcomponentFactory implements ActivityBuilder_BindMotionSensorOverviewActivity.MotionSensorOverviewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMotionSensorOverviewActivity.MotionSensorOverviewActivitySubcomponent create(MotionSensorOverviewActivity activity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new MotionSensorOverviewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-fragment injector for node update details. The module is kept because the presenter
   * binding is obtained through that module instance.
   */
  private final class NodeUpdateDetailsFragmentSubcomponentImpl implements ActivityBuilder_BindNodeUpdateDetailsFragment$app_release.NodeUpdateDetailsFragmentSubcomponent {
    private final NodeUpdateDetailsFragmentModule nodeUpdateDetailsFragmentModule;

    private NodeUpdateDetailsFragmentSubcomponentImpl(NodeUpdateDetailsFragmentModule nodeUpdateDetailsFragmentModule, NodeUpdateDetailsFragment fragment) {

      this.nodeUpdateDetailsFragmentModule = nodeUpdateDetailsFragmentModule;

    }

    /**
     * Builds a new GetAllNodeOTAs on every call, backed by the shared node repository and thread
     * providers.
     */
    private GetAllNodeOTAs getGetAllNodeOTAs() {
      return new GetAllNodeOTAs(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Builds the presenter from its one use case, then applies the BasePresenter members.
     */
    private NodeUpdateDetailsFragmentPresenterImpl getNodeUpdateDetailsFragmentPresenterImpl() {
      return injectNodeUpdateDetailsFragmentPresenterImpl(NodeUpdateDetailsFragmentPresenterImpl_Factory.newInstance(getGetAllNodeOTAs()));
    }

    /**
     * Exposes the presenter through the contract interface that the module method returns.
     */
    private INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentPresenter getINodeUpdateDetailsFragmentPresenter() {
      return NodeUpdateDetailsFragmentModule_ProvidesNodeUpdateDetailsFragmentPresenterFactory.providesNodeUpdateDetailsFragmentPresenter(nodeUpdateDetailsFragmentModule, getNodeUpdateDetailsFragmentPresenterImpl());
    }

    @Override
    public void inject(NodeUpdateDetailsFragment fragment) {
      injectNodeUpdateDetailsFragment(fragment);
    }

    /**
     * Member injection runs after construction, so these fields are unset while the presenter
     * constructor runs.
     */
    private NodeUpdateDetailsFragmentPresenterImpl injectNodeUpdateDetailsFragmentPresenterImpl(NodeUpdateDetailsFragmentPresenterImpl instance) {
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
