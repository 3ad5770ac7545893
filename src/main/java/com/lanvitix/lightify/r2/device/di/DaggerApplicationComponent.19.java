package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.DeleteCurrentUserAccountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FadeOnOffUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SystemResetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UnLinkNestDeviceUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountActivity;
import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountActivityModule;
import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountActivityModule_ProvideDeleteAccountPresenterFactory;
import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountPresenterImpl;
import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.deleteaccount.IDeleteAccountViewContract;
import com.lanvitix.lightify.ui.view.resetsystem.IResetSystemViewContract;
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemActivity;
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemActivityModule;
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemActivityModule_ProvideResetSystemPresenterFactory;
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemPresenterImpl;
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffFragment;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffFragmentModule;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffFragmentModule_ProvideFadeOnOffPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffPresenterImpl;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.IFadeOnOffContract;
import com.lanvitix.lightify.ui.view.useraccount.UserAccountActivity;
import com.lanvitix.lightify.ui.view.useraccount.UserAccountActivityModule;
import com.lanvitix.lightify.ui.view.useraccount.UserAccountActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.useraccount.UserAccountPresenterImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the application-level Dagger component. The screens below get per-screen subcomponents
 * that read the outer providers directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers are resolved with get() at each injection, not when the component is built.
   */
  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IAccountRepo> provideAccountRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<IAlertRepo> provideAlertRepoProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  /**
   * This is the per-screen graph for the user account activity.
   */
  private final class UserAccountActivitySubcomponentImpl implements ActivityBuilder_BindUserAccountActivityy.UserAccountActivitySubcomponent {

    /**
     * This fills only the fields the base presenter declares. Anything the user account presenter
     * needs beyond these comes through its constructor.
     */
    private UserAccountPresenterImpl injectUserAccountPresenterImpl(UserAccountPresenterImpl instance) {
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
     * Base-activity members are injected first: logger, notifications, Android injector, navigator
     * and base presenter.
     */
    private UserAccountActivity injectUserAccountActivity(UserAccountActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      // The screen's own presenter is injected last, after all base-activity members are in place.
      UserAccountActivity_MembersInjector.injectUserAccountPresenter(instance, getIUserAccountPresenter());
      return instance;
    }
  }

  private final class UserAccountActivitySubcomponentFactory implements ActivityBuilder_BindUserAccountActivityy.UserAccountActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindUserAccountActivityy.UserAccountActivitySubcomponent create(UserAccountActivity activity) {
      // A null activity fails here with a NullPointerException before any module is created.
      Preconditions.checkNotNull(activity);
      // Each created subcomponent gets its own new module instance.
      return new UserAccountActivitySubcomponentImpl(new UserAccountActivityModule(), activity);
    }
  }

  /**
   * This is the per-screen graph for account deletion. It combines the account-delete and
   * system-reset use cases.
   */
  private final class DeleteAccountActivitySubcomponentImpl implements ActivityBuilder_BindDeleteAccountActivity.DeleteAccountActivitySubcomponent {
    private final DeleteAccountActivityModule deleteAccountActivityModule;

    /**
     * Only the module is kept, for the presenter provide call.
     */
    private DeleteAccountActivitySubcomponentImpl(DeleteAccountActivityModule deleteAccountActivityModuleParam, DeleteAccountActivity deleteAccountActivityParam) {

      this.deleteAccountActivityModule = deleteAccountActivityModuleParam;

    }

    /**
     * Every call builds a new use case. Each presenter therefore gets its own instance, while the
     * repository and thread arguments come from the component's providers.
     */
    private DeleteCurrentUserAccountUseCase getDeleteCurrentUserAccountUseCase() {
      return new DeleteCurrentUserAccountUseCase(provideAccountRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * This has the same construction as the reset-system screen's version. The two screens build
     * independent instances, so a change to the arguments must be made in both places.
     */
    private SystemResetUseCase getSystemResetUseCase() {
      return new SystemResetUseCase(provideDeviceRepoProvider.get(), provideAlertRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideAppRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private DeleteAccountPresenterImpl getDeleteAccountPresenterImpl() {
      // The presenter is built through its factory first and only then has its base-presenter
      // fields set, so nothing the presenter's constructor runs may use the error factory, logger,
      // time format, network utilities or the shared app-state use cases. They are still unset at
      // that point.
      return injectDeleteAccountPresenterImpl(DeleteAccountPresenterImpl_Factory.newInstance(getDeleteCurrentUserAccountUseCase(), getSystemResetUseCase()));
    }

    private IDeleteAccountViewContract.IDeleteAccountPresenter getIDeleteAccountPresenter() {
      // The presenter the activity receives is whatever the module's provide method returns for
      // this impl, so the module decides the final instance.
      return DeleteAccountActivityModule_ProvideDeleteAccountPresenterFactory.provideDeleteAccountPresenter(deleteAccountActivityModule, getDeleteAccountPresenterImpl());
    }

    /**
     * These are the shared base-presenter fields, applied identically for every screen.
     */
    private DeleteAccountPresenterImpl injectDeleteAccountPresenterImpl(DeleteAccountPresenterImpl instance) {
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

    private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      // This runs after the base-class members, so the base activity's presenter and this screen's
      // presenter are two separate objects.
      DeleteAccountActivity_MembersInjector.injectDeleteAccountPresenter(instance, getIDeleteAccountPresenter());
      return instance;
    }

    @Override
    public void inject(DeleteAccountActivity activity) {
      injectDeleteAccountActivity(activity);
    }
  }

  private final class DeleteAccountActivitySubcomponentFactory implements ActivityBuilder_BindDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDeleteAccountActivity.DeleteAccountActivitySubcomponent create(
        DeleteAccountActivity activity) {
      // A null activity is rejected with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new DeleteAccountActivitySubcomponentImpl(new DeleteAccountActivityModule(), activity);
    }
  }

  /**
   * This is the per-screen graph for system reset. It combines reset, device list, Nest unlink and
   * user-data clearing.
   */
  private final class ResetSystemActivitySubcomponentImpl implements ActivityBuilder_BindResetSystemActivity.ResetSystemActivitySubcomponent {
    private final ResetSystemActivityModule resetSystemActivityModule;

    private ResetSystemActivitySubcomponentImpl(ResetSystemActivityModule resetSystemActivityModuleParam, ResetSystemActivity resetSystemActivityParam) {

      this.resetSystemActivityModule = resetSystemActivityModuleParam;

    }

    /**
     * This mirrors the delete-account screen's construction. Keep the argument list in step with
     * it.
     */
    private SystemResetUseCase getSystemResetUseCase() {
      return new SystemResetUseCase(provideDeviceRepoProvider.get(), provideAlertRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideAppRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private UnLinkNestDeviceUseCase getUnLinkNestDeviceUseCase() {
      // The Nest unlink use case needs only the device repository and the two thread bindings.
      return new UnLinkNestDeviceUseCase(provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ResetSystemPresenterImpl getResetSystemPresenterImpl() {
      // The use cases are created fresh on every call. The app configuration and ads helper come
      // from the component-wide providers.
      return injectResetSystemPresenterImpl(ResetSystemPresenterImpl_Factory.newInstance(getSystemResetUseCase(), getGetDeviceListUseCase(), getUnLinkNestDeviceUseCase(), getClearUserDataUseCase(), provideAppConfigurationModuleProvider.get(), provideAdsUnitsModuleProvider.get()));
    }

    private IResetSystemViewContract.IResetSystemPresenter getIResetSystemPresenter() {
      // The activity receives whatever the module returns for the built impl, not the impl
      // directly.
      return ResetSystemActivityModule_ProvideResetSystemPresenterFactory.provideResetSystemPresenter(resetSystemActivityModule, getResetSystemPresenterImpl());
    }

    /**
     * These are the same base-presenter fields as on the other screens.
     */
    private ResetSystemPresenterImpl injectResetSystemPresenterImpl(ResetSystemPresenterImpl instance) {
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

    private ResetSystemActivity injectResetSystemActivity(ResetSystemActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      // The screen-specific presenter is set only after the base-activity members.
      ResetSystemActivity_MembersInjector.injectResetSystemPresenter(instance, getIResetSystemPresenter());
      return instance;
    }

    @Override
    public void inject(ResetSystemActivity activity) {
      injectResetSystemActivity(activity);
    }
  }

  private final class ResetSystemActivitySubcomponentFactory implements ActivityBuilder_BindResetSystemActivity.ResetSystemActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindResetSystemActivity.ResetSystemActivitySubcomponent create(
        ResetSystemActivity activity) {
      // A null activity is rejected before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new ResetSystemActivitySubcomponentImpl(new ResetSystemActivityModule(), activity);
    }
  }

  /**
   * This is the per-fragment graph for the fade on/off setting.
   */
  private final class FadeOnOffFragmentSubcomponentImpl implements ActivityBuilder_BindFadeOnOffFragment$app_release.FadeOnOffFragmentSubcomponent {
    private final FadeOnOffFragmentModule fadeOnOffFragmentModule;

    private FadeOnOffFragmentSubcomponentImpl(FadeOnOffFragmentModule fadeOnOffFragmentModuleParam, FadeOnOffFragment fadeOnOffFragmentParam) {

      this.fadeOnOffFragmentModule = fadeOnOffFragmentModuleParam;

    }

    private GetLightsUseCase getGetLightsUseCase() {
      // Lights are read through the node repository and the app configuration.
      return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private FadeOnOffUseCase getFadeOnOffUseCase() {
      // The fade use case writes through both the node repository and the local device repository.
      return new FadeOnOffUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private FadeOnOffPresenterImpl getFadeOnOffPresenterImpl() {
      // Same two-phase build as the other presenters: constructor arguments first, then
      // base-presenter member injection. Its constructor must not touch the inherited fields.
      return injectFadeOnOffPresenterImpl(FadeOnOffPresenterImpl_Factory.newInstance(getGetLightsUseCase(), getFadeOnOffUseCase(), provideAppConfigurationModuleProvider.get(), provideAdsUnitsModuleProvider.get()));
    }

    private IFadeOnOffContract.IFadeOnOffPresenter getIFadeOnOffPresenter() {
      // The fragment's presenter is the module's return value for this impl.
      return FadeOnOffFragmentModule_ProvideFadeOnOffPresenter$app_releaseFactory.provideFadeOnOffPresenter$app_release(fadeOnOffFragmentModule, getFadeOnOffPresenterImpl());
    }

    @Override
    public void inject(FadeOnOffFragment fragment) {
      injectFadeOnOffFragment(fragment);
    }
  }

}
