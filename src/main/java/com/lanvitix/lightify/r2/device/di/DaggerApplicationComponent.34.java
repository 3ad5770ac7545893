package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyDynamicPresetWithCustomCurveUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DynamicPresetResetToDefaultUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicPresetByNameUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetDynamicPresetCustomConfigValuesUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsPresenterImpl;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsViewModule;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsViewModule_ProvideDynamicPresetConfigureViewPresenterFactory;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.IConfigureDynamicSystemPresetsContract;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorFragment;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorModule;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorModule_ProvideAddSwitchPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorPresenterImpl;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.IAddSensorViewContract;
import com.lanvitix.lightify.ui.view.systemsettings.ISystemSettingsViewContract;
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivity;
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivityModule;
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivityModule_ProvideSystemSettingsPresenterFactory;
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsPresenterImpl;
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector for the app. Each field is one application-wide binding, and the nested
 * subcomponents read these fields through the enclosing instance. Every provider must therefore
 * hold a value before any subcomponent calls inject, or that call fails with a
 * NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<IDynamicPresetsRepo> provideDynamicPresetRepoProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;
  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  /**
   * Scope for one SystemSettingsActivity. It keeps only the module; the activity passed to the
   * constructor is not stored.
   */
  private final class SystemSettingsActivitySubcomponentImpl implements ActivityBuilder_BindSystemSettingsActivity.SystemSettingsActivitySubcomponent {
    private final SystemSettingsActivityModule systemSettingsActivityModule;

    private SystemSettingsActivitySubcomponentImpl(SystemSettingsActivityModule systemSettingsActivityModule, SystemSettingsActivity systemSettingsActivity) {
      this.systemSettingsActivityModule = systemSettingsActivityModule;
    }

    /**
     * Arguments are evaluated left to right and must match the parameter order of newInstance. App
     * configuration and the ads helper come straight from root providers; every other argument is
     * built fresh on each call.
     */
    private SystemSettingsPresenterImpl getSystemSettingsPresenterImpl() {
      return injectSystemSettingsPresenterImpl(SystemSettingsPresenterImpl_Factory.newInstance(getGetDeviceListUseCase(), getGetAvailableNodeUpdateCountUseCase(), getFetchNestDeviceDataUseCase(), getGetTimezoneListUseCase(), getGetCurrentDeviceUserInfo(), provideAppConfiguration$app_releaseProvider.get(), getSetDSTTimezoneUseCase(), getSetRemoteUpdateUseCase(), getGetCurrentTimeZoneId(), getGetSSIDUseCase(), getRebootDeviceUseCase(), provideAdsUnitsModuleProvider.get()));
    }

    /**
     * The activity receives whatever the module's provide method returns for this impl. It is
     * typed as the contract interface, not the concrete presenter.
     */
    private ISystemSettingsViewContract.ISystemSettingsPresenter getISystemSettingsPresenter() {
      return SystemSettingsActivityModule_ProvideSystemSettingsPresenterFactory.provideSystemSettingsPresenter(systemSettingsActivityModule, getSystemSettingsPresenterImpl());
    }

    /**
     * Each call builds a whole new presenter graph, including fresh use cases. Injecting the same
     * activity twice leaves it holding a second, unrelated presenter.
     */
    @Override
    public void inject(SystemSettingsActivity activity) {
      injectSystemSettingsActivity(activity);
    }

    /**
     * Base presenter fields are set only after the constructor has returned. The presenter
     * constructor must not touch the error factory, logger, network utils or the other base
     * fields, because they are still unset at that point.
     */
    private SystemSettingsPresenterImpl injectSystemSettingsPresenterImpl(SystemSettingsPresenterImpl instance) {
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
     * Base activity fields are injected before the screen presenter. The screen presenter is built
     * during this call, which means it is built after those base fields are already in place on
     * the activity.
     */
    private SystemSettingsActivity injectSystemSettingsActivity(SystemSettingsActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      SystemSettingsActivity_MembersInjector.injectSystemSettingsPresenter(instance, getISystemSettingsPresenter());
      return instance;
    }
  }

  private final class SystemSettingsActivitySubcomponentFactory implements ActivityBuilder_BindSystemSettingsActivity.SystemSettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSystemSettingsActivity.SystemSettingsActivitySubcomponent create(SystemSettingsActivity instance) {
      // A null activity throws a NullPointerException here, before any module or subcomponent
      // exists.
      Preconditions.checkNotNull(instance);
      // Every create call gets its own new module, so no module state is shared between two
      // activities.
      return new SystemSettingsActivitySubcomponentImpl(new SystemSettingsActivityModule(), instance);
    }
  }

  /**
   * Scope for one ConfigureDynamicSystemPresetsActivity. As with the settings screen, it keeps
   * only the module.
   */
  private final class ConfigureDynamicSystemPresetsActivitySubcomponentImpl implements ActivityBuilder_BindConfigureSystemPresetsActivity.ConfigureDynamicSystemPresetsActivitySubcomponent {
    private final ConfigureDynamicSystemPresetsViewModule configureDynamicSystemPresetsViewModule;

    private ConfigureDynamicSystemPresetsActivitySubcomponentImpl(ConfigureDynamicSystemPresetsViewModule configureDynamicSystemPresetsViewModule, ConfigureDynamicSystemPresetsActivity configureDynamicSystemPresetsActivity) {
      this.configureDynamicSystemPresetsViewModule = configureDynamicSystemPresetsViewModule;
    }

    /**
     * Use cases are created with new on every call, so no two presenters share one. Each takes its
     * repo, then the background executor, then the UI thread, in that constructor order.
     */
    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetDynamicPresetByNameUseCase getGetDynamicPresetByNameUseCase() {
      return new GetDynamicPresetByNameUseCase(provideDynamicPresetRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ApplyDynamicPresetWithCustomCurveUseCase getApplyDynamicPresetWithCustomCurveUseCase() {
      // Takes two repos: the dynamic preset repo first, then the local device repo. Swapping them
      // would not compile only if the two repo types differ.
      return new ApplyDynamicPresetWithCustomCurveUseCase(provideDynamicPresetRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private SetDynamicPresetCustomConfigValuesUseCase getSetDynamicPresetCustomConfigValuesUseCase() {
      return new SetDynamicPresetCustomConfigValuesUseCase(provideDynamicPresetRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private DynamicPresetResetToDefaultUseCase getDynamicPresetResetToDefaultUseCase() {
      return new DynamicPresetResetToDefaultUseCase(provideDynamicPresetRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeControllableItemStatusUseCase getChangeControllableItemStatusUseCase() {
      // Takes the node repo and the local device repo, in that order, ahead of the two threads.
      return new ChangeControllableItemStatusUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private ConfigureDynamicSystemPresetsPresenterImpl getConfigureDynamicSystemPresetsPresenterImpl() {
      // Eight arguments, in the order newInstance declares. Seven are use cases built just for
      // this presenter; the last comes from the app configuration provider.
      return injectConfigureDynamicSystemPresetsPresenterImpl(ConfigureDynamicSystemPresetsPresenterImpl_Factory.newInstance(getGetNodeByIdUseCase(), getGetGroupByIdUseCase(), getGetDynamicPresetByNameUseCase(), getApplyDynamicPresetWithCustomCurveUseCase(), getSetDynamicPresetCustomConfigValuesUseCase(), getDynamicPresetResetToDefaultUseCase(), getChangeControllableItemStatusUseCase(), provideAppConfiguration$app_releaseProvider.get()));
    }

    private IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsPresenter getIViewConfigureDynamicPresetsPresenter() {
      // The activity is handed the interface the module returns, not
      // ConfigureDynamicSystemPresetsPresenterImpl itself.
      return ConfigureDynamicSystemPresetsViewModule_ProvideDynamicPresetConfigureViewPresenterFactory.provideDynamicPresetConfigureViewPresenter(configureDynamicSystemPresetsViewModule, getConfigureDynamicSystemPresetsPresenterImpl());
    }

    @Override
    public void inject(ConfigureDynamicSystemPresetsActivity activity) {
      injectConfigureDynamicSystemPresetsActivity(activity);
    }

    /**
     * Same order as the settings screen: first construct, then fill in base presenter fields.
     * Anything the constructor needs must be a constructor argument, not a base field.
     */
    private ConfigureDynamicSystemPresetsPresenterImpl injectConfigureDynamicSystemPresetsPresenterImpl(ConfigureDynamicSystemPresetsPresenterImpl instance) {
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

    private ConfigureDynamicSystemPresetsActivity injectConfigureDynamicSystemPresetsActivity(ConfigureDynamicSystemPresetsActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      ConfigureDynamicSystemPresetsActivity_MembersInjector.injectConfigureDynamicSystemPresetPresenter(instance, getIViewConfigureDynamicPresetsPresenter());
      return instance;
    }
  }

  private final class ConfigureDynamicSystemPresetsActivitySubcomponentFactory implements ActivityBuilder_BindConfigureSystemPresetsActivity.ConfigureDynamicSystemPresetsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindConfigureSystemPresetsActivity.ConfigureDynamicSystemPresetsActivitySubcomponent create(ConfigureDynamicSystemPresetsActivity instance) {
      // A null activity throws a NullPointerException here. Otherwise a new view module is made
      // for every created subcomponent.
      Preconditions.checkNotNull(instance);
      return new ConfigureDynamicSystemPresetsActivitySubcomponentImpl(new ConfigureDynamicSystemPresetsViewModule(), instance);
    }
  }

  /**
   * Scope for one AddSensorFragment. It keeps only the module, not the fragment.
   */
  private final class AddSensorFragmentSubcomponentImpl implements ActivityBuilder_BindAddSensorFragment$app_release.AddSensorFragmentSubcomponent {
    private final AddSensorModule addSensorModule;

    private AddSensorFragmentSubcomponentImpl(AddSensorModule addSensorModule, AddSensorFragment addSensorFragment) {
      this.addSensorModule = addSensorModule;
    }

    /**
     * Unlike the other use cases, this one also receives the app configuration, placed between the
     * node repo and the background executor.
     */
    private GetLightsUseCase getGetLightsUseCase() {
      return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private AddSensorPresenterImpl getAddSensorPresenterImpl() {
      // The presenter gets one freshly built use case plus app configuration and the ads helper,
      // both read from root providers on each call.
      return injectAddSensorPresenterImpl(AddSensorPresenterImpl_Factory.newInstance(getGetLightsUseCase(), provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
    }

    private IAddSensorViewContract.IAddSensorPresenter getIAddSensorPresenter() {
      // The fragment receives the presenter interface that the module's provide method returns for
      // this impl.
      return AddSensorModule_ProvideAddSwitchPresenter$app_releaseFactory.provideAddSwitchPresenter$app_release(addSensorModule, getAddSensorPresenterImpl());
    }

    @Override
    public void inject(AddSensorFragment fragment) {
      injectAddSensorFragment(fragment);
    }

    /**
     * Base fields are set after construction here as well, so the constructor of
     * AddSensorPresenterImpl cannot rely on them.
     */
    private AddSensorPresenterImpl injectAddSensorPresenterImpl(AddSensorPresenterImpl instance) {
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
     * Only the presenter is injected into the fragment. No base-class injector runs for it here.
     */
    private AddSensorFragment injectAddSensorFragment(AddSensorFragment instance) {
      AddSensorFragment_MembersInjector.injectAddSensorPresenter(instance, getIAddSensorPresenter());
      return instance;
    }
  }
}
