package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ConfigureSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicSystemPresetsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleNameListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RenameSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateScheduleNameUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.organizer.scheduler.IScheduleContract;
import com.lanvitix.lightify.ui.view.organizer.scheduler.ScheduleFragmentModule;
import com.lanvitix.lightify.ui.view.organizer.scheduler.ScheduleFragmentModule_ProvideEditSchedulePresenterFactory;
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleActivity;
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleFragment;
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleFragmentPresenter;
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleFragmentPresenter_Factory;
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.IMotionSensorConfigurationContract;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationModule;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationModule_ProvideMotionSensorOverviewPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationPresenterImpl;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<IAlertRepo> provideAlertRepoProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<ISensorRepo> provideSensorRepoProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<IDynamicPresetsRepo> provideDynamicPresetRepoProvider;

  /**
   * This is a non-static inner class, so it reads the enclosing component's provider fields
   * directly. Those fields must already be assigned when a use case is built, or the .get() call
   * throws NullPointerException.
   */
  private final class CreateEditScheduleFragmentSubcomponentImpl implements ActivityBuilder_BindEditScheduleFragment$app_release.CreateEditScheduleFragmentSubcomponent {
    private final ScheduleFragmentModule scheduleFragmentModule;

    /**
     * Only the module is kept; the fragment reference is not stored, so the subcomponent does not
     * hold on to the fragment.
     */
    private CreateEditScheduleFragmentSubcomponentImpl(ScheduleFragmentModule scheduleFragmentModule, CreateEditScheduleFragment fragment) {
      this.scheduleFragmentModule = scheduleFragmentModule;

    }

    /**
     * Every use case getter creates a new instance on each call and reads each provider again.
     * Nothing in this subcomponent caches them, so two callers never share a use case built here.
     */
    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetMoodByIdUseCase getGetMoodByIdUseCase() {
      return new GetMoodByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetScheduleNameListUseCase getGetScheduleNameListUseCase() {
      return new GetScheduleNameListUseCase(provideScheduleRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetScheduleByIdUseCase getGetScheduleByIdUseCase() {
      return new GetScheduleByIdUseCase(provideScheduleRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private UpdateScheduleNameUseCase getUpdateScheduleNameUseCase() {
      // Update, delete and create all take the schedule, local-device and device repos in the same
      // order. Keep this order aligned with each use case's constructor.
      return new UpdateScheduleNameUseCase(provideScheduleRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private DeleteScheduleUseCase getDeleteScheduleUseCase() {
      return new DeleteScheduleUseCase(provideScheduleRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private CreateScheduleUseCase getCreateScheduleUseCase() {
      return new CreateScheduleUseCase(provideScheduleRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetDynamicSystemPresetsListUseCase getGetDynamicSystemPresetsListUseCase() {
      return new GetDynamicSystemPresetsListUseCase(provideDynamicPresetRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private CreateEditScheduleFragmentPresenter getCreateEditScheduleFragmentPresenter() {
      // Arguments are evaluated left to right, so every use case is built before the presenter is
      // constructed. The order must follow the parameter order of
      // CreateEditScheduleFragmentPresenter_Factory.newInstance, and adding a constructor
      // dependency means adding it at the matching position here.
      return injectCreateEditScheduleFragmentPresenter(CreateEditScheduleFragmentPresenter_Factory.newInstance(getGetNodeByIdUseCase(), getGetGroupByIdUseCase(), getGetMoodByIdUseCase(), provideAppConfiguration$app_releaseProvider.get(), getGetScheduleNameListUseCase(), getGetScheduleByIdUseCase(), getUpdateScheduleNameUseCase(), getDeleteScheduleUseCase(), getCreateScheduleUseCase(), getAnalyticsFirebaseImpl(), getGetDynamicSystemPresetsListUseCase(), provideAdsUnitsModuleProvider.get()));
    }

    private IScheduleContract.IEditSchedulePresenter getIEditSchedulePresenter() {
      // The module method receives the concrete presenter and returns it as the contract
      // interface. The fragment therefore only ever holds the interface type.
      return ScheduleFragmentModule_ProvideEditSchedulePresenterFactory.provideEditSchedulePresenter(scheduleFragmentModule, getCreateEditScheduleFragmentPresenter());
    }

    @Override
    public void inject(CreateEditScheduleFragment fragment) {
      injectCreateEditScheduleFragment(fragment);
    }

    /**
     * Base presenter fields are set after construction, so the presenter constructor cannot rely
     * on them. Any method the constructor calls that needs the error factory, logger or use cases
     * would see them unset. The same instance is returned to keep the call chainable.
     */
    private CreateEditScheduleFragmentPresenter injectCreateEditScheduleFragmentPresenter(CreateEditScheduleFragmentPresenter instance) {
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

    private CreateEditScheduleFragment injectCreateEditScheduleFragment(CreateEditScheduleFragment instance) {
      // Each inject call builds a whole new presenter graph. A fragment injected twice gets a
      // different presenter and different use case objects each time.
      CreateEditScheduleFragment_MembersInjector.injectEditSchedulerPresenter(instance, getIEditSchedulePresenter());
      return instance;
    }
  }

  private final class CreateEditScheduleFragmentSubcomponentFactory implements ActivityBuilder_BindEditScheduleFragment$app_release.CreateEditScheduleFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindEditScheduleFragment$app_release.CreateEditScheduleFragmentSubcomponent create(CreateEditScheduleFragment fragment) {
      // A null fragment fails here with NullPointerException before any subcomponent or module is
      // created.
      Preconditions.checkNotNull(fragment);
      // A fresh ScheduleFragmentModule is created for every subcomponent, so no module state is
      // shared between two fragment instances.
      return new CreateEditScheduleFragmentSubcomponentImpl(new ScheduleFragmentModule(), fragment);
    }
  }

  private final class CreateEditScheduleActivitySubcomponentImpl implements ActivityBuilder_BindEditScheduleActivity$app_release.CreateEditScheduleActivitySubcomponent {
    /**
     * The activity argument is not stored; the instance to fill in is supplied again through
     * inject.
     */
    private CreateEditScheduleActivitySubcomponentImpl(CreateEditScheduleActivity activity) {
    }

    @Override
    public void inject(CreateEditScheduleActivity activity) {
      injectCreateEditScheduleActivity(activity);
    }

    private CreateEditScheduleActivity injectCreateEditScheduleActivity(CreateEditScheduleActivity instance) {
      // Members are set in this order on the same activity instance, and the instance is returned
      // unchanged. Logger, navigator and presenter come from the enclosing component, so they
      // follow its bindings rather than anything scoped to this subcomponent.
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      // The activity receives the dispatching injector, which it uses to inject its own child
      // fragments, such as CreateEditScheduleFragment, through their subcomponent factories.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  private final class CreateEditScheduleActivitySubcomponentFactory implements ActivityBuilder_BindEditScheduleActivity$app_release.CreateEditScheduleActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindEditScheduleActivity$app_release.CreateEditScheduleActivitySubcomponent create(CreateEditScheduleActivity activity) {
      // A null activity fails here with NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new CreateEditScheduleActivitySubcomponentImpl(activity);
    }
  }

  private final class MotionSensorConfigurationFragmentSubcomponentImpl implements ActivityBuilder_BindMotionSensorConfigurationFragment.MotionSensorConfigurationFragmentSubcomponent {
    private final MotionSensorConfigurationModule motionSensorConfigurationModule;

    /**
     * The module is held for the lifetime of this subcomponent and passed to the presenter
     * provision method on every inject. The fragment argument is not stored.
     */
    private MotionSensorConfigurationFragmentSubcomponentImpl(MotionSensorConfigurationModule motionSensorConfigurationModule, MotionSensorConfigurationFragment fragment) {
      this.motionSensorConfigurationModule = motionSensorConfigurationModule;

    }

    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetMoodByIdUseCase getGetMoodByIdUseCase() {
      return new GetMoodByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private RenameSensorActivityUseCase getRenameSensorActivityUseCase() {
      return new RenameSensorActivityUseCase(provideSensorRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ConfigureSensorActivityUseCase getConfigureSensorActivityUseCase() {
      return new ConfigureSensorActivityUseCase(provideSensorRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private DeleteSensorActivityUseCase getDeleteSensorActivityUseCase() {
      // Unlike rename and configure, delete also depends on the alert repo, app repo and app
      // configuration. The argument order must match the DeleteSensorActivityUseCase constructor.
      return new DeleteSensorActivityUseCase(provideSensorRepoProvider.get(), provideAlertRepoProvider.get(), provideAppRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private MotionSensorConfigurationPresenterImpl getMotionSensorConfigurationPresenterImpl() {
      // getGetNodeByIdUseCase() is called twice here, so the presenter's first two arguments are
      // two separate GetNodeByIdUseCase instances rather than one shared object. The argument
      // order must match MotionSensorConfigurationPresenterImpl_Factory.newInstance exactly,
      // because several parameters share a type and a swap would still compile.
      return injectMotionSensorConfigurationPresenterImpl(MotionSensorConfigurationPresenterImpl_Factory.newInstance(getGetNodeByIdUseCase(), getGetNodeByIdUseCase(), getGetGroupByIdUseCase(), getGetMoodByIdUseCase(), provideAppConfiguration$app_releaseProvider.get(), getRenameSensorActivityUseCase(), getConfigureSensorActivityUseCase(), getDeleteSensorActivityUseCase(), provideAdsUnitsModuleProvider.get(), getAnalyticsFirebaseImpl()));
    }

    private IMotionSensorConfigurationContract.IMotionSensorConfigurationPresenter getIMotionSensorConfigurationPresenter() {
      return MotionSensorConfigurationModule_ProvideMotionSensorOverviewPresenter$app_releaseFactory.provideMotionSensorOverviewPresenter$app_release(motionSensorConfigurationModule, getMotionSensorConfigurationPresenterImpl());
    }

    @Override
    public void inject(MotionSensorConfigurationFragment fragment) {
      injectMotionSensorConfigurationFragment(fragment);
    }
  }

}
