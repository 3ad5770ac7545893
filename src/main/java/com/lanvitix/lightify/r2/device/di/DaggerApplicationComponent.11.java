package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.EditLightOnPowercycleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointModule;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointPresenterImpl;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointModule;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointModule_ProvideDefineCustomDynamicCurvePointPresenterFactory;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointPresenterImpl;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.IDefineCustomDynamicCurvePointContract;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.ILightStatusOnPowerCycleContract;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowerCycleActivity;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowerCycleFragment;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowerCycleFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowerCyclePresenterImpl;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowerCyclePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowercycleModule;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowercycleModule_ProvideLightStatusOnPowercycleModule$app_releaseFactory;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusOnFirmwareUpdateModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app graph. The provider fields hold the bindings that all nested
 * subcomponent classes below read, since those classes are inner classes of this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This holds the concrete AppConfiguration binding, which is separate from the IAppConfiguration
   * binding below. The power-cycle presenter takes this one, while the use cases take the
   * interface one.
   */
  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  /**
   * Builds a subcomponent for one fragment instance. Each call creates a new
   * SelectStaticPresetForCustomCurvePointModule, so no module state is shared between fragments.
   */
  private final class SelectStaticPresetForCustomCurvePointFragmentSubcomponentFactory
      implements ActivityBuilder_BindSelectStaticPresetForCustomCurvePointFragment$app_release
      .SelectStaticPresetForCustomCurvePointFragmentSubcomponent.Factory {

    @Override
    public ActivityBuilder_BindSelectStaticPresetForCustomCurvePointFragment$app_release
        .SelectStaticPresetForCustomCurvePointFragmentSubcomponent
    create(SelectStaticPresetForCustomCurvePointFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module or subcomponent
      // is created.
      Preconditions.checkNotNull(fragment);
      return new SelectStaticPresetForCustomCurvePointFragmentSubcomponentImpl(
          new SelectStaticPresetForCustomCurvePointModule(),
          fragment);
    }
  }

  /**
   * Creates a subcomponent scoped to a single DefineCustomDynamicCurvePointFragment, with its own
   * new module instance.
   */
  private final class DefineCustomDynamicCurvePointFragmentSubcomponentFactory
      implements ActivityBuilder_BindDefineCustomDynamicCurvePointFragment$app_release
      .DefineCustomDynamicCurvePointFragmentSubcomponent.Factory {

    @Override
    public ActivityBuilder_BindDefineCustomDynamicCurvePointFragment$app_release
        .DefineCustomDynamicCurvePointFragmentSubcomponent
    create(DefineCustomDynamicCurvePointFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DefineCustomDynamicCurvePointFragmentSubcomponentImpl(
          new DefineCustomDynamicCurvePointModule(),
          fragment);
    }
  }

  /**
   * Activity subcomponents take no module because the activity's fields come only from this
   * component's bindings.
   */
  private final class DefineCustomDynamicCurvePointActivitySubcomponentFactory
      implements ActivityBuilder_BindDefineCustomDynamicCurvePointActivity
      .DefineCustomDynamicCurvePointActivitySubcomponent.Factory {

    @Override
    public ActivityBuilder_BindDefineCustomDynamicCurvePointActivity
        .DefineCustomDynamicCurvePointActivitySubcomponent
    create(DefineCustomDynamicCurvePointActivity activity) {
      // The activity is checked for null but then only passed to a constructor that ignores it.
      Preconditions.checkNotNull(activity);
      return new DefineCustomDynamicCurvePointActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This mirrors the other fragment factories: a null check, then a new
   * LightStatusOnPowercycleModule for each created subcomponent.
   */
  private final class LightStatusOnPowerCycleFragmentSubcomponentFactory
      implements ActivityBuilder_BindLightStatusOnowercycleviewFragment$app_release
      .LightStatusOnPowerCycleFragmentSubcomponent.Factory {

    @Override
    public ActivityBuilder_BindLightStatusOnowercycleviewFragment$app_release
        .LightStatusOnPowerCycleFragmentSubcomponent
    create(LightStatusOnPowerCycleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LightStatusOnPowerCycleFragmentSubcomponentImpl(
          new LightStatusOnPowercycleModule(),
          fragment);
    }
  }

  private final class LightStatusOnPowerCycleActivitySubcomponentFactory
      implements ActivityBuilder_BindLightStatusOnPowercycleviewActivity
      .LightStatusOnPowerCycleActivitySubcomponent.Factory {

    @Override
    public ActivityBuilder_BindLightStatusOnPowercycleviewActivity
        .LightStatusOnPowerCycleActivitySubcomponent
    create(LightStatusOnPowerCycleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LightStatusOnPowerCycleActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Presenter wiring for the static-preset picker used when defining a custom curve point.
   */
  private final class SelectStaticPresetForCustomCurvePointFragmentSubcomponentImpl
      implements ActivityBuilder_BindSelectStaticPresetForCustomCurvePointFragment$app_release
      .SelectStaticPresetForCustomCurvePointFragmentSubcomponent {

    /**
     * This sets the BasePresenter fields on an already constructed presenter. Because it runs
     * after the constructor, the presenter's constructor cannot read any of these fields.
     */
    private SelectStaticPresetForCustomCurvePointPresenterImpl
        injectSelectStaticPresetForCustomCurvePointPresenterImpl(
            SelectStaticPresetForCustomCurvePointPresenterImpl instance) {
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

    /**
     * The fragment receives the presenter interface, not the Impl type.
     */
    private SelectStaticPresetForCustomCurvePointFragment
    injectSelectStaticPresetForCustomCurvePointFragment(
        SelectStaticPresetForCustomCurvePointFragment instance) {
      SelectStaticPresetForCustomCurvePointFragment_MembersInjector
          .injectSelectStaticPresetForCustomCurvePointPresenter(
              instance,
              getISelectStaticPresetCurvePointViewPresenter());
      return instance;
    }
  }

  /**
   * Each fragment injection builds a new presenter and new use cases, so nothing is reused across
   * fragments or across repeated inject calls.
   */
  private final class DefineCustomDynamicCurvePointFragmentSubcomponentImpl
      implements ActivityBuilder_BindDefineCustomDynamicCurvePointFragment$app_release
      .DefineCustomDynamicCurvePointFragmentSubcomponent {
    private final DefineCustomDynamicCurvePointModule defineCustomDynamicCurvePointModule;

    /**
     * The fragment argument is not kept; only the module is retained, for the provide call in
     * getIDefineCustomDynamicCurvePointPresenter.
     */
    private DefineCustomDynamicCurvePointFragmentSubcomponentImpl(
        DefineCustomDynamicCurvePointModule defineCustomDynamicCurvePointModule, DefineCustomDynamicCurvePointFragment fragment) {

      this.defineCustomDynamicCurvePointModule = defineCustomDynamicCurvePointModule;
    }

    /**
     * A new use case is built on every call. Arguments follow the constructor order: repo,
     * background executor, then UI thread.
     */
    private GetPresetListUseCase getGetPresetListUseCase() {
      return new GetPresetListUseCase(
          provideNodeRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The presenter is built from its constructor arguments first, and then its base fields are
     * injected. Reordering these steps would hand out a presenter with unset base fields.
     */
    private DefineCustomDynamicCurvePointPresenterImpl getDefineCustomDynamicCurvePointPresenterImpl() {
      return injectDefineCustomDynamicCurvePointPresenterImpl(
          DefineCustomDynamicCurvePointPresenterImpl_Factory.newInstance(
              provideAppConfiguration$app_releaseProvider.get(),
              getGetPresetListUseCase()));
    }

    /**
     * The module's provide method decides what is exposed as the presenter interface. The Impl
     * built just before is its input.
     */
    private IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter
        getIDefineCustomDynamicCurvePointPresenter() {
      return DefineCustomDynamicCurvePointModule_ProvideDefineCustomDynamicCurvePointPresenterFactory
          .provideDefineCustomDynamicCurvePointPresenter(
          defineCustomDynamicCurvePointModule,
          getDefineCustomDynamicCurvePointPresenterImpl());
    }

    @Override
    public void inject(DefineCustomDynamicCurvePointFragment fragment) {
      injectDefineCustomDynamicCurvePointFragment(fragment);
    }

    /**
     * This is the same BasePresenter field set used by every presenter in this component. A new
     * base dependency has to be added to each of these methods.
     */
    private DefineCustomDynamicCurvePointPresenterImpl
        injectDefineCustomDynamicCurvePointPresenterImpl(
            DefineCustomDynamicCurvePointPresenterImpl instance) {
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

    /**
     * Each call creates a new presenter. Injecting the same fragment twice replaces its presenter
     * with a fresh one.
     */
    private DefineCustomDynamicCurvePointFragment injectDefineCustomDynamicCurvePointFragment(
        DefineCustomDynamicCurvePointFragment instance) {
      DefineCustomDynamicCurvePointFragment_MembersInjector
          .injectDefineDefineCustomDynamicCurvePresenter(
              instance, getIDefineCustomDynamicCurvePointPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for the curve-point activity. It holds no state of its own.
   */
  private final class DefineCustomDynamicCurvePointActivitySubcomponentImpl
      implements ActivityBuilder_BindDefineCustomDynamicCurvePointActivity
      .DefineCustomDynamicCurvePointActivitySubcomponent {
    /**
     * The activity parameter is accepted but not stored.
     */
    private DefineCustomDynamicCurvePointActivitySubcomponentImpl(
        DefineCustomDynamicCurvePointActivity activity) {

    }

    @Override
    public void inject(DefineCustomDynamicCurvePointActivity activity) {
      injectDefineCustomDynamicCurvePointActivity(activity);
    }

    /**
     * These fill the BaseActivity fields only. Any presenter the activity needs comes from
     * getIBasePresenter, not from a screen-specific binding.
     */
    private DefineCustomDynamicCurvePointActivity injectDefineCustomDynamicCurvePointActivity(
        DefineCustomDynamicCurvePointActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(
          instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for the power-cycle fragment. It builds fresh use cases and a fresh presenter on
   * each inject.
   */
  private final class LightStatusOnPowerCycleFragmentSubcomponentImpl
      implements ActivityBuilder_BindLightStatusOnowercycleviewFragment$app_release
      .LightStatusOnPowerCycleFragmentSubcomponent {
    private final LightStatusOnPowercycleModule lightStatusOnPowercycleModule;

    /**
     * Only the module is retained; the fragment reference is dropped.
     */
    private LightStatusOnPowerCycleFragmentSubcomponentImpl(
        LightStatusOnPowercycleModule lightStatusOnPowercycleModule, LightStatusOnPowerCycleFragment fragment) {

      this.lightStatusOnPowercycleModule = lightStatusOnPowercycleModule;
    }

    /**
     * The argument order matches the GetLightsUseCase constructor: node repo, app configuration
     * interface, executor, UI thread.
     */
    private GetLightsUseCase getGetLightsUseCase() {
      return new GetLightsUseCase(
          provideNodeRepoProvider.get(),
          provideAppConfiguration$app_releaseProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Unlike GetLightsUseCase, this one also needs the local device repo, in second position.
     */
    private EditLightOnPowercycleUseCase getEditLightOnPowercycleUseCase() {
      return new EditLightOnPowercycleUseCase(
          provideNodeRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The constructor receives the concrete AppConfiguration and AdsHelper bindings. Base fields
     * are set afterwards by injectLightStatusOnPowerCyclePresenterImpl.
     */
    private LightStatusOnPowerCyclePresenterImpl getLightStatusOnPowerCyclePresenterImpl() {
      return injectLightStatusOnPowerCyclePresenterImpl(
          LightStatusOnPowerCyclePresenterImpl_Factory.newInstance(
              getGetLightsUseCase(),
              getEditLightOnPowercycleUseCase(),
              provideAppConfigurationModuleProvider.get(),
              provideAdsUnitsModuleProvider.get()));
    }

    /**
     * Routes the Impl through the module's provide method, so the fragment only ever sees the
     * contract interface.
     */
    private ILightStatusOnPowerCycleContract.ILightStatusOnPowerCyclePresenter
        getILightStatusOnPowerCyclePresenter() {
      return LightStatusOnPowercycleModule_ProvideLightStatusOnPowercycleModule$app_releaseFactory
          .provideLightStatusOnPowercycleModule$app_release(
              lightStatusOnPowercycleModule,
              getLightStatusOnPowerCyclePresenterImpl());
    }

    @Override
    public void inject(LightStatusOnPowerCycleFragment fragment) {
      injectLightStatusOnPowerCycleFragment(fragment);
    }

    /**
     * This is the same base field set as the other presenters, applied after construction.
     */
    private LightStatusOnPowerCyclePresenterImpl injectLightStatusOnPowerCyclePresenterImpl(
        LightStatusOnPowerCyclePresenterImpl instance) {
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

    /**
     * The fragment's presenter field is set from a newly built presenter on each call.
     */
    private LightStatusOnPowerCycleFragment injectLightStatusOnPowerCycleFragment(
        LightStatusOnPowerCycleFragment instance) {
      LightStatusOnPowerCycleFragment_MembersInjector
          .injectPresenter(instance, getILightStatusOnPowerCyclePresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for the power-cycle activity. Its wiring is the same as the curve-point activity.
   */
  private final class LightStatusOnPowerCycleActivitySubcomponentImpl
      implements ActivityBuilder_BindLightStatusOnPowercycleviewActivity
      .LightStatusOnPowerCycleActivitySubcomponent {
    private LightStatusOnPowerCycleActivitySubcomponentImpl(
        LightStatusOnPowerCycleActivity activity) {

    }

    @Override
    public void inject(LightStatusOnPowerCycleActivity activity) {
      injectLightStatusOnPowerCycleActivity(activity);
    }

    /**
     * The base activity fields are filled in the same order and from the same sources as in
     * DefineCustomDynamicCurvePointActivitySubcomponentImpl.
     */
    private LightStatusOnPowerCycleActivity injectLightStatusOnPowerCycleActivity(
        LightStatusOnPowerCycleActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(
          instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  /**
   * Subcomponent type bound to the firmware-update light-status fragment.
   */
  private final class LightStatusAfterFirmwareUpdateFragmentSubcomponentImpl
      implements ActivityBuilder_BindLightStatusOnFirmwareUpdateviewFragment$app_release
      .LightStatusAfterFirmwareUpdateFragmentSubcomponent {
    private final LightStatusOnFirmwareUpdateModule lightStatusOnFirmwareUpdateModule;

  }
}
