package com.lanvitix.lightify.r2.device.di;
import android.content.Context;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.data.repository.UserPreferenceRepo;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.device.preferences.alerts.AlertPreference;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DashboardSystemStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DashboardSystemStateUseCase_Factory;
import com.lanvitix.lightify.r2.domain.interactor.GetAvailableNodeUpdateCountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentUserInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetFrequentlyUsedItemsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNotificationsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetReorderCategoryListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LogoutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateAlertsWithAlertConfigUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivityModule;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardPresenterImpl;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordActivity;
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordActivityModule;
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordPresenterImpl;
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment;
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragmentModule;
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragmentModule_ProvideConfigurationPresenterFactory;
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDevicePresenterImpl;
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDevicePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.onboarding.adddevice.IConfigureDeviceContract;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per application-wide dependency, and every inner subcomponent reads them
 * through DaggerApplicationComponent.this. The fields are not final and must be assigned before
 * any subcomponent calls get() on them, or that call throws NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<IAccountRepo> provideAccountRepoProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<IAlertRepo> provideAlertRepoProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<Context> provideApplication$app_releaseProvider;

  private Provider<IDBService> provideDatabaseProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<ISessionRepo> provideSessionRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<IWidgetManager> provideWidgetManagerProvider;

  private Provider<UserPreference> providesUserPreferenceProvider;

  /**
   * Non-static inner class, so each subcomponent it creates can reach the enclosing component's
   * providers. Each call creates one subcomponent for one activity instance.
   */
  private final class ForgotPasswordActivitySubcomponentFactory
      implements ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent create(
        ForgotPasswordActivity activity) {
      // Throws NullPointerException before anything is built, so a null activity is never
      // accepted. Each subcomponent gets its own new ForgotPasswordActivityModule.
      Preconditions.checkNotNull(activity);
      return new ForgotPasswordActivitySubcomponentImpl(
          new ForgotPasswordActivityModule(),
          activity);
    }
  }

  private final class ForgotPasswordActivitySubcomponentImpl
      implements ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent {

    /**
     * Neither argument is stored. This subcomponent keeps no state of its own and takes every
     * shared dependency from the enclosing component.
     */
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivityModule forgotPasswordActivityModule,
        ForgotPasswordActivity activity) {
    }

    private ForgotPasswordPresenterImpl injectForgotPasswordPresenterImpl(
        ForgotPasswordPresenterImpl instance) {
      // Runs only after the presenter has been constructed, so none of these base-presenter fields
      // can be used from its constructor. The same nine fields are filled for every presenter that
      // shares BasePresenter.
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
     * Fills the BaseActivity fields first and the screen-specific presenter last. It returns the
     * same instance it was given.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, (INotificationManager) DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      ForgotPasswordActivity_MembersInjector.injectForgotPasswordPresenter(instance, getIForgotPasswordPresenter());
      return instance;
    }
  }

  private final class AddConfigureDeviceFragmentSubcomponentFactory
      implements ActivityBuilder_BindConfigureFragment.AddConfigureDeviceFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindConfigureFragment.AddConfigureDeviceFragmentSubcomponent create(
        AddConfigureDeviceFragment fragment) {
      // Rejects a null fragment with NullPointerException before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(fragment);
      return new AddConfigureDeviceFragmentSubcomponentImpl(
          new AddConfigureDeviceFragmentModule(),
          fragment);
    }
  }

  private final class AddConfigureDeviceFragmentSubcomponentImpl
      implements ActivityBuilder_BindConfigureFragment.AddConfigureDeviceFragmentSubcomponent {
    private final AddConfigureDeviceFragmentModule addConfigureDeviceFragmentModule;

    private AddConfigureDeviceFragmentSubcomponentImpl(AddConfigureDeviceFragmentModule addConfigureDeviceFragmentModule,
        AddConfigureDeviceFragment fragment) {
      // The module is kept because getIConfigDevicePresenter needs it later. The fragment argument
      // is not stored.
      this.addConfigureDeviceFragmentModule = addConfigureDeviceFragmentModule;
    }

    private AddConfigureDevicePresenterImpl getAddConfigureDevicePresenterImpl() {
      // newInstance is called on every invocation, so each request for IConfigDevicePresenter
      // yields a separate presenter rather than a shared one.
      return injectAddConfigureDevicePresenterImpl(AddConfigureDevicePresenterImpl_Factory.newInstance());
    }

    private IConfigureDeviceContract.IConfigDevicePresenter getIConfigDevicePresenter() {
      // The stored module decides what is handed out as IConfigDevicePresenter. The concrete
      // presenter is fully built and injected before this call.
      return AddConfigureDeviceFragmentModule_ProvideConfigurationPresenterFactory.provideConfigurationPresenter(addConfigureDeviceFragmentModule, getAddConfigureDevicePresenterImpl());
    }

    private AddConfigureDevicePresenterImpl injectAddConfigureDevicePresenterImpl(
        AddConfigureDevicePresenterImpl instance) {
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

    private AddConfigureDeviceFragment injectAddConfigureDeviceFragment(
        AddConfigureDeviceFragment instance) {
      // Only the presenter field is set on the fragment. No base-activity or base-presenter fields
      // are written to the fragment itself.
      AddConfigureDeviceFragment_MembersInjector.injectIConfigDevicePresenter(instance, getIConfigDevicePresenter());
      return instance;
    }

    @Override
    public void inject(AddConfigureDeviceFragment fragment) {
      injectAddConfigureDeviceFragment(fragment);
    }
  }

  private final class DashBoardActivitySubcomponentImpl
      implements ActivityBuilder_BindDashBoardActivity.DashBoardActivitySubcomponent {
    private final DashBoardActivityModule dashBoardActivityModule;

    private DashBoardActivitySubcomponentImpl(DashBoardActivityModule dashBoardActivityModule,
        DashBoardActivity activity) {
      this.dashBoardActivityModule = dashBoardActivityModule;
    }

    /**
     * Every getter in this class builds a new object per call and caches nothing. Shared instances
     * come only from the enclosing component's providers, read through get() at each call.
     */
    private GetLightsUseCase getGetLightsUseCase() {
      return new GetLightsUseCase((INodeRepo) DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
          (IAppConfiguration) DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupsUseCase getGetGroupsUseCase() {
      return new GetGroupsUseCase((IGroupRepo) DaggerApplicationComponent.this.provideGroupRepoProvider.get(),
          (IAppConfiguration) DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private GetMoodsUseCase getGetMoodsUseCase() {
      return new GetMoodsUseCase((IGroupRepo) DaggerApplicationComponent.this.provideGroupRepoProvider.get(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private GetShortcutsUseCase getGetShortcutsUseCase() {
      return new GetShortcutsUseCase((INodeRepo) DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private GetScheduleListUseCase getGetScheduleListUseCase() {
      return new GetScheduleListUseCase((IScheduleRepo) provideScheduleRepoProvider.get(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private LogoutUseCase getLogoutUseCase() {
      return new LogoutUseCase((ISessionRepo) provideSessionRepoProvider.get(),
          (IAccountRepo) provideAccountRepoProvider.get(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private CreateShortcutUseCase getCreateShortcutUseCase() {
      return new CreateShortcutUseCase((INodeRepo) DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private GetAvailableNodeUpdateCountUseCase getGetAvailableNodeUpdateCountUseCase() {
      return new GetAvailableNodeUpdateCountUseCase((INodeRepo) DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private GetCurrentUserInfoUseCase getGetCurrentUserInfoUseCase() {
      return new GetCurrentUserInfoUseCase((IAccountRepo) provideAccountRepoProvider.get(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private AlertPreference getAlertPreference() {
      // Takes the Context from the component-wide provider, not from the DashBoardActivity passed
      // to this subcomponent, which is never kept.
      return new AlertPreference((Context) DaggerApplicationComponent.this.provideApplication$app_releaseProvider.get(),
          getLoggerImpl());
    }

    private UpdateAlertsWithAlertConfigUseCase getUpdateAlertsWithAlertConfigUseCase() {
      return new UpdateAlertsWithAlertConfigUseCase((IAlertRepo) DaggerApplicationComponent.this.provideAlertRepoProvider.get(),
          (IAppConfiguration) DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(),
          getAccountRepo(),
          getLoggerImpl(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private DashboardSystemStateUseCase getDashboardSystemStateUseCase() {
      // Construction and member injection happen in two steps. Fields set by
      // injectDashboardSystemStateUseCase are still unset inside the constructor, so the
      // constructor must not depend on them.
      return injectDashboardSystemStateUseCase(DashboardSystemStateUseCase_Factory.newInstance((IDeviceRepo) DaggerApplicationComponent.this.provideDeviceRepoProvider.get(),
          (INodeRepo) DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
          (IAppRepo) provideAppRepoProvider.get(),
          (IAppConfiguration) DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(),
          (ISessionRepo) provideSessionRepoProvider.get(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get()));
    }

    private GetFrequentlyUsedItemsUseCase getGetFrequentlyUsedItemsUseCase() {
      return new GetFrequentlyUsedItemsUseCase((INodeRepo) DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private UserPreferenceRepo getUserPreferenceRepo() {
      // Wraps the database service in a new repo on each call, so every
      // GetReorderCategoryListUseCase gets its own repo instance.
      return new UserPreferenceRepo((IDBService) DaggerApplicationComponent.this.provideDatabaseProvider.get());
    }

    private GetReorderCategoryListUseCase getGetReorderCategoryListUseCase() {
      return new GetReorderCategoryListUseCase(getUserPreferenceRepo(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private GetNotificationsUseCase getGetNotificationsUseCase() {
      return new GetNotificationsUseCase((IAppRepo) provideAppRepoProvider.get(),
          (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Builds a new dashboard presenter on every call. All of its use cases and helpers are built
     * fresh too. Member injection then runs on the finished object, so those fields are unset
     * while the presenter's constructor runs.
     */
    private DashBoardPresenterImpl getDashBoardPresenterImpl() {
      // Arguments match the DashBoardPresenterImpl constructor by position only. Java evaluates
      // them left to right, so each getter here runs once per presenter, in the listed order. The
      // IAppConfiguration provider is read twice, at positions 9 and 22. Swapping two arguments of
      // the same type would still compile but would wire the presenter wrongly.
      return injectDashBoardPresenterImpl(DashBoardPresenterImpl_Factory.newInstance(getGetDeviceListUseCase(),
          getGetLightsUseCase(),
          getGetGroupsUseCase(),
          getGetMoodsUseCase(),
          getGetShortcutsUseCase(),
          getGetScheduleListUseCase(),
          getLogoutUseCase(),
          getClearUserDataUseCase(),
          (IAppConfiguration) DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(),
          getCreateShortcutUseCase(),
          getGetAvailableNodeUpdateCountUseCase(),
          getGetCurrentUserInfoUseCase(),
          getAlertPreference(),
          getUpdateAlertsWithAlertConfigUseCase(),
          provideWidgetManagerProvider.get(),
          getDashboardSystemStateUseCase(),
          getGetFrequentlyUsedItemsUseCase(),
          getGetReorderCategoryListUseCase(),
          providesUserPreferenceProvider.get(),
          provideAdsUnitsModuleProvider.get(),
          (IAppRepo) provideAppRepoProvider.get(),
          (IAppConfiguration) DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(),
          getGetActiveDeviceUseCase(),
          getAnalyticsFirebaseImpl(),
          getGetNotificationsUseCase()));
    }
  }
}
