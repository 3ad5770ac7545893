package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveSwitchConfigUseCase;
import com.lanvitix.lightify.r2.domain.interactor.StopSwitchConfigUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.shortcut.IShortcutActivityContract;
import com.lanvitix.lightify.ui.view.shortcut.IShortcutsFragmentContract;
import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutActivity;
import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutsFragment;
import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutsFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutActivityModule;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutActivityModule_ProvideShortcutActivityPresenterFactory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutActivityPresenterImpl;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutActivityPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutsFragmentModule;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutsFragmentModule_ProvideShortcutsFragmentPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutsFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.ISaveSwitchConfigurationActivityContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.ISwitchSaveConfigurationFragmentContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationActivityModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationActivityModule_ProvideSwitchConfigurationActivityPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationActivityPresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationActivityPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragmentModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragmentModule_ProvideSwitchConfigurationFragmentPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchSaveConfigurationActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchSaveConfigurationActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers live at component level and are reached by every subcomponent below. Whether
   * get() returns a shared or a new instance depends on how each binding is scoped.
   */
  private Provider<AdsHelper> provideAdsUnitsModuleProvider;
  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
  private Provider<IDeviceRepo> provideDeviceRepoProvider;
  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;
  private Provider<Navigator> provideNavigator$app_releaseProvider;
  private Provider<INodeRepo> provideNodeRepoProvider;
  private Provider<INotificationManager> provideNotificationProvider;
  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
  private Provider<IDefaultSwitchConfiguration> provideSwitchConfiguration$app_releaseProvider;
  private Provider<ISwitchRepo> provideSwitchRepoProvider;
  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private final class ReorderShortcutsFragmentSubcomponentFactory
      implements ActivityBuilder_BindShortcutsFragment$app_release.ReorderShortcutsFragmentSubcomponent
          .Factory {
    @Override
    public ActivityBuilder_BindShortcutsFragment$app_release.ReorderShortcutsFragmentSubcomponent
        create(ReorderShortcutsFragment fragment) {
      // A null fragment throws NullPointerException here, before any module is built, instead of
      // failing later inside field injection.
      Preconditions.checkNotNull(fragment);
      // A new module is made for every create call, so module state is never shared between two
      // fragment instances.
      return new ReorderShortcutsFragmentSubcomponentImpl(new ShortcutsFragmentModule(), fragment);
    }
  }

  private final class ReorderShortcutsFragmentSubcomponentImpl
      implements ActivityBuilder_BindShortcutsFragment$app_release.ReorderShortcutsFragmentSubcomponent {
    private final ShortcutsFragmentModule shortcutsFragmentModule;

    private ReorderShortcutsFragmentSubcomponentImpl(
        ShortcutsFragmentModule shortcutsFragmentModuleParam,
        ReorderShortcutsFragment fragment) {
      // The fragment argument is not kept; only the module is stored. The fragment is supplied
      // again when inject is called.
      this.shortcutsFragmentModule = shortcutsFragmentModuleParam;
    }

    private ShortcutsFragmentPresenterImpl injectShortcutsFragmentPresenterImpl(
        ShortcutsFragmentPresenterImpl instance) {
      // The same nine base-presenter fields are set here, in the same order, for every presenter
      // in this component. A field added to the base presenter needs a matching line in each of
      // these inject methods, or that presenter is left with it unset.
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(
          instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(
          instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(
          instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, getGetActiveUserUseCase());
      return instance;
    }

    private IShortcutsFragmentContract.IShortcutsFragmentPresenter
        getIShortcutsFragmentPresenter() {
      // Each call produces a new presenter, which the module method hands back typed as the
      // contract interface the fragment depends on.
      return ShortcutsFragmentModule_ProvideShortcutsFragmentPresenter$app_releaseFactory
          .provideShortcutsFragmentPresenter$app_release(
              shortcutsFragmentModule, getShortcutsFragmentPresenterImpl());
    }

    private ReorderShortcutsFragment injectReorderShortcutsFragment(
        ReorderShortcutsFragment instance) {
      // Only the shortcuts presenter is set on this fragment. It receives none of the
      // base-activity members that the activities below get.
      ReorderShortcutsFragment_MembersInjector.injectShortcutsFragmentPresenter(
          instance, getIShortcutsFragmentPresenter());
      return instance;
    }

    /**
     * Injection is synchronous. The fragment's fields are all set once this call returns.
     */
    @Override
    public void inject(ReorderShortcutsFragment fragment) {
      injectReorderShortcutsFragment(fragment);
    }
  }

  private final class ReorderShortcutActivitySubcomponentFactory
      implements ActivityBuilder_BindShortcutActivity$app_release.ReorderShortcutActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilder_BindShortcutActivity$app_release.ReorderShortcutActivitySubcomponent
        create(ReorderShortcutActivity activity) {
      // A null activity throws NullPointerException here, before the module or subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      // Each activity gets its own ShortcutActivityModule instance.
      return new ReorderShortcutActivitySubcomponentImpl(
          new ShortcutActivityModule(), activity);
    }
  }

  private final class ReorderShortcutActivitySubcomponentImpl
      implements ActivityBuilder_BindShortcutActivity$app_release.ReorderShortcutActivitySubcomponent {
    private final ShortcutActivityModule shortcutActivityModule;

    private ReorderShortcutActivitySubcomponentImpl(
        ShortcutActivityModule shortcutActivityModuleParam,
        ReorderShortcutActivity activity) {
      // Only the module is stored; the activity passed in is not referenced after construction.
      this.shortcutActivityModule = shortcutActivityModuleParam;
    }

    private ShortcutActivityPresenterImpl injectShortcutActivityPresenterImpl(
        ShortcutActivityPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(
          instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(
          instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(
          instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, getGetActiveUserUseCase());
      return instance;
    }

    private ShortcutActivityPresenterImpl getShortcutActivityPresenterImpl() {
      // The presenter is constructed first and has its base members injected before the module
      // method sees it. The module therefore always receives a fully injected presenter.
      return injectShortcutActivityPresenterImpl(
          ShortcutActivityPresenterImpl_Factory.newInstance(
              provideAppConfiguration$app_releaseProvider.get(),
              provideAdsUnitsModuleProvider.get()));
    }

    private IShortcutActivityContract.IShortcutActivityPresenter
        getIShortcutActivityPresenter() {
      // The concrete presenter is built and injected here, and then exposed only through the
      // contract interface the activity declares.
      return ShortcutActivityModule_ProvideShortcutActivityPresenterFactory
          .provideShortcutActivityPresenter(
              shortcutActivityModule, getShortcutActivityPresenterImpl());
    }

    private ReorderShortcutActivity injectReorderShortcutActivity(
        ReorderShortcutActivity instance) {
      // Base-activity fields are set first and the screen's own presenter last. When inject
      // returns, every field on both levels has been assigned.
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance, provideNotificationProvider.get());
      // The activity receives a dispatching injector, which the fragments it hosts can use to
      // reach their own subcomponent factories.
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(
          instance, getIBasePresenter());
      ReorderShortcutActivity_MembersInjector.injectShortcutActivityPresenter(
          instance, getIShortcutActivityPresenter());
      return instance;
    }

    /**
     * Injection is synchronous. Every field of the activity is set once this call returns.
     */
    @Override
    public void inject(ReorderShortcutActivity activity) {
      injectReorderShortcutActivity(activity);
    }
  }

  private final class SaveSwitchSaveConfigurationActivitySubcomponentFactory
      implements ActivityBuilder_BindSwitchConfigurationActivity.SaveSwitchSaveConfigurationActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilder_BindSwitchConfigurationActivity
        .SaveSwitchSaveConfigurationActivitySubcomponent create(
        SaveSwitchSaveConfigurationActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      // Each activity gets its own SaveSwitchConfigurationActivityModule instance.
      return new SaveSwitchSaveConfigurationActivitySubcomponentImpl(
          new SaveSwitchConfigurationActivityModule(), activity);
    }
  }

  private final class SaveSwitchSaveConfigurationActivitySubcomponentImpl
      implements ActivityBuilder_BindSwitchConfigurationActivity.SaveSwitchSaveConfigurationActivitySubcomponent {
    private final SaveSwitchConfigurationActivityModule saveSwitchConfigurationActivityModule;

    private SaveSwitchSaveConfigurationActivitySubcomponentImpl(
        SaveSwitchConfigurationActivityModule saveSwitchConfigurationActivityModuleParam,
        SaveSwitchSaveConfigurationActivity activity) {
      this.saveSwitchConfigurationActivityModule =
          saveSwitchConfigurationActivityModuleParam;
    }

    private SaveSwitchConfigurationActivityPresenterImpl
        injectSaveSwitchConfigurationActivityPresenterImpl(
            SaveSwitchConfigurationActivityPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(
          instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(
          instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(
          instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, getGetActiveUserUseCase());
      return instance;
    }

    private SaveSwitchConfigurationActivityPresenterImpl
        getSaveSwitchConfigurationActivityPresenterImpl() {
      // newInstance takes no arguments, so every dependency of this presenter arrives through the
      // base-presenter member injection that follows.
      return injectSaveSwitchConfigurationActivityPresenterImpl(
          SaveSwitchConfigurationActivityPresenterImpl_Factory.newInstance());
    }

    private ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityPresenter
        getIViewSwitchConfigurationActivityPresenter() {
      return SaveSwitchConfigurationActivityModule_ProvideSwitchConfigurationActivityPresenter$app_releaseFactory
          .provideSwitchConfigurationActivityPresenter$app_release(
              saveSwitchConfigurationActivityModule,
              getSaveSwitchConfigurationActivityPresenterImpl());
    }

    private SaveSwitchSaveConfigurationActivity injectSaveSwitchSaveConfigurationActivity(
        SaveSwitchSaveConfigurationActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      // This base presenter is separate from the screen-specific presenter injected just below;
      // the activity holds both.
      BaseActivity_MembersInjector.injectBasePresenterImpl(
          instance, getIBasePresenter());
      // The member injector method keeps the name
      // injectFourButtonSwitchConfigurationActivityPresenter, although it receives the
      // save-configuration activity presenter.
      SaveSwitchSaveConfigurationActivity_MembersInjector
          .injectFourButtonSwitchConfigurationActivityPresenter(
              instance, getIViewSwitchConfigurationActivityPresenter());
      return instance;
    }

    /**
     * Injection is synchronous. Every field of the activity is set once this call returns.
     */
    @Override
    public void inject(SaveSwitchSaveConfigurationActivity activity) {
      injectSaveSwitchSaveConfigurationActivity(activity);
    }
  }

  private final class SaveSwitchConfigurationFragmentSubcomponentImpl
      implements ActivityBuilder_BindSwitchConfigurationFragment$app_release
          .SaveSwitchConfigurationFragmentSubcomponent {
    private final SaveSwitchConfigurationFragmentModule saveSwitchConfigurationFragmentModule;

    private SaveSwitchConfigurationFragmentSubcomponentImpl(
        SaveSwitchConfigurationFragmentModule saveSwitchConfigurationFragmentModuleParam,
        SaveSwitchConfigurationFragment fragment) {
      this.saveSwitchConfigurationFragmentModule =
          saveSwitchConfigurationFragmentModuleParam;
    }

    /**
     * The use case takes both the background executor and the UI-thread object. Execution and
     * result delivery therefore use the two thread objects the component provides.
     */
    private SaveSwitchConfigUseCase getSaveSwitchConfigUseCase() {
      return new SaveSwitchConfigUseCase(
          provideSwitchRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * A new GetNodeByIdUseCase is created on every call, reading from the shared node repository
     * provider.
     */
    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(
          provideNodeRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Unlike the save use case, stopping takes no device repository, only the switch and local
     * device repositories.
     */
    private StopSwitchConfigUseCase getStopSwitchConfigUseCase() {
      return new StopSwitchConfigUseCase(
          provideSwitchRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private SaveSwitchConfigurationFragmentPresenterImpl
        getSaveSwitchConfigurationFragmentPresenterImpl() {
      // Each call builds the three use cases afresh and then a new presenter around them, so two
      // calls give two presenters that share no use case instances. Only the repository,
      // configuration and ads objects come from the component-level providers.
      return injectSaveSwitchConfigurationFragmentPresenterImpl(
          SaveSwitchConfigurationFragmentPresenterImpl_Factory.newInstance(
              getSaveSwitchConfigUseCase(),
              getGetNodeByIdUseCase(),
              getStopSwitchConfigUseCase(),
              provideSwitchRepoProvider.get(),
              provideAppConfiguration$app_releaseProvider.get(),
              provideSwitchConfiguration$app_releaseProvider.get(),
              provideAdsUnitsModuleProvider.get()));
    }

    private ISwitchSaveConfigurationFragmentContract.IViewSwitchConfigurationFragmentPresenter
        getIViewSwitchConfigurationFragmentPresenter() {
      return SaveSwitchConfigurationFragmentModule_ProvideSwitchConfigurationFragmentPresenter$app_releaseFactory
          .provideSwitchConfigurationFragmentPresenter$app_release(
              saveSwitchConfigurationFragmentModule,
              getSaveSwitchConfigurationFragmentPresenterImpl());
    }

    /**
     * Injection is synchronous. The fragment's presenter is set once this call returns.
     */
    @Override
    public void inject(SaveSwitchConfigurationFragment fragment) {
      injectSaveSwitchConfigurationFragment(fragment);
    }
  }
}
