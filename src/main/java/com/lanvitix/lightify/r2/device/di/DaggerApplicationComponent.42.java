package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchModule_ProvideFourButtonSwitchPresenterFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewPresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchPresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.IFourButtonSwitchContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.IFourButtonSwitchOverviewContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.ISwitchReplaceBatteryContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatterReplacePresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatterReplacePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatteryReplaceModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatteryReplaceModule_ProvideSwitchBatteryReplacePresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonReplaceBatteryInformationActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonReplaceBatteryInformationFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonReplaceBatteryInformationFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of ApplicationComponent. It holds app-wide providers that every subcomponent
 * below reads through DaggerApplicationComponent.this. That outer reference is why the
 * subcomponents are non-static inner classes, and none of them can outlive or exist without this
 * component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AdsHelper> provideAdsUnitsModuleProvider;
  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
  private Provider<IDefaultSwitchConfiguration> provideSwitchConfiguration$app_releaseProvider;
  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;
  private Provider<INodeRepo> provideNodeRepoProvider;
  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
  private Provider<INotificationManager> provideNotificationProvider;
  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
  private Provider<Navigator> provideNavigator$app_releaseProvider;
  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private final class FourButtonSwitchOverviewFragmentSubcomponentImpl implements ActivityBuilder_BindFourSwitchConfigureFragment$app_release.FourButtonSwitchOverviewFragmentSubcomponent {
    private final FourButtonSwitchOverviewModule fourButtonSwitchOverviewModule;

    private FourButtonSwitchOverviewFragmentSubcomponentImpl(FourButtonSwitchOverviewModule fourButtonSwitchOverviewModule, FourButtonSwitchOverviewFragment fragment) {
      this.fourButtonSwitchOverviewModule = fourButtonSwitchOverviewModule;

    }

    /**
     * A new GetNodeByIdUseCase is built on every call; nothing here caches it. It is wired to the
     * node repo plus the background executor and the post-execution thread, so work is meant to
     * run off the UI thread and report back on it.
     */
    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private FourButtonSwitchOverviewPresenterImpl getFourButtonSwitchOverviewPresenterImpl() {
      // Arguments are passed positionally, so their order must match the
      // FourButtonSwitchOverviewPresenterImpl constructor exactly. getGetLightsUseCase() is called
      // once per parameter, so the two light use-case arguments come from two separate calls
      // rather than one shared reference. The result is member-injected before it is returned.
      return injectFourButtonSwitchOverviewPresenterImpl(FourButtonSwitchOverviewPresenterImpl_Factory.newInstance(DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), getUpdateNodeNameUseCase(), getGetLightsUseCase(), getGetLightsUseCase(), getGetGroupsUseCase(), getGetNodeByIdUseCase(), DaggerApplicationComponent.this.provideSwitchConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideAdsUnitsModuleProvider.get()));
    }

    private IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter getIFourButtonSwitchPresenter() {
      // The module receives the fully injected implementation and exposes it as the contract
      // interface. The fragment therefore depends only on IFourButtonSwitchPresenter, not on the
      // concrete class.
      return FourButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory.provideDefaultSwitchPresenter$app_release(fourButtonSwitchOverviewModule, getFourButtonSwitchOverviewPresenterImpl());
    }

    @Override
    public void inject(FourButtonSwitchOverviewFragment fragment) {
      injectFourButtonSwitchOverviewFragment(fragment);
    }

    /**
     * Fills the BasePresenter fields after construction and before the presenter reaches the
     * module or fragment. Skipping this leaves the error factory, logger, time format, network
     * utils and app-state use cases unset on a presenter that is already in use. The same nine
     * injections are repeated for every presenter type below, so a new BasePresenter field must be
     * added to each copy.
     */
    private FourButtonSwitchOverviewPresenterImpl injectFourButtonSwitchOverviewPresenterImpl(FourButtonSwitchOverviewPresenterImpl instance) {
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
     * Only the presenter is injected here; no BaseActivity or BasePresenter fields are set on the
     * fragment itself.
     */
    private FourButtonSwitchOverviewFragment injectFourButtonSwitchOverviewFragment(FourButtonSwitchOverviewFragment instance) {
      FourButtonSwitchOverviewFragment_MembersInjector.injectFourButtonSwitchOverviewPresenter(instance, getIFourButtonSwitchPresenter());
      return instance;
    }
  }

  private final class FourButtonSwitchOverviewFragmentSubcomponentFactory implements ActivityBuilder_BindFourSwitchConfigureFragment$app_release.FourButtonSwitchOverviewFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindFourSwitchConfigureFragment$app_release.FourButtonSwitchOverviewFragmentSubcomponent create(FourButtonSwitchOverviewFragment fragment) {
      // Fails fast with a NullPointerException on a null fragment, before any module or
      // subcomponent is created.
      Preconditions.checkNotNull(fragment);
      // A fresh FourButtonSwitchOverviewModule per create() call means no module state is shared
      // between fragment instances.
      return new FourButtonSwitchOverviewFragmentSubcomponentImpl(new FourButtonSwitchOverviewModule(), fragment);
    }
  }

  /**
   * Subcomponent for one FourButtonSwitchOverviewActivity. It uses FourButtonSwitchModule, not the
   * overview module, so its presenter type differs from the fragment's.
   */
  private final class FourButtonSwitchOverviewActivitySubcomponentImpl implements ActivityBuilder_BindConfigureSwitchActivity.FourButtonSwitchOverviewActivitySubcomponent {
    private final FourButtonSwitchModule fourButtonSwitchModule;

    private FourButtonSwitchOverviewActivitySubcomponentImpl(FourButtonSwitchModule fourButtonSwitchModule, FourButtonSwitchOverviewActivity activity) {
      this.fourButtonSwitchModule = fourButtonSwitchModule;

    }

    private FourButtonSwitchPresenterImpl getFourButtonSwitchPresenterImpl() {
      // This presenter only takes app configuration and AdsHelper, far fewer dependencies than the
      // overview fragment's presenter.
      return injectFourButtonSwitchPresenterImpl(FourButtonSwitchPresenterImpl_Factory.newInstance(DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideAdsUnitsModuleProvider.get()));
    }

    private IFourButtonSwitchContract.IFourButtonSwitchPresenter getIFourButtonSwitchPresenter() {
      return FourButtonSwitchModule_ProvideFourButtonSwitchPresenterFactory.provideFourButtonSwitchPresenter(fourButtonSwitchModule, getFourButtonSwitchPresenterImpl());
    }

    @Override
    public void inject(FourButtonSwitchOverviewActivity activity) {
      injectFourButtonSwitchOverviewActivity(activity);
    }

    private FourButtonSwitchPresenterImpl injectFourButtonSwitchPresenterImpl(FourButtonSwitchPresenterImpl instance) {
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
     * The base-class members (logger, notification manager, Android injector, navigator, base
     * presenter) are set before the subclass presenter. Two presenters end up on the activity: the
     * one from getIBasePresenter() and the four-button one set on the next line after it.
     */
    private FourButtonSwitchOverviewActivity injectFourButtonSwitchOverviewActivity(FourButtonSwitchOverviewActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, DaggerApplicationComponent.this.provideNotificationProvider.get());
      // The dispatching injector is what lets fragments hosted by this activity find their own
      // subcomponent factories. Without it, fragment injection inside the activity has nothing to
      // dispatch to.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      FourButtonSwitchOverviewActivity_MembersInjector.injectFourButtonSwitchPresenter(instance, getIFourButtonSwitchPresenter());
      return instance;
    }
  }

  private final class FourButtonSwitchOverviewActivitySubcomponentFactory implements ActivityBuilder_BindConfigureSwitchActivity.FourButtonSwitchOverviewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindConfigureSwitchActivity.FourButtonSwitchOverviewActivitySubcomponent create(FourButtonSwitchOverviewActivity activity) {
      // Rejects a null activity up front; the subcomponent is only built for a non-null one.
      Preconditions.checkNotNull(activity);
      // Each activity gets its own FourButtonSwitchModule instance.
      return new FourButtonSwitchOverviewActivitySubcomponentImpl(new FourButtonSwitchModule(), activity);
    }
  }

  /**
   * Battery-replacement fragment subcomponent. Its presenter comes from
   * SwitchBatteryReplaceModule, which is shared by name with the instruction package rather than
   * tied to the two-button package.
   */
  private final class TwoButtonReplaceBatteryInformationFragmentSubcomponentImpl implements ActivityBuilder_BindTwoButtonReplaceBatteryFragment$app_release.TwoButtonReplaceBatteryInformationFragmentSubcomponent {
    private final SwitchBatteryReplaceModule switchBatteryReplaceModule;

    private TwoButtonReplaceBatteryInformationFragmentSubcomponentImpl(SwitchBatteryReplaceModule switchBatteryReplaceModule, TwoButtonReplaceBatteryInformationFragment fragment) {
      this.switchBatteryReplaceModule = switchBatteryReplaceModule;

    }

    private SwitchBatterReplacePresenterImpl getSwitchBatterReplacePresenterImpl() {
      // The presenter needs only app configuration at construction. Everything else arrives
      // through the BasePresenter member injection that follows.
      return injectSwitchBatterReplacePresenterImpl(SwitchBatterReplacePresenterImpl_Factory.newInstance(DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get()));
    }

    private ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter getISwitchReplaceBatteryPresenter() {
      return SwitchBatteryReplaceModule_ProvideSwitchBatteryReplacePresenter$app_releaseFactory.provideSwitchBatteryReplacePresenter$app_release(switchBatteryReplaceModule, getSwitchBatterReplacePresenterImpl());
    }

    @Override
    public void inject(TwoButtonReplaceBatteryInformationFragment fragment) {
      injectTwoButtonReplaceBatteryInformationFragment(fragment);
    }

    private SwitchBatterReplacePresenterImpl injectSwitchBatterReplacePresenterImpl(SwitchBatterReplacePresenterImpl instance) {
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

    private TwoButtonReplaceBatteryInformationFragment injectTwoButtonReplaceBatteryInformationFragment(TwoButtonReplaceBatteryInformationFragment instance) {
      // The fragment is given the contract interface returned by the module, never the concrete
      // SwitchBatterReplacePresenterImpl.
      TwoButtonReplaceBatteryInformationFragment_MembersInjector.injectBatteryReplacePresenter(instance, getISwitchReplaceBatteryPresenter());
      return instance;
    }
  }

  private final class TwoButtonReplaceBatteryInformationFragmentSubcomponentFactory implements ActivityBuilder_BindTwoButtonReplaceBatteryFragment$app_release.TwoButtonReplaceBatteryInformationFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTwoButtonReplaceBatteryFragment$app_release.TwoButtonReplaceBatteryInformationFragmentSubcomponent create(TwoButtonReplaceBatteryInformationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh module per fragment, as in the other factories.
      return new TwoButtonReplaceBatteryInformationFragmentSubcomponentImpl(new SwitchBatteryReplaceModule(), fragment);
    }
  }

  /**
   * No module is listed for this activity, so the subcomponent keeps no fields and injects only
   * BaseActivity members.
   */
  private final class TwoButtonReplaceBatteryInformationActivitySubcomponentImpl implements ActivityBuilder_BindTwoButtonReplaceBatteryActivity$app_release.TwoButtonReplaceBatteryInformationActivitySubcomponent {
    private TwoButtonReplaceBatteryInformationActivitySubcomponentImpl(TwoButtonReplaceBatteryInformationActivity activity) {
    }

    @Override
    public void inject(TwoButtonReplaceBatteryInformationActivity activity) {
      injectTwoButtonReplaceBatteryInformationActivity(activity);
    }

    /**
     * Same base-activity injection sequence as the four-button activity, minus any screen-specific
     * presenter.
     */
    private TwoButtonReplaceBatteryInformationActivity injectTwoButtonReplaceBatteryInformationActivity(TwoButtonReplaceBatteryInformationActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, DaggerApplicationComponent.this.provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  private final class TwoButtonReplaceBatteryInformationActivitySubcomponentFactory implements ActivityBuilder_BindTwoButtonReplaceBatteryActivity$app_release.TwoButtonReplaceBatteryInformationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTwoButtonReplaceBatteryActivity$app_release.TwoButtonReplaceBatteryInformationActivitySubcomponent create(TwoButtonReplaceBatteryInformationActivity activity) {
      Preconditions.checkNotNull(activity);
      // The activity passes the null check but is not retained by the subcomponent.
      return new TwoButtonReplaceBatteryInformationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Two-button overview fragment subcomponent holding its TwoButtonSwitchOverviewModule for the
   * lifetime of this instance.
   */
  private final class TwoButtonSwitchOverviewFragmentSubcomponentImpl implements ActivityBuilder_BindTwoSwitchConfigureFragment$app_release.TwoButtonSwitchOverviewFragmentSubcomponent {
    private final TwoButtonSwitchOverviewModule twoButtonSwitchOverviewModule;

    private TwoButtonSwitchOverviewFragmentSubcomponentImpl(TwoButtonSwitchOverviewModule twoButtonSwitchOverviewModule, TwoButtonSwitchOverviewFragment fragment) {
      this.twoButtonSwitchOverviewModule = twoButtonSwitchOverviewModule;

    }

    private UpdateNodeNameUseCase getUpdateNodeNameUseCase() {
      // Renaming a node touches both the node repo and the local device repo, so both are supplied
      // along with the executor and UI thread. A new instance is built per call.
      return new UpdateNodeNameUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private GetLightsUseCase getGetLightsUseCase() {
      // A new GetLightsUseCase per call, combining the node repo with app configuration. Callers
      // that invoke this twice receive two separate objects.
      return new GetLightsUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

  }
}
