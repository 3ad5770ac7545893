package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetNotificationByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNotificationsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.MarkNotificationReadUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivity;
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivityModule;
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivityModule_ProvideListOfGatewayPresenterFactory;
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayPresenterImpl;
import com.lanvitix.lightify.ui.view.discovergateway.IDiscoverGatewayContract;
import com.lanvitix.lightify.ui.view.notification.INotificationScreenContract;
import com.lanvitix.lightify.ui.view.notification.NotificationListActivity;
import com.lanvitix.lightify.ui.view.notification.NotificationListActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.notification.NotificationListPresenter;
import com.lanvitix.lightify.ui.view.notification.NotificationListPresenter_Factory;
import com.lanvitix.lightify.ui.view.notification.NotificationModule;
import com.lanvitix.lightify.ui.view.notification.NotificationModule_ProvideNotificationPresenterFactory;
import com.lanvitix.lightify.ui.view.notification.deatils.INotificationDetailsContract;
import com.lanvitix.lightify.ui.view.notification.deatils.NotificationDetailsModule;
import com.lanvitix.lightify.ui.view.notification.deatils.NotificationDetailsModule_ProvideNotificationPresenterFactory;
import com.lanvitix.lightify.ui.view.notification.deatils.NotificationDetailsPresenter;
import com.lanvitix.lightify.ui.view.notification.deatils.NotificationDetailsPresenter_Factory;
import com.lanvitix.lightify.ui.view.notification.deatils.NotificationsDetailedViewActivity;
import com.lanvitix.lightify.ui.view.notification.deatils.NotificationsDetailedViewActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.ISelectStaticPresetCurvePointContract;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointModule;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointModule_ProvideCustomStaticPresetViewPresenterFactory;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointPresenterImpl;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide injector. The inner subcomponent classes are non-static so that each one reads
 * its dependencies from this instance's Provider fields, which all screens share.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  /**
   * Builds one subcomponent per DiscoverGatewayActivity instance, each with a new
   * DiscoverGatewayActivityModule, so two activity instances never share a module object.
   */
  private final class DiscoverGatewayActivitySubcomponentFactory
      implements ActivityBuilder_BindListOfGatewayActivity.DiscoverGatewayActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindListOfGatewayActivity.DiscoverGatewayActivitySubcomponent create(
        DiscoverGatewayActivity instance) {
      // A null activity fails here with a NullPointerException before any module or subcomponent
      // is created.
      Preconditions.checkNotNull(instance);
      return new DiscoverGatewayActivitySubcomponentImpl(new DiscoverGatewayActivityModule(), instance);
    }
  }

  private final class DiscoverGatewayActivitySubcomponentImpl
      implements ActivityBuilder_BindListOfGatewayActivity.DiscoverGatewayActivitySubcomponent {
    private final DiscoverGatewayActivityModule discoverGatewayActivityModule;

    private DiscoverGatewayActivitySubcomponentImpl(
        DiscoverGatewayActivityModule discoverGatewayActivityModule, 
        DiscoverGatewayActivity activity) {
      this.discoverGatewayActivityModule = discoverGatewayActivityModule;

    }

    /**
     * The concrete presenter is passed through the module, so the activity receives the contract
     * interface type rather than DiscoverGatewayPresenterImpl.
     */
    private IDiscoverGatewayContract.IDiscoverGatewayPresenter getIDiscoverGatewayPresenter() {
      return DiscoverGatewayActivityModule_ProvideListOfGatewayPresenterFactory.provideListOfGatewayPresenter(discoverGatewayActivityModule, getDiscoverGatewayPresenterImpl());
    }

    @Override
    public void inject(DiscoverGatewayActivity activity) {
      injectDiscoverGatewayActivity(activity);
    }

    /**
     * Sets the nine base presenter fields after construction. The same nine calls, in the same
     * order, appear in every subcomponent that builds a presenter, so keep all copies in step when
     * BasePresenter members change.
     */
    private DiscoverGatewayPresenterImpl injectDiscoverGatewayPresenterImpl(DiscoverGatewayPresenterImpl instance) {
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
     * Base activity members are set first and the screen presenter last. Each call builds a new
     * presenter, so injecting the same activity twice replaces its presenter with a second
     * instance.
     */
    private DiscoverGatewayActivity injectDiscoverGatewayActivity(DiscoverGatewayActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      DiscoverGatewayActivity_MembersInjector.injectOfflineGatewayListPresenter(instance, getIDiscoverGatewayPresenter());
      return instance;
    }
  }

  /**
   * Same per-instance pattern as the gateway factory: every NotificationsDetailedViewActivity gets
   * its own NotificationDetailsModule.
   */
  private final class NotificationsDetailedViewActivitySubcomponentFactory
      implements ActivityBuilder_BindNotificationDeatilActivity.NotificationsDetailedViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindNotificationDeatilActivity.NotificationsDetailedViewActivitySubcomponent create(
        NotificationsDetailedViewActivity instance) {
      // A null activity is rejected before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new NotificationsDetailedViewActivitySubcomponentImpl(new NotificationDetailsModule(), instance);
    }
  }

  private final class NotificationsDetailedViewActivitySubcomponentImpl
      implements ActivityBuilder_BindNotificationDeatilActivity.NotificationsDetailedViewActivitySubcomponent {
    private final NotificationDetailsModule notificationDetailsModule;

    private NotificationsDetailedViewActivitySubcomponentImpl(NotificationDetailsModule notificationDetailsModule,
        NotificationsDetailedViewActivity activity) {
      this.notificationDetailsModule = notificationDetailsModule;

    }

    /**
     * Returns a new use case on every call and nothing caches it. Each presenter therefore holds
     * its own instance, built on the shared repo, background executor and UI-thread providers.
     */
    private MarkNotificationReadUseCase getMarkNotificationReadUseCase() {
      return new MarkNotificationReadUseCase(provideAppRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetNotificationByIdUseCase getGetNotificationByIdUseCase() {
      return new GetNotificationByIdUseCase(provideAppRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The presenter is constructed and member-injected before it reaches the module, so the module
     * and the activity only ever see a presenter whose base fields are already set.
     */
    private NotificationDetailsPresenter getNotificationDetailsPresenter() {
      // Arguments are positional and must match the presenter constructor: configuration, ads
      // helper, mark-read use case, then get-by-id use case.
      return injectNotificationDetailsPresenter(NotificationDetailsPresenter_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get(), getMarkNotificationReadUseCase(), getGetNotificationByIdUseCase()));
    }

    private INotificationDetailsContract.INotificationScreenPresenter getINotificationScreenPresenter() {
      return NotificationDetailsModule_ProvideNotificationPresenterFactory.provideNotificationPresenter(notificationDetailsModule, getNotificationDetailsPresenter());
    }

    @Override
    public void inject(NotificationsDetailedViewActivity activity) {
      injectNotificationsDetailedViewActivity(activity);
    }

    private NotificationDetailsPresenter injectNotificationDetailsPresenter(NotificationDetailsPresenter instance) {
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
     * Base members first, then the details presenter. Each injection builds a new presenter with
     * two new use cases.
     */
    private NotificationsDetailedViewActivity injectNotificationsDetailedViewActivity(NotificationsDetailedViewActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      NotificationsDetailedViewActivity_MembersInjector.injectNotificationDetailsPresenter(instance, getINotificationScreenPresenter());
      return instance;
    }
  }

  /**
   * Every NotificationListActivity gets its own subcomponent and NotificationModule.
   */
  private final class NotificationListActivitySubcomponentFactory
      implements ActivityBuilder_BindNotificationActivity.NotificationListActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindNotificationActivity.NotificationListActivitySubcomponent create(
        NotificationListActivity instance) {
      // A null activity throws here before any object is built.
      Preconditions.checkNotNull(instance);
      return new NotificationListActivitySubcomponentImpl(new NotificationModule(), instance);
    }
  }

  private final class NotificationListActivitySubcomponentImpl
      implements ActivityBuilder_BindNotificationActivity.NotificationListActivitySubcomponent {
    private final NotificationModule notificationModule;

    private NotificationListActivitySubcomponentImpl(NotificationModule notificationModule,
        NotificationListActivity activity) {
      this.notificationModule = notificationModule;

    }

    /**
     * A new use case on each call, backed by the shared app repo and the shared thread providers.
     */
    private GetNotificationsUseCase getGetNotificationsUseCase() {
      return new GetNotificationsUseCase(provideAppRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Constructs the list presenter and fills its base fields before returning. The module never
     * receives an uninjected instance.
     */
    private NotificationListPresenter getNotificationListPresenter() {
      // Positional arguments must follow the constructor: configuration, get-notifications use
      // case, then the config-JSON use case.
      return injectNotificationListPresenter(NotificationListPresenter_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), getGetNotificationsUseCase(), getFetchNotificationConfigJsonUseCase()));
    }

    private INotificationScreenContract.INotificationScreenPresenter getINotificationScreenPresenter() {
      return NotificationModule_ProvideNotificationPresenterFactory.provideNotificationPresenter(notificationModule, getNotificationListPresenter());
    }

    @Override
    public void inject(NotificationListActivity activity) {
      injectNotificationListActivity(activity);
    }

    private NotificationListPresenter injectNotificationListPresenter(NotificationListPresenter instance) {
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
     * Base activity members go in first and the list presenter last. A second inject call gives
     * the activity a different presenter instance.
     */
    private NotificationListActivity injectNotificationListActivity(NotificationListActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      NotificationListActivity_MembersInjector.injectNotificationPresenter(instance, getINotificationScreenPresenter());
      return instance;
    }
  }

  /**
   * Unlike the other activity factories, this one creates no module, because the activity needs no
   * screen-specific presenter.
   */
  private final class SelectStaticPresetForCustomCurvePointActivitySubcomponentFactory
      implements ActivityBuilder_BindSelectStaticPresetForCustomCurvePointActivity.SelectStaticPresetForCustomCurvePointActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSelectStaticPresetForCustomCurvePointActivity.SelectStaticPresetForCustomCurvePointActivitySubcomponent create(
        SelectStaticPresetForCustomCurvePointActivity instance) {
      // A null activity is rejected before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new SelectStaticPresetForCustomCurvePointActivitySubcomponentImpl(instance);
    }
  }

  private final class SelectStaticPresetForCustomCurvePointActivitySubcomponentImpl
      implements ActivityBuilder_BindSelectStaticPresetForCustomCurvePointActivity.SelectStaticPresetForCustomCurvePointActivitySubcomponent {
    private SelectStaticPresetForCustomCurvePointActivitySubcomponentImpl(
        SelectStaticPresetForCustomCurvePointActivity activity) {

    }

    @Override
    public void inject(SelectStaticPresetForCustomCurvePointActivity activity) {
      injectSelectStaticPresetForCustomCurvePointActivity(activity);
    }

    /**
     * Only the BaseActivity members are set here, so nothing beyond the base presenter is
     * available to this activity.
     */
    private SelectStaticPresetForCustomCurvePointActivity injectSelectStaticPresetForCustomCurvePointActivity(
        SelectStaticPresetForCustomCurvePointActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  /**
   * Per-fragment graph. Its module is passed in by the caller rather than created in this class.
   */
  private final class SelectStaticPresetForCustomCurvePointFragmentSubcomponentImpl
      implements ActivityBuilder_BindSelectStaticPresetForCustomCurvePointFragment$app_release.SelectStaticPresetForCustomCurvePointFragmentSubcomponent {
    private final SelectStaticPresetForCustomCurvePointModule selectStaticPresetForCustomCurvePointModule;

    private SelectStaticPresetForCustomCurvePointFragmentSubcomponentImpl(
        SelectStaticPresetForCustomCurvePointModule selectStaticPresetForCustomCurvePointModule,
        SelectStaticPresetForCustomCurvePointFragment fragment) {
      this.selectStaticPresetForCustomCurvePointModule = selectStaticPresetForCustomCurvePointModule;

    }

    /**
     * Reads from the node repo, not the app repo the notification screens use. It returns a new
     * instance per call.
     */
    private GetPresetListUseCase getGetPresetListUseCase() {
      return new GetPresetListUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Constructs the presenter and member-injects it before it is wrapped, so the fragment
     * receives a fully initialised presenter.
     */
    private SelectStaticPresetForCustomCurvePointPresenterImpl getSelectStaticPresetForCustomCurvePointPresenterImpl(
        ) {
      return injectSelectStaticPresetForCustomCurvePointPresenterImpl(SelectStaticPresetForCustomCurvePointPresenterImpl_Factory.newInstance(getGetPresetListUseCase()));
    }

    /**
     * Exposes the presenter only through the contract interface returned by the module. Each call
     * builds a new presenter and a new use case.
     */
    private ISelectStaticPresetCurvePointContract.ISelectStaticPresetCurvePointViewPresenter getISelectStaticPresetCurvePointViewPresenter(
        ) {
      return SelectStaticPresetForCustomCurvePointModule_ProvideCustomStaticPresetViewPresenterFactory.provideCustomStaticPresetViewPresenter(selectStaticPresetForCustomCurvePointModule, getSelectStaticPresetForCustomCurvePointPresenterImpl());
    }

    @Override
    public void inject(SelectStaticPresetForCustomCurvePointFragment fragment) {
      injectSelectStaticPresetForCustomCurvePointFragment(fragment);
    }
  }
}
