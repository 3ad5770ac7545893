package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.AcceptTermsAndConditionsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ActivateAccountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.AddDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RecoverPasswordUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RecoveryCodeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetEmailPreferenceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateWiFiConfigStatusUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.activation.IUserActivationContract;
import com.lanvitix.lightify.ui.view.activation.UserActivationActivity;
import com.lanvitix.lightify.ui.view.activation.UserActivationActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.activation.UserActivationModule;
import com.lanvitix.lightify.ui.view.activation.UserActivationModule_ProvideUserActivationPresenterFactory;
import com.lanvitix.lightify.ui.view.activation.UserActivationPresenterImpl;
import com.lanvitix.lightify.ui.view.activation.UserActivationPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordActivity;
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordActivityModule;
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordActivityModule_ProvideForgotPasswordPresenterFactory;
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordPresenterImpl;
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.forgotpassword.IForgotPasswordContract;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionActivity;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionModule;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionPresenterImpl;
import com.lanvitix.lightify.ui.view.resetpassword.IResetPasswordContract;
import com.lanvitix.lightify.ui.view.resetpassword.ResetPasswordActivity;
import com.lanvitix.lightify.ui.view.resetpassword.ResetPasswordActivityModule;
import com.lanvitix.lightify.ui.view.resetpassword.ResetPasswordActivityModule_ProvideResetPasswordPresenterFactory;
import com.lanvitix.lightify.ui.view.resetpassword.ResetPasswordActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.resetpassword.ResetPasswordPresenterImpl;
import com.lanvitix.lightify.ui.view.resetpassword.ResetPasswordPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application component holding the activity subcomponent implementations and factories,
 * and the members-injection helpers they use to wire presenters and activities.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-wide bindings. The inner subcomponents read these providers through
   * DaggerApplicationComponent.this and call get() only while injecting, not when a subcomponent
   * is created.
   */
  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IAccountRepo> provideAccountRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<AppPreference> providesAppPreferenceProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<IAnonymousRepo> provideAnonyousRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  /**
   * Subcomponent for AddNodesInstructionActivity. It is an inner class so that it can reach the
   * outer component's providers and helper methods.
   */
  private final class AddNodesInstructionActivitySubcomponentImpl implements ActivityBuilder_BindAddLightActivity.AddNodesInstructionActivitySubcomponent {
    private AddNodesInstructionActivitySubcomponentImpl(AddNodesInstructionModule addNodesInstructionModule, AddNodesInstructionActivity addNodesInstructionActivity) {


    }

    @Override
    public void inject(AddNodesInstructionActivity activity) {
      injectAddNodesInstructionActivity(activity);
    }

    /**
     * The presenter already exists when this runs, so the base-presenter fields are set only after
     * its constructor returns. Code in the constructor must not rely on them.
     */
    private AddNodesInstructionPresenterImpl injectAddNodesInstructionPresenterImpl(AddNodesInstructionPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * The base-activity fields are filled before the screen's own presenter. All of them are set
     * within one inject call, so none is available to the activity until inject returns.
     */
    private AddNodesInstructionActivity injectAddNodesInstructionActivity(AddNodesInstructionActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      AddNodesInstructionActivity_MembersInjector.injectAddNodePresenter(instance, getIAddNodesInstructionPresenter());
      return instance;
    }
  }

  /**
   * Builds one AddNodesInstruction subcomponent for each activity instance passed in.
   */
  private final class AddNodesInstructionActivitySubcomponentFactory implements ActivityBuilder_BindAddLightActivity.AddNodesInstructionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAddLightActivity.AddNodesInstructionActivitySubcomponent create(AddNodesInstructionActivity activity) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(activity);
      // Each create call gets a new module instance, so two launches of the activity never share
      // module state.
      return new AddNodesInstructionActivitySubcomponentImpl(new AddNodesInstructionModule(), activity);
    }
  }

  /**
   * Subcomponent for UserActivationActivity. It builds the presenter and its use cases anew on
   * each injection.
   */
  private final class UserActivationActivitySubcomponentImpl implements ActivityBuilder_BindUserActivationActivity$app_release.UserActivationActivitySubcomponent {
    /**
     * Kept so that every presenter lookup passes this same module instance to its provide method.
     */
    private final UserActivationModule userActivationModule;

    private UserActivationActivitySubcomponentImpl(UserActivationModule userActivationModule, UserActivationActivity userActivationActivity) {
      this.userActivationModule = userActivationModule;


    }

    @Override
    public void inject(UserActivationActivity activity) {
      injectUserActivationActivity(activity);
    }

    /**
     * Same base-presenter wiring as the other screens. It runs after construction, so these fields
     * are not yet set inside the constructor.
     */
    private UserActivationPresenterImpl injectUserActivationPresenterImpl(UserActivationPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * The base-activity fields come first, then the user-activation presenter. Both are set only
     * during inject.
     */
    private UserActivationActivity injectUserActivationActivity(UserActivationActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      UserActivationActivity_MembersInjector.injectUserActivationPresenter(instance, getIUserActivationPresenter());
      return instance;
    }

    /**
     * The arguments must follow the presenter constructor's parameter order. Six use cases are
     * built fresh here, so each new presenter gets its own use-case objects, alongside the
     * preference and analytics bindings.
     */
    private UserActivationPresenterImpl getUserActivationPresenterImpl() {
      return injectUserActivationPresenterImpl(UserActivationPresenterImpl_Factory.newInstance(getActivateAccountUseCase(), getLoginUseCase(), getSetEmailPreferenceUseCase(), getAddDeviceUseCase(), providesAppPreferenceProvider.get(), getAcceptTermsAndConditionsUseCase(), getUpdateWiFiConfigStatusUseCase(), getAnalyticsFirebaseImpl()));
    }

    /**
     * Like the other use cases here, it takes its repository first, then the background executor,
     * then the UI-thread binding for delivering results.
     */
    private ActivateAccountUseCase getActivateAccountUseCase() {
      return new ActivateAccountUseCase(DaggerApplicationComponent.this.provideAnonyousRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Takes four repositories, account, device, local device and app, ahead of the two thread
     * bindings.
     */
    private SetEmailPreferenceUseCase getSetEmailPreferenceUseCase() {
      return new SetEmailPreferenceUseCase(DaggerApplicationComponent.this.provideAccountRepoProvider.get(), DaggerApplicationComponent.this.provideDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideAppRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private AddDeviceUseCase getAddDeviceUseCase() {
      return new AddDeviceUseCase(DaggerApplicationComponent.this.provideDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Uses the device, local-device and app repositories but not the account repository.
     */
    private AcceptTermsAndConditionsUseCase getAcceptTermsAndConditionsUseCase() {
      return new AcceptTermsAndConditionsUseCase(DaggerApplicationComponent.this.provideDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideAppRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private UpdateWiFiConfigStatusUseCase getUpdateWiFiConfigStatusUseCase() {
      return new UpdateWiFiConfigStatusUseCase(DaggerApplicationComponent.this.provideDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Each call builds a new presenter implementation and passes it through the module. Nothing in
     * this class caches the result.
     */
    private IUserActivationContract.IUserActivationPresenter getIUserActivationPresenter() {
      return UserActivationModule_ProvideUserActivationPresenterFactory.provideUserActivationPresenter(userActivationModule, getUserActivationPresenterImpl());
    }
  }

  /**
   * Factory for the user-activation subcomponent. It applies the same null check and gives each
   * activity a fresh module.
   */
  private final class UserActivationActivitySubcomponentFactory implements ActivityBuilder_BindUserActivationActivity$app_release.UserActivationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindUserActivationActivity$app_release.UserActivationActivitySubcomponent create(UserActivationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserActivationActivitySubcomponentImpl(new UserActivationModule(), activity);
    }
  }

  /**
   * Subcomponent for ResetPasswordActivity. Its presenter needs only the password-recovery use
   * case and the app configuration.
   */
  private final class ResetPasswordActivitySubcomponentImpl implements ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent {
    /**
     * Reused on every lookup so that the provide method always sees this subcomponent's module.
     */
    private final ResetPasswordActivityModule resetPasswordActivityModule;

    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivityModule resetPasswordActivityModule, ResetPasswordActivity resetPasswordActivity) {
      this.resetPasswordActivityModule = resetPasswordActivityModule;


    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    /**
     * The base-presenter fields are filled in after construction, in the same order as for the
     * other presenters.
     */
    private ResetPasswordPresenterImpl injectResetPasswordPresenterImpl(ResetPasswordPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * The base-activity fields are set before the reset-password presenter is stored on the
     * activity.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      ResetPasswordActivity_MembersInjector.injectResetPasswordPresenter(instance, getIResetPasswordPresenter());
      return instance;
    }

    /**
     * This reads the AppConfiguration binding, keyed by the concrete type. The forgot-password
     * presenter reads the separate IAppConfiguration binding instead.
     */
    private ResetPasswordPresenterImpl getResetPasswordPresenterImpl() {
      return injectResetPasswordPresenterImpl(ResetPasswordPresenterImpl_Factory.newInstance(getRecoverPasswordUseCase(), provideAppConfigurationModuleProvider.get()));
    }

    /**
     * A new use case is built on each call, backed by the anonymous repository, the same
     * repository used for account activation and recovery codes.
     */
    private RecoverPasswordUseCase getRecoverPasswordUseCase() {
      return new RecoverPasswordUseCase(DaggerApplicationComponent.this.provideAnonyousRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The module's provide method receives the freshly built implementation and returns the
     * contract type that the activity holds.
     */
    private IResetPasswordContract.IResetPasswordPresenter getIResetPasswordPresenter() {
      return ResetPasswordActivityModule_ProvideResetPasswordPresenterFactory.provideResetPasswordPresenter(resetPasswordActivityModule, getResetPasswordPresenterImpl());
    }
  }

  /**
   * Factory for the reset-password subcomponent. A null activity fails the check before anything
   * is built.
   */
  private final class ResetPasswordActivitySubcomponentFactory implements ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent create(ResetPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResetPasswordActivitySubcomponentImpl(new ResetPasswordActivityModule(), activity);
    }
  }

  /**
   * Subcomponent for ForgotPasswordActivity. It holds its module so that the presenter lookup can
   * pass it along.
   */
  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private final ForgotPasswordActivityModule forgotPasswordActivityModule;

    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivityModule forgotPasswordActivityModule, ForgotPasswordActivity forgotPasswordActivity) {
      this.forgotPasswordActivityModule = forgotPasswordActivityModule;


    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    /**
     * The constructor takes the IAppConfiguration binding before the recovery-code use case. The
     * base-presenter fields are injected after construction.
     */
    private ForgotPasswordPresenterImpl getForgotPasswordPresenterImpl() {
      return injectForgotPasswordPresenterImpl(ForgotPasswordPresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), getRecoveryCodeUseCase()));
    }

    /**
     * A fresh recovery-code use case is built for each presenter and runs on the shared background
     * executor, delivering its results on the UI-thread binding.
     */
    private RecoveryCodeUseCase getRecoveryCodeUseCase() {
      return new RecoveryCodeUseCase(DaggerApplicationComponent.this.provideAnonyousRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Each call yields a newly built presenter, wrapped by the module's provide method.
     */
    private IForgotPasswordContract.IForgotPasswordPresenter getIForgotPasswordPresenter() {
      return ForgotPasswordActivityModule_ProvideForgotPasswordPresenterFactory.provideForgotPasswordPresenter(forgotPasswordActivityModule, getForgotPasswordPresenterImpl());
    }
  }
}
