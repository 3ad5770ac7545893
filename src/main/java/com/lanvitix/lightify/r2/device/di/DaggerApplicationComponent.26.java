package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler;
import com.lanvitix.lightify.r2.device.alarm.ISoundPlay;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateScheduleNameUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.organizer.IOrganiseFragmentContract;
import com.lanvitix.lightify.ui.view.organizer.OrganiseFragmentModule;
import com.lanvitix.lightify.ui.view.organizer.OrganiseFragmentModule_ProvideOrganiseSchedulePresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.organizer.OrganiseFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.organizer.OrganiseFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment;
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.organizer.scheduler.ScheduleFragmentModule;
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleFragment;
import com.lanvitix.lightify.ui.view.organizer.selectdevice.ISelectDeviceContract;
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceActivity;
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceModule;
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceModule_ProvideSelectDevicePresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDevicePresenterImpl;
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDevicePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpLightFragment;
import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpLightFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.organizer.wakeup.IWakeUpScheduleFragmentContract;
import com.lanvitix.lightify.ui.view.organizer.wakeup.WakeUpScheduleFragmentModule;
import com.lanvitix.lightify.ui.view.organizer.wakeup.WakeUpScheduleFragmentModule_ProvideWakeUpLightFragmentPresenterFactory;
import com.lanvitix.lightify.ui.view.organizer.wakeup.WakeUpScheduleFragmentPresenter;
import com.lanvitix.lightify.ui.view.organizer.wakeup.WakeUpScheduleFragmentPresenter_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for this part of the app. The nested subcomponents read these provider fields
 * each time they build an object, not when they are created, so every field must be assigned
 * before any inject method runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<ISoundPlay> provideSOundAndVibration$app_releaseProvider;

  private Provider<INotificationScheduler> provideNotificationScheduler$app_releaseProvider;

  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private final class OrganiserFragmentSubcomponentFactory implements ActivityBuilder_BindOrganiserFragment$app_release.OrganiserFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindOrganiserFragment$app_release.OrganiserFragmentSubcomponent create(
        OrganiserFragment organiserFragment) {
      // A null fragment throws NullPointerException here, before any subcomponent or module
      // exists.
      Preconditions.checkNotNull(organiserFragment);
      // Each fragment gets its own OrganiseFragmentModule instance. Nothing in this class reuses a
      // module across create calls.
      return new OrganiserFragmentSubcomponentImpl(new OrganiseFragmentModule(), organiserFragment);
    }
  }

  private final class OrganiserFragmentSubcomponentImpl implements ActivityBuilder_BindOrganiserFragment$app_release.OrganiserFragmentSubcomponent {
    private final OrganiseFragmentModule organiseFragmentModule;

    /**
     * Only the module is kept. The fragment argument is not stored, so this subcomponent holds no
     * reference to the view it was made for.
     */
    private OrganiserFragmentSubcomponentImpl(OrganiseFragmentModule organiseFragmentModule,
        OrganiserFragment organiserFragment) {
      this.organiseFragmentModule = organiseFragmentModule;
    }

    /**
     * Each call builds a new use case. Only the providers decide whether the repositories and
     * threads inside it are shared instances.
     */
    private EnableDisableScheduleUseCase getEnableDisableScheduleUseCase() {
      return new EnableDisableScheduleUseCase((IScheduleRepo) provideScheduleRepoProvider.get(), (ILocalDeviceRepo) provideLocalDeviceRepoProvider.get(), (IDeviceRepo) provideDeviceRepoProvider.get(), (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(), (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private DeleteScheduleUseCase getDeleteScheduleUseCase() {
      return new DeleteScheduleUseCase((IScheduleRepo) provideScheduleRepoProvider.get(), (ILocalDeviceRepo) provideLocalDeviceRepoProvider.get(), (IDeviceRepo) provideDeviceRepoProvider.get(), (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(), (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private UpdateScheduleNameUseCase getUpdateScheduleNameUseCase() {
      return new UpdateScheduleNameUseCase((IScheduleRepo) provideScheduleRepoProvider.get(), (ILocalDeviceRepo) provideLocalDeviceRepoProvider.get(), (IDeviceRepo) provideDeviceRepoProvider.get(), (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(), (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private GetScheduleListUseCase getGetScheduleListUseCase() {
      return new GetScheduleListUseCase((IScheduleRepo) provideScheduleRepoProvider.get(), (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(), (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * A new presenter is built per call, and so per injected fragment. Its four use cases are also
     * new, so presenter state is never carried over from an earlier OrganiserFragment.
     */
    private OrganiseFragmentPresenterImpl getOrganiseFragmentPresenterImpl() {
      return injectOrganiseFragmentPresenterImpl(OrganiseFragmentPresenterImpl_Factory.newInstance(getEnableDisableScheduleUseCase(), getDeleteScheduleUseCase(), (AppConfiguration) provideAppConfigurationModuleProvider.get(), (INotificationScheduler) provideNotificationScheduler$app_releaseProvider.get(), getUpdateScheduleNameUseCase(), getGetScheduleListUseCase()));
    }

    /**
     * The fragment receives only the contract interface from the module method, not
     * OrganiseFragmentPresenterImpl. Swapping the implementation inside the module does not change
     * the fragment's field type.
     */
    private IOrganiseFragmentContract.IOrganiseFragmentPresenter getIOrganiseFragmentPresenter(
) {
      return OrganiseFragmentModule_ProvideOrganiseSchedulePresenter$app_releaseFactory.provideOrganiseSchedulePresenter$app_release(organiseFragmentModule, getOrganiseFragmentPresenterImpl());
    }

    @Override
    public void inject(OrganiserFragment fragment) {
      injectOrganiserFragment(fragment);
    }

    /**
     * Runs after the constructor, so the base-presenter fields (error factory, logger, time
     * format, network, region and app-state use cases) are still unset while
     * OrganiseFragmentPresenterImpl's constructor executes. Any code in that constructor must not
     * rely on them.
     */
    private OrganiseFragmentPresenterImpl injectOrganiseFragmentPresenterImpl(
        OrganiseFragmentPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, (ErrorFactory) provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, (ITimeFormat) provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * Only the presenter is set on OrganiserFragment. No base-class members are injected in this
     * method.
     */
    private OrganiserFragment injectOrganiserFragment(OrganiserFragment instance) {
      OrganiserFragment_MembersInjector.injectOrganiserPresenter(instance, getIOrganiseFragmentPresenter());
      return instance;
    }
  }

  /**
   * Only a module field and constructor are defined in this class, and the fragment argument is
   * not kept.
   */
  private final class CreateEditScheduleFragmentSubcomponentImpl implements ActivityBuilder_BindEditScheduleFragment$app_release.CreateEditScheduleFragmentSubcomponent {
    private final ScheduleFragmentModule scheduleFragmentModule;

    private CreateEditScheduleFragmentSubcomponentImpl(ScheduleFragmentModule scheduleFragmentModule,
        CreateEditScheduleFragment createEditScheduleFragment) {
      this.scheduleFragmentModule = scheduleFragmentModule;
    }
  }

  private final class SelectDeviceActivitySubcomponentFactory implements ActivityBuilder_BindSelectDeviceForSchedule$app_release.SelectDeviceActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSelectDeviceForSchedule$app_release.SelectDeviceActivitySubcomponent create(
        SelectDeviceActivity selectDeviceActivity) {
      // A null activity fails fast with NullPointerException rather than producing a subcomponent
      // that cannot inject.
      Preconditions.checkNotNull(selectDeviceActivity);
      return new SelectDeviceActivitySubcomponentImpl(new SelectDeviceModule(), selectDeviceActivity);
    }
  }

  private final class SelectDeviceActivitySubcomponentImpl implements ActivityBuilder_BindSelectDeviceForSchedule$app_release.SelectDeviceActivitySubcomponent {
    private final SelectDeviceModule selectDeviceModule;

    /**
     * As with the organiser subcomponent, the activity is passed in but not kept. Only the module
     * is held.
     */
    private SelectDeviceActivitySubcomponentImpl(SelectDeviceModule selectDeviceModule,
        SelectDeviceActivity selectDeviceActivity) {
      this.selectDeviceModule = selectDeviceModule;
    }

    private GetGroupsListUseCase getGetGroupsListUseCase() {
      return new GetGroupsListUseCase((IGroupRepo) provideGroupRepoProvider.get(), (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(), (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private GetLightsListUseCase getGetLightsListUseCase() {
      return new GetLightsListUseCase((INodeRepo) provideNodeRepoProvider.get(), (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(), (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private GetMoodsListUseCase getGetMoodsListUseCase() {
      return new GetMoodsListUseCase((IGroupRepo) provideGroupRepoProvider.get(), (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(), (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Groups, lights and moods use cases are each constructed new per presenter. Both groups and
     * moods read from the group repository provider.
     */
    private SelectDevicePresenterImpl getSelectDevicePresenterImpl() {
      return injectSelectDevicePresenterImpl(SelectDevicePresenterImpl_Factory.newInstance(getGetGroupsListUseCase(), getGetLightsListUseCase(), getGetMoodsListUseCase(), (AppConfiguration) provideAppConfigurationModuleProvider.get()));
    }

    private ISelectDeviceContract.ISelectDevicePresenter getISelectDevicePresenter() {
      return SelectDeviceModule_ProvideSelectDevicePresenter$app_releaseFactory.provideSelectDevicePresenter$app_release(selectDeviceModule, getSelectDevicePresenterImpl());
    }

    @Override
    public void inject(SelectDeviceActivity selectDeviceActivity) {
      injectSelectDeviceActivity(selectDeviceActivity);
    }

    /**
     * The constructor finishes before these base fields are injected, so the same rule holds here:
     * SelectDevicePresenterImpl's constructor cannot use them.
     */
    private SelectDevicePresenterImpl injectSelectDevicePresenterImpl(
        SelectDevicePresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, (ErrorFactory) provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, (ITimeFormat) provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * Base activity members (logger, notification manager, android injector, navigator, base
     * presenter) are set first, then the select-device presenter. Code reading both must not
     * assume the reverse order.
     */
    private SelectDeviceActivity injectSelectDeviceActivity(SelectDeviceActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, (INotificationManager) provideNotificationProvider.get());
      // This injector is what fragments hosted by this activity use to obtain their own
      // subcomponents. It has to be in place before such fragments attach.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      SelectDeviceActivity_MembersInjector.injectScheduleSelectDevicePresenter(instance, getISelectDevicePresenter());
      return instance;
    }
  }

  private final class CreateEditWakeUpLightFragmentSubcomponentFactory implements ActivityBuilder_BindCreateWakeUpLightFragment$app_release.CreateEditWakeUpLightFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCreateWakeUpLightFragment$app_release.CreateEditWakeUpLightFragmentSubcomponent create(
        CreateEditWakeUpLightFragment createEditWakeUpLightFragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(createEditWakeUpLightFragment);
      return new CreateEditWakeUpLightFragmentSubcomponentImpl(new WakeUpScheduleFragmentModule(), createEditWakeUpLightFragment);
    }
  }

  private final class CreateEditWakeUpLightFragmentSubcomponentImpl implements ActivityBuilder_BindCreateWakeUpLightFragment$app_release.CreateEditWakeUpLightFragmentSubcomponent {
    private final WakeUpScheduleFragmentModule wakeUpScheduleFragmentModule;

    private CreateEditWakeUpLightFragmentSubcomponentImpl(
        WakeUpScheduleFragmentModule wakeUpScheduleFragmentModule,
        CreateEditWakeUpLightFragment createEditWakeUpLightFragment) {
      this.wakeUpScheduleFragmentModule = wakeUpScheduleFragmentModule;
    }

    /**
     * The wake-up presenter takes twelve constructor dependencies. The notification scheduler,
     * sound/vibration player and ads helper come straight from root-level providers, while the use
     * cases are built new on each call.
     */
    private WakeUpScheduleFragmentPresenter getWakeUpScheduleFragmentPresenter(
) {
      return injectWakeUpScheduleFragmentPresenter(WakeUpScheduleFragmentPresenter_Factory.newInstance(getCreateScheduleUseCase(), getGetNodeByIdUseCase(), getGetGroupByIdUseCase(), (IAppConfiguration) provideAppConfiguration$app_releaseProvider.get(), getGetScheduleNameListUseCase(), getUpdateScheduleNameUseCase(), getDeleteScheduleUseCase(), getGetScheduleByIdUseCase(), (ISoundPlay) provideSOundAndVibration$app_releaseProvider.get(), getAnalyticsFirebaseImpl(), (INotificationScheduler) provideNotificationScheduler$app_releaseProvider.get(), (AdsHelper) provideAdsUnitsModuleProvider.get()));
    }

    private IWakeUpScheduleFragmentContract.IWakeUpLightFragmentPresenter getIWakeUpLightFragmentPresenter(
) {
      return WakeUpScheduleFragmentModule_ProvideWakeUpLightFragmentPresenterFactory.provideWakeUpLightFragmentPresenter(wakeUpScheduleFragmentModule, getWakeUpScheduleFragmentPresenter());
    }

    @Override
    public void inject(CreateEditWakeUpLightFragment createEditWakeUpLightFragment) {
      injectCreateEditWakeUpLightFragment(createEditWakeUpLightFragment);
    }

    /**
     * The same base-presenter fields are injected after construction here, so
     * WakeUpScheduleFragmentPresenter's constructor sees them unset.
     */
    private WakeUpScheduleFragmentPresenter injectWakeUpScheduleFragmentPresenter(
        WakeUpScheduleFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, (ErrorFactory) provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, (ITimeFormat) provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * The presenter is set before the notification scheduler. Neither is available until this
     * method returns.
     */
    private CreateEditWakeUpLightFragment injectCreateEditWakeUpLightFragment(
        CreateEditWakeUpLightFragment instance) {
      CreateEditWakeUpLightFragment_MembersInjector.injectCreateWakeUpLightPresenter(instance, getIWakeUpLightFragmentPresenter());
      // This comes from the same provider the presenter was given. Whether the fragment and the
      // presenter share one scheduler instance depends on that provider's scope.
      CreateEditWakeUpLightFragment_MembersInjector.injectNotification(instance, (INotificationScheduler) provideNotificationScheduler$app_releaseProvider.get());
      return instance;
    }
  }
}
