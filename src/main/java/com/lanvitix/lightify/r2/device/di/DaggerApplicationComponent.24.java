package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.mdns.MdnsService;
import com.lanvitix.lightify.r2.device.mdns.MdnsService_MembersInjector;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CreateScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleNameListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateScheduleNameUseCase;
import com.lanvitix.lightify.r2.domain.mdns.IDeviceDNSDiscovery;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementActivity;
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementModule;
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementModule_ProvideAcknowledgementPresenterFactory;
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementPresenterImpl;
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.acknowledgement.IAcknowledgementContract;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.help.HelpActivity;
import com.lanvitix.lightify.ui.view.help.HelpActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.help.HelpModule;
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationActivity;
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationFragment;
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationFragmentModule;
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationFragmentModule_ProvideVacationFragmentPresenterFactory;
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.organizer.vacation.ICreateEditVacationContract;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Subcomponent implementations for the help, acknowledgement, vacation and mdns-service
// injection targets. Each one builds its presenters and use cases from the shared providers
// and injects them into its target.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Providers for the bindings that every subcomponent below shares. Subcomponents call get() on
   * them at each injection and keep none of the results in their own fields.
   */
  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IDeviceDiscoveryRepo> provideGatewayNsdRepoProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IDeviceDNSDiscovery> provideMdnsProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<INotificationScheduler> provideNotificationScheduler$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private final class HelpActivitySubcomponentImpl
      implements ActivityBuilder_BindHelpActivity$app_release.HelpActivitySubcomponent {
    private HelpActivitySubcomponentImpl(
        HelpModule helpModule,
        HelpActivity helpActivity) {}

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    /**
     * Only the BaseActivity members and the help presenter are set here. Each inject() call asks
     * the outer component for fresh values, so injecting the same activity twice overwrites its
     * fields.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      HelpActivity_MembersInjector.injectHelpPresenter(instance, getIHelpPresenter());
      return instance;
    }
  }

  private final class HelpActivitySubcomponentFactory
      implements ActivityBuilder_BindHelpActivity$app_release.HelpActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindHelpActivity$app_release.HelpActivitySubcomponent create(HelpActivity activity) {
      // A null activity fails here with a NullPointerException. The subcomponent constructor
      // ignores its activity argument, so this is the only null check it gets.
      Preconditions.checkNotNull(activity);
      // The HelpModule is passed in but not stored. Nothing in this subcomponent reads from it,
      // and the help presenter comes from the outer component's getIHelpPresenter().
      return new HelpActivitySubcomponentImpl(new HelpModule(), activity);
    }
  }

  private final class AcknowledgementActivitySubcomponentImpl
      implements ActivityBuilder_BindAcknowlwdgementActivity$app_release.AcknowledgementActivitySubcomponent {
    /**
     * This is created once per subcomponent by the factory and passed to every
     * provideAcknowledgementPresenter call. It is the only state the subcomponent keeps.
     */
    private final AcknowledgementModule acknowledgementModule;

    private AcknowledgementActivitySubcomponentImpl(
        AcknowledgementModule acknowledgementModule,
        AcknowledgementActivity acknowledgementActivity) {
      this.acknowledgementModule = acknowledgementModule;
    }

    /**
     * Each call builds a new presenter. The constructor takes the IAppConfiguration and AdsHelper
     * bindings, in that order. Its BasePresenter fields are filled in afterwards, so the
     * constructor cannot use them.
     */
    private AcknowledgementPresenterImpl getAcknowledgementPresenterImpl() {
      return injectAcknowledgementPresenterImpl(AcknowledgementPresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
    }

    private IAcknowledgementContract.IAcknowledgementPresenter getIAcknowledgementPresenter() {
      // The module receives the fully injected implementation and returns it as the contract
      // interface. The activity only ever sees the presenter through that interface.
      return AcknowledgementModule_ProvideAcknowledgementPresenterFactory.provideAcknowledgementPresenter(acknowledgementModule, getAcknowledgementPresenterImpl());
    }

    @Override
    public void inject(AcknowledgementActivity activity) {
      injectAcknowledgementActivity(activity);
    }

    /**
     * The nine BasePresenter fields are set one by one on an already constructed presenter. Any
     * logic in the presenter that needs them must run after this method returns, not in its
     * constructor.
     */
    private AcknowledgementPresenterImpl injectAcknowledgementPresenterImpl(AcknowledgementPresenterImpl instance) {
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

    private AcknowledgementActivity injectAcknowledgementActivity(
        AcknowledgementActivity instance) {
      // The BaseActivity fields are set before the screen's own presenter. Building the
      // acknowledgement presenter afterwards does not depend on anything injected into the
      // activity.
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      AcknowledgementActivity_MembersInjector.injectAcknowledgementPresenter(instance, getIAcknowledgementPresenter());
      return instance;
    }
  }

  private final class AcknowledgementActivitySubcomponentFactory
      implements ActivityBuilder_BindAcknowlwdgementActivity$app_release.AcknowledgementActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAcknowlwdgementActivity$app_release.AcknowledgementActivitySubcomponent create(AcknowledgementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AcknowledgementActivitySubcomponentImpl(new AcknowledgementModule(), activity);
    }
  }

  private final class CreateEditVacationFragmentSubcomponentImpl
      implements ActivityBuilder_BindVacationFragment$app_release.CreateEditVacationFragmentSubcomponent {
    /**
     * This is kept for provideVacationFragmentPresenter. A new module, and so a new subcomponent,
     * is created for every fragment passed to the factory.
     */
    private final CreateEditVacationFragmentModule createEditVacationFragmentModule;

    private CreateEditVacationFragmentSubcomponentImpl(
        CreateEditVacationFragmentModule createEditVacationFragmentModule,
        CreateEditVacationFragment createEditVacationFragment) {
      this.createEditVacationFragmentModule = createEditVacationFragmentModule;
    }

    /**
     * Each getter below builds a new use case on every call. All of them share the same background
     * executor and post-execution thread bindings, so their work runs off the UI thread and
     * reports back on it. The schedule-writing use cases also take the local device repo and the
     * device repo.
     */
    private CreateScheduleUseCase getCreateScheduleUseCase() {
      return new CreateScheduleUseCase(provideScheduleRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private UpdateScheduleNameUseCase getUpdateScheduleNameUseCase() {
      return new UpdateScheduleNameUseCase(provideScheduleRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private DeleteScheduleUseCase getDeleteScheduleUseCase() {
      return new DeleteScheduleUseCase(provideScheduleRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetScheduleByIdUseCase getGetScheduleByIdUseCase() {
      return new GetScheduleByIdUseCase(provideScheduleRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetScheduleNameListUseCase getGetScheduleNameListUseCase() {
      return new GetScheduleNameListUseCase(provideScheduleRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private CreateEditVacationFragmentPresenterImpl getCreateEditVacationFragmentPresenterImpl() {
      // The arguments follow the presenter constructor's parameter order. Several are use cases of
      // similar shape, so swapping two of them still compiles and would mix up create, update,
      // delete and lookup calls. This presenter takes the concrete AppConfiguration binding, not
      // IAppConfiguration.
      return injectCreateEditVacationFragmentPresenterImpl(CreateEditVacationFragmentPresenterImpl_Factory.newInstance(getCreateScheduleUseCase(), getGetNodeByIdUseCase(), getGetGroupByIdUseCase(), provideAppConfigurationModuleProvider.get(), getUpdateScheduleNameUseCase(), getDeleteScheduleUseCase(), getGetScheduleByIdUseCase(), getGetScheduleNameListUseCase(), getAnalyticsFirebaseImpl(), provideAdsUnitsModuleProvider.get()));
    }

    private ICreateEditVacationContract.IVacationFragmentPresenter getIVacationFragmentPresenter() {
      return CreateEditVacationFragmentModule_ProvideVacationFragmentPresenterFactory.provideVacationFragmentPresenter(createEditVacationFragmentModule, getCreateEditVacationFragmentPresenterImpl());
    }

    @Override
    public void inject(CreateEditVacationFragment fragment) {
      injectCreateEditVacationFragment(fragment);
    }

    /**
     * This sets the same BasePresenter fields as the acknowledgement presenter. It must run before
     * the presenter is handed to the module and then to the fragment.
     */
    private CreateEditVacationFragmentPresenterImpl injectCreateEditVacationFragmentPresenterImpl(
        CreateEditVacationFragmentPresenterImpl instance) {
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
     * The fragment receives only its presenter and the notification scheduler. Unlike the
     * activities, no logger, navigator or base presenter is set on it.
     */
    private CreateEditVacationFragment injectCreateEditVacationFragment(
        CreateEditVacationFragment instance) {
      CreateEditVacationFragment_MembersInjector.injectCreateVacationPresenter(instance, getIVacationFragmentPresenter());
      CreateEditVacationFragment_MembersInjector.injectNotification(instance, provideNotificationScheduler$app_releaseProvider.get());
      return instance;
    }
  }

  private final class CreateEditVacationFragmentSubcomponentFactory
      implements ActivityBuilder_BindVacationFragment$app_release.CreateEditVacationFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindVacationFragment$app_release.CreateEditVacationFragmentSubcomponent create(CreateEditVacationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateEditVacationFragmentSubcomponentImpl(new CreateEditVacationFragmentModule(), fragment);
    }
  }

  private final class CreateEditVacationActivitySubcomponentImpl
      implements ActivityBuilder_BindVacationActivity$app_release.CreateEditVacationActivitySubcomponent {
    /**
     * The activity argument is not stored. The activity has no presenter of its own here, only the
     * BaseActivity members.
     */
    private CreateEditVacationActivitySubcomponentImpl(
        CreateEditVacationActivity createEditVacationActivity) {}

    @Override
    public void inject(CreateEditVacationActivity activity) {
      injectCreateEditVacationActivity(activity);
    }

    private CreateEditVacationActivity injectCreateEditVacationActivity(
        CreateEditVacationActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  private final class CreateEditVacationActivitySubcomponentFactory
      implements ActivityBuilder_BindVacationActivity$app_release.CreateEditVacationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindVacationActivity$app_release.CreateEditVacationActivitySubcomponent create(CreateEditVacationActivity activity) {
      Preconditions.checkNotNull(activity);
      // No module is created for this subcomponent because none of its bindings need one.
      return new CreateEditVacationActivitySubcomponentImpl(activity);
    }
  }

  private final class MdnsServiceSubcomponentImpl
      implements ActivityBuilder_BindMdnsService$app_release.MdnsServiceSubcomponent {
    /**
     * The service argument is not stored. The injected dependencies are supplied only through
     * inject(), and there is no factory for this subcomponent in this class.
     */
    private MdnsServiceSubcomponentImpl(
        MdnsService mdnsService) {}

    @Override
    public void inject(MdnsService service) {
      injectMdnsService(service);
    }

    /**
     * The service gets both the app repo and the app-state use case. It also gets the discovery
     * repo alongside the mDNS discovery binding. Every call creates a new use case instance, while
     * the repos come from the shared providers.
     */
    private MdnsService injectMdnsService(MdnsService instance) {
      MdnsService_MembersInjector.injectNsdScan(instance, provideMdnsProvider.get());
      MdnsService_MembersInjector.injectLogger(instance, getLoggerImpl());
      MdnsService_MembersInjector.injectAppStateRepo(instance, provideAppRepoProvider.get());
      MdnsService_MembersInjector.injectSaveNSDInfo(instance, getSaveNSDServiceInfoUseCase());
      MdnsService_MembersInjector.injectNetworkUtil(instance, getINetwork());
      MdnsService_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      MdnsService_MembersInjector.injectDeviceDiscoveryRepo(instance, provideGatewayNsdRepoProvider.get());
      MdnsService_MembersInjector.injectSetupOfflineUserUseCase(instance, getSetupOfflineUserUseCase());
      return instance;
    }
  }
}
