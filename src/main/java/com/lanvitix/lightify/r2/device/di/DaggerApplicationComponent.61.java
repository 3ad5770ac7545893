package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.AcceptTermsAndConditionsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeAllNodeStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegisterAccountUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.home.HomeFragment;
import com.lanvitix.lightify.ui.view.home.HomeFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.home.HomeModule;
import com.lanvitix.lightify.ui.view.home.HomeModule_ProvideHomePresenterFactory;
import com.lanvitix.lightify.ui.view.home.HomePresenterImpl;
import com.lanvitix.lightify.ui.view.home.HomePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.home.IHomeContract;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWIFIModule;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWifiActivity;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWifiFragment;
import com.lanvitix.lightify.ui.view.onboarding.installgateway.IInstallGatewayContract;
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallFragmentModule;
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallFragmentModule_ProvideInstallPresenterFactory;
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayActivity;
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayFragment;
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayPresenterImpl;
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.registration.IRegistrationContract;
import com.lanvitix.lightify.ui.view.registration.RegistrationFormActivity;
import com.lanvitix.lightify.ui.view.registration.RegistrationFormActivityModule;
import com.lanvitix.lightify.ui.view.registration.RegistrationFormActivityModule_ProvideRegistrationPresenterFactory;
import com.lanvitix.lightify.ui.view.registration.RegistrationPresenterImpl;
import com.lanvitix.lightify.ui.view.registration.RegistrationPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.registration.terms.ITermsAndConditionContract;
import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionActivity;
import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionActivityModule;
import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionActivityModule_ProvideTermsAndConditionPresenterFactory;
import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionPresenterImpl;
import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: one Provider field per app-wide binding, plus a factory and subcomponent pair
 * for each injected screen. Shared values come from the Provider fields through get(). Use cases
 * and presenters are built anew on every inject call.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every field must hold a provider before any inject below runs; a null field makes its get()
   * call throw NullPointerException.
   */
  private Provider<IAnonymousRepo> provideAnonyousRepoProvider;
  /**
   * Two configuration bindings exist. The registration presenter takes the IAppConfiguration
   * interface, while the terms presenter takes the concrete AppConfiguration from the field below.
   */
  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;
  private Provider<IAppRepo> provideAppRepoProvider;
  private Provider<IDeviceRepo> provideDeviceRepoProvider;
  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;
  private Provider<Navigator> provideNavigator$app_releaseProvider;
  private Provider<INotificationManager> provideNotificationProvider;
  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private final class ConnectDeviceWifiActivitySubcomponentFactory implements ActivityBuilder_BindConnectToGatewayActivity.ConnectDeviceWifiActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindConnectToGatewayActivity.ConnectDeviceWifiActivitySubcomponent create(ConnectDeviceWifiActivity activity) {
      // Rejects a null activity here with NullPointerException rather than later inside inject.
      // The activity is not kept by the subcomponent it builds.
      Preconditions.checkNotNull(activity);
      return new ConnectDeviceWifiActivitySubcomponentImpl(activity);
    }
  }

  private final class ConnectDeviceWifiActivitySubcomponentImpl implements ActivityBuilder_BindConnectToGatewayActivity.ConnectDeviceWifiActivitySubcomponent {
    /**
     * The activity argument is ignored and nothing is stored, so one instance can inject any
     * number of activities.
     */
    private ConnectDeviceWifiActivitySubcomponentImpl(ConnectDeviceWifiActivity activity) {


    }

    @Override
    public void inject(ConnectDeviceWifiActivity activity) {
      injectConnectDeviceWifiActivity(activity);
    }

    /**
     * Sets only the base-activity members; this screen receives no presenter of its own. The
     * instance is returned unchanged.
     */
    private ConnectDeviceWifiActivity injectConnectDeviceWifiActivity(ConnectDeviceWifiActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  private final class ConnectDeviceWifiFragmentSubcomponentFactory implements ActivityBuilder_BindConnectToGatewayFragment.ConnectDeviceWifiFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindConnectToGatewayFragment.ConnectDeviceWifiFragmentSubcomponent create(ConnectDeviceWifiFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each subcomponent gets its own new module, so no module state is shared between fragments.
      return new ConnectDeviceWifiFragmentSubcomponentImpl(new ConnectDeviceWIFIModule(), fragment);
    }
  }

  private final class InstallGatewayActivitySubcomponentFactory implements ActivityBuilder_BindInstallActivity.InstallGatewayActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindInstallActivity.InstallGatewayActivitySubcomponent create(InstallGatewayActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InstallGatewayActivitySubcomponentImpl(activity);
    }
  }

  private final class InstallGatewayActivitySubcomponentImpl implements ActivityBuilder_BindInstallActivity.InstallGatewayActivitySubcomponent {
    private InstallGatewayActivitySubcomponentImpl(InstallGatewayActivity activity) {


    }

    @Override
    public void inject(InstallGatewayActivity activity) {
      injectInstallGatewayActivity(activity);
    }

    /**
     * Same member set as the Wi-Fi activity. A member added to the base activity has to be
     * injected in every such method.
     */
    private InstallGatewayActivity injectInstallGatewayActivity(InstallGatewayActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  private final class InstallGatewayFragmentSubcomponentFactory implements ActivityBuilder_BindInstallFragment.InstallGatewayFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindInstallFragment.InstallGatewayFragmentSubcomponent create(InstallGatewayFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InstallGatewayFragmentSubcomponentImpl(new InstallFragmentModule(), fragment);
    }
  }

  private final class InstallGatewayFragmentSubcomponentImpl implements ActivityBuilder_BindInstallFragment.InstallGatewayFragmentSubcomponent {
    private final InstallFragmentModule installFragmentModule;

    /**
     * The fragment is not stored; only the module is kept for the presenter binding.
     */
    private InstallGatewayFragmentSubcomponentImpl(InstallFragmentModule installFragmentModule, InstallGatewayFragment fragment) {

      this.installFragmentModule = installFragmentModule;
    }

    /**
     * The factory takes no arguments, so this presenter receives all its dependencies through
     * member injection afterwards.
     */
    private InstallGatewayPresenterImpl getInstallGatewayPresenterImpl() {
      return injectInstallGatewayPresenterImpl(InstallGatewayPresenterImpl_Factory.newInstance());
    }

    /**
     * The module is handed a presenter whose base members are already set, and exposes it as the
     * contract interface.
     */
    private IInstallGatewayContract.IInstallGatewayPresenter getIInstallGatewayPresenter() {
      return InstallFragmentModule_ProvideInstallPresenterFactory.provideInstallPresenter(installFragmentModule, getInstallGatewayPresenterImpl());
    }

    @Override
    public void inject(InstallGatewayFragment fragment) {
      injectInstallGatewayFragment(fragment);
    }

    /**
     * Base presenter members are set after construction, so a presenter constructor cannot use any
     * of them. The same nine calls appear for every presenter, and a new base member must be added
     * to each copy.
     */
    private InstallGatewayPresenterImpl injectInstallGatewayPresenterImpl(InstallGatewayPresenterImpl instance) {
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
     * Each inject call builds a fresh presenter, so injecting the same fragment twice gives it a
     * different presenter instance each time.
     */
    private InstallGatewayFragment injectInstallGatewayFragment(InstallGatewayFragment instance) {
      InstallGatewayFragment_MembersInjector.injectInstallGatewayPresenter(instance, getIInstallGatewayPresenter());
      return instance;
    }
  }

  private final class HomeFragmentSubcomponentFactory implements ActivityBuilder_BindHomeActivity.HomeFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindHomeActivity.HomeFragmentSubcomponent create(HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A null fragment fails here with NullPointerException; each subcomponent gets a new
      // HomeModule.
      return new HomeFragmentSubcomponentImpl(new HomeModule(), fragment);
    }
  }

  private final class HomeFragmentSubcomponentImpl implements ActivityBuilder_BindHomeActivity.HomeFragmentSubcomponent {
    private final HomeModule homeModule;

    private HomeFragmentSubcomponentImpl(HomeModule homeModule, HomeFragment fragment) {

      this.homeModule = homeModule;
    }

    /**
     * New use case per call. The argument order is remote repo, local repo, background executor,
     * then UI thread, and it must match the constructor.
     */
    private ChangeAllNodeStatusUseCase getChangeAllNodeStatusUseCase() {
      return new ChangeAllNodeStatusUseCase(provideDeviceRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private HomePresenterImpl getHomePresenterImpl() {
      // The use case goes through the constructor; base members are injected only after the object
      // exists.
      return injectHomePresenterImpl(HomePresenterImpl_Factory.newInstance(getChangeAllNodeStatusUseCase()));
    }

    private IHomeContract.IHomePresenter getIHomePresenter() {
      // Every call builds a new use case and a new presenter before handing them to the module.
      return HomeModule_ProvideHomePresenterFactory.provideHomePresenter(homeModule, getHomePresenterImpl());
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomePresenterImpl injectHomePresenterImpl(HomePresenterImpl instance) {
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

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectHomePresenter(instance, getIHomePresenter());
      return instance;
    }
  }

  private final class TermsAndConditionActivitySubcomponentFactory implements ActivityBuilder_BindTermsAndConditionActivity.TermsAndConditionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTermsAndConditionActivity.TermsAndConditionActivitySubcomponent create(TermsAndConditionActivity activity) {
      Preconditions.checkNotNull(activity);
      // The module is created per subcomponent; the activity is checked for null but not stored.
      return new TermsAndConditionActivitySubcomponentImpl(new TermsAndConditionActivityModule(), activity);
    }
  }

  private final class TermsAndConditionActivitySubcomponentImpl implements ActivityBuilder_BindTermsAndConditionActivity.TermsAndConditionActivitySubcomponent {
    private final TermsAndConditionActivityModule termsAndConditionActivityModule;

    private TermsAndConditionActivitySubcomponentImpl(TermsAndConditionActivityModule termsAndConditionActivityModule, TermsAndConditionActivity activity) {

      this.termsAndConditionActivityModule = termsAndConditionActivityModule;
    }

    private AcceptTermsAndConditionsUseCase getAcceptTermsAndConditionsUseCase() {
      // Same repo and thread order as the node-status use case, with the app repo inserted before
      // the two thread arguments.
      return new AcceptTermsAndConditionsUseCase(provideDeviceRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideAppRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private TermsAndConditionPresenterImpl getTermsAndConditionPresenterImpl() {
      // The constructor needs three values, built or fetched in argument order before base member
      // injection runs.
      return injectTermsAndConditionPresenterImpl(TermsAndConditionPresenterImpl_Factory.newInstance(getAcceptTermsAndConditionsUseCase(), getFetchCurrentUserInfoUseCase(), provideAppConfigurationModuleProvider.get()));
    }

    private ITermsAndConditionContract.ITermsAndConditionPresenter getITermsAndConditionPresenter() {
      // The module receives the presenter with its base members already set.
      return TermsAndConditionActivityModule_ProvideTermsAndConditionPresenterFactory.provideTermsAndConditionPresenter(termsAndConditionActivityModule, getTermsAndConditionPresenterImpl());
    }

    @Override
    public void inject(TermsAndConditionActivity activity) {
      injectTermsAndConditionActivity(activity);
    }

    private TermsAndConditionPresenterImpl injectTermsAndConditionPresenterImpl(TermsAndConditionPresenterImpl instance) {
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
     * Base-activity members are set first, then the terms presenter. The activity therefore ends
     * up holding two presenters: the base presenter and this screen's own.
     */
    private TermsAndConditionActivity injectTermsAndConditionActivity(TermsAndConditionActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      TermsAndConditionActivity_MembersInjector.injectTermsAndConditionPresenter(instance, getITermsAndConditionPresenter());
      return instance;
    }
  }

  private final class RegistrationFormActivitySubcomponentImpl implements ActivityBuilder_BindRegistrationActivity.RegistrationFormActivitySubcomponent {
    private final RegistrationFormActivityModule registrationFormActivityModule;

    /**
     * The activity is not stored; only the module is kept.
     */
    private RegistrationFormActivitySubcomponentImpl(RegistrationFormActivityModule registrationFormActivityModule, RegistrationFormActivity activity) {

      this.registrationFormActivityModule = registrationFormActivityModule;
    }

    private RegisterAccountUseCase getRegisterAccountUseCase() {
      // Registration uses only the anonymous repo, with no device or app repos, plus the
      // background executor and UI thread.
      return new RegisterAccountUseCase(provideAnonyousRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private RegistrationPresenterImpl getRegistrationPresenterImpl() {
      // The presenter receives the interface-typed configuration and the analytics object through
      // its constructor; base members follow by injection.
      return injectRegistrationPresenterImpl(RegistrationPresenterImpl_Factory.newInstance(getRegisterAccountUseCase(), provideAppConfiguration$app_releaseProvider.get(), getAnalyticsFirebaseImpl()));
    }

    private IRegistrationContract.IRegistrationPresenter getIRegistrationPresenter() {
      // A new use case and a new presenter are built on every call.
      return RegistrationFormActivityModule_ProvideRegistrationPresenterFactory.provideRegistrationPresenter(registrationFormActivityModule, getRegistrationPresenterImpl());
    }

    @Override
    public void inject(RegistrationFormActivity activity) {
      injectRegistrationFormActivity(activity);
    }
  }
}
