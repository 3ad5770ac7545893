package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.ITwoButtonSwitchActivityContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.ITwoButtonSwitchOverviewContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchActivityModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchActivityModule_ProvideTwoSwitchActivityPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchActivityPresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchActivityPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewPresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.FourButtonSwitchInstructionFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.FourButtonSwitchInstructionFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.FourButtonSwitchInstructionModule;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.FourButtonSwitchInstructionModule_ProvideFourSwitchPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.FourButtonSwitchInstructionPresenterImpl;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.FourButtonSwitchInstructionPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.IFourButtonSwitchInstructionContract;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the switch screens. Each nested subcomponent is a non-static inner class, so
 * it reads the outer provider fields below at the moment it injects, not when it is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers must be assigned before any subcomponent injects. A null provider only
   * surfaces as a NullPointerException inside an inject call. Every getter below calls get() again
   * on each use, so whether two objects share an instance depends on how each binding is scoped,
   * not on this class.
   */
  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IDefaultSwitchConfiguration> provideSwitchConfiguration$app_releaseProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  /**
   * Builds one subcomponent per fragment to be injected.
   */
  private final class TwoButtonSwitchOverviewFragmentSubcomponentFactory implements ActivityBuilder_BindTwoSwitchConfigureFragment$app_release.TwoButtonSwitchOverviewFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTwoSwitchConfigureFragment$app_release.TwoButtonSwitchOverviewFragmentSubcomponent create(TwoButtonSwitchOverviewFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module or presenter is
      // built.
      Preconditions.checkNotNull(fragment);
      // Each subcomponent gets its own fresh module instance, so no presenter state is shared
      // through the module between fragments.
      return new TwoButtonSwitchOverviewFragmentSubcomponentImpl(new TwoButtonSwitchOverviewModule(), fragment);
    }
  }

  private final class TwoButtonSwitchOverviewFragmentSubcomponentImpl implements ActivityBuilder_BindTwoSwitchConfigureFragment$app_release.TwoButtonSwitchOverviewFragmentSubcomponent {
    private final TwoButtonSwitchOverviewModule twoButtonSwitchOverviewModule;

    /**
     * The fragment argument is not stored. The subcomponent holds only the module, so it does not
     * keep the fragment reachable.
     */
    private TwoButtonSwitchOverviewFragmentSubcomponentImpl(TwoButtonSwitchOverviewModule twoButtonSwitchOverviewModuleParam, TwoButtonSwitchOverviewFragment twoButtonSwitchOverviewFragmentParam) {
      this.twoButtonSwitchOverviewModule = twoButtonSwitchOverviewModuleParam;
    }

    /**
     * Builds a new use case on every call. Callers that invoke this twice get two distinct objects
     * over the same repo and thread providers.
     */
    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase((INodeRepo) provideNodeRepoProvider.get(), (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(), (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase((IGroupRepo) provideGroupRepoProvider.get(), (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(), (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupsUseCase getGetGroupsUseCase() {
      return new GetGroupsUseCase((IGroupRepo) provideGroupRepoProvider.get(), (IAppConfiguration) provideAppConfiguration$app_releaseProvider.get(), (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(), (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Arguments are positional and must follow the presenter constructor's parameter order.
     * getGetLightsUseCase() and getGetNodeByIdUseCase() each appear twice and yield separate
     * objects. The two GetNodeByIdUseCase slots have the same type, so swapping them would still
     * compile but would change which one the presenter uses for which role.
     */
    private TwoButtonSwitchOverviewPresenterImpl getTwoButtonSwitchOverviewPresenterImpl() {
      return injectTwoButtonSwitchOverviewPresenterImpl(TwoButtonSwitchOverviewPresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), getUpdateNodeNameUseCase(), getGetLightsUseCase(), getGetGroupsUseCase(), getGetLightsUseCase(), getGetNodeByIdUseCase(), getGetNodeByIdUseCase(), getGetGroupByIdUseCase(), provideSwitchConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
    }

    /**
     * The presenter is handed out through the module's provider method, so whatever that method
     * does to the concrete presenter decides what the fragment receives.
     */
    private ITwoButtonSwitchOverviewContract.ITwoButtonSwitchPresenter getITwoButtonSwitchPresenter() {
      return TwoButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory.provideDefaultSwitchPresenter$app_release(twoButtonSwitchOverviewModule, getTwoButtonSwitchOverviewPresenterImpl());
    }

    @Override
    public void inject(TwoButtonSwitchOverviewFragment twoButtonSwitchOverviewFragmentParam) {
      injectTwoButtonSwitchOverviewFragment(twoButtonSwitchOverviewFragmentParam);
    }

    /**
     * Base presenter fields are set only after the constructor has returned. The presenter's
     * constructor therefore cannot rely on the error factory, logger, time format or any of these
     * use cases, because they are still unset there.
     */
    private TwoButtonSwitchOverviewPresenterImpl injectTwoButtonSwitchOverviewPresenterImpl(TwoButtonSwitchOverviewPresenterImpl instance) {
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
     * Each inject call builds a new presenter chain. Injecting the same fragment again replaces
     * its presenter rather than reusing the earlier one.
     */
    private TwoButtonSwitchOverviewFragment injectTwoButtonSwitchOverviewFragment(TwoButtonSwitchOverviewFragment instance) {
      TwoButtonSwitchOverviewFragment_MembersInjector.injectTwoButtonSwitchOverviewPresenter(instance, getITwoButtonSwitchPresenter());
      return instance;
    }
  }

  private final class TwoButtonSwitchOverviewActivitySubcomponentFactory implements ActivityBuilder_BindConfigureTwoButtonSwitchActivity.TwoButtonSwitchOverviewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindConfigureTwoButtonSwitchActivity.TwoButtonSwitchOverviewActivitySubcomponent create(TwoButtonSwitchOverviewActivity activity) {
      Preconditions.checkNotNull(activity);
      // Same pattern as the fragment factory. A null activity throws, and a new module is created
      // per activity.
      return new TwoButtonSwitchOverviewActivitySubcomponentImpl(new TwoButtonSwitchActivityModule(), activity);
    }
  }

  private final class TwoButtonSwitchOverviewActivitySubcomponentImpl implements ActivityBuilder_BindConfigureTwoButtonSwitchActivity.TwoButtonSwitchOverviewActivitySubcomponent {
    private final TwoButtonSwitchActivityModule twoButtonSwitchActivityModule;

    private TwoButtonSwitchOverviewActivitySubcomponentImpl(TwoButtonSwitchActivityModule twoButtonSwitchActivityModuleParam, TwoButtonSwitchOverviewActivity twoButtonSwitchOverviewActivityParam) {
      this.twoButtonSwitchActivityModule = twoButtonSwitchActivityModuleParam;
    }

    /**
     * This presenter takes only the app configuration and the ads helper through its constructor.
     * The rest arrives through base field injection below.
     */
    private TwoButtonSwitchActivityPresenterImpl getTwoButtonSwitchActivityPresenterImpl() {
      return injectTwoButtonSwitchActivityPresenterImpl(TwoButtonSwitchActivityPresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
    }

    private ITwoButtonSwitchActivityContract.ITwoButtonSwitchActivityPresenter getITwoButtonSwitchActivityPresenter() {
      return TwoButtonSwitchActivityModule_ProvideTwoSwitchActivityPresenter$app_releaseFactory.provideTwoSwitchActivityPresenter$app_release(twoButtonSwitchActivityModule, getTwoButtonSwitchActivityPresenterImpl());
    }

    @Override
    public void inject(TwoButtonSwitchOverviewActivity twoButtonSwitchOverviewActivityParam) {
      injectTwoButtonSwitchOverviewActivity(twoButtonSwitchOverviewActivityParam);
    }

    /**
     * Same base presenter fields as the overview presenter. Keep both lists in step when the base
     * presenter gains a field.
     */
    private TwoButtonSwitchActivityPresenterImpl injectTwoButtonSwitchActivityPresenterImpl(TwoButtonSwitchActivityPresenterImpl instance) {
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
     * The BaseActivity fields are filled first and the activity's own presenter last. Both the
     * base presenter and the two-button presenter are set on the same activity.
     */
    private TwoButtonSwitchOverviewActivity injectTwoButtonSwitchOverviewActivity(TwoButtonSwitchOverviewActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      // Gives the activity a dispatching injector so that fragments it hosts, such as the
      // two-button overview fragment, can be injected through their own subcomponent factories.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      TwoButtonSwitchOverviewActivity_MembersInjector.injectTwoButtonSwitchPresenter(instance, getITwoButtonSwitchActivityPresenter());
      return instance;
    }
  }

  private final class ThreeButtonSwitchInstructionFragmentSubcomponentImpl implements ActivityBuilder_BindThreeSwitchFragment$app_release.ThreeButtonSwitchInstructionFragmentSubcomponent {
    private final ThreeButtonSwitchInstructionModule threeButtonSwitchInstructionModule;

    private ThreeButtonSwitchInstructionFragmentSubcomponentImpl(ThreeButtonSwitchInstructionModule threeButtonSwitchInstructionModuleParam, ThreeButtonSwitchInstructionFragment threeButtonSwitchInstructionFragmentParam) {
      this.threeButtonSwitchInstructionModule = threeButtonSwitchInstructionModuleParam;
    }
  }

  private final class FourButtonSwitchInstructionFragmentSubcomponentFactory implements ActivityBuilder_BindFourButtonSwitchInstrutionFragment$app_release.FourButtonSwitchInstructionFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindFourButtonSwitchInstrutionFragment$app_release.FourButtonSwitchInstructionFragmentSubcomponent create(FourButtonSwitchInstructionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FourButtonSwitchInstructionFragmentSubcomponentImpl(new FourButtonSwitchInstructionModule(), fragment);
    }
  }

  private final class FourButtonSwitchInstructionFragmentSubcomponentImpl implements ActivityBuilder_BindFourButtonSwitchInstrutionFragment$app_release.FourButtonSwitchInstructionFragmentSubcomponent {
    private final FourButtonSwitchInstructionModule fourButtonSwitchInstructionModule;

    private FourButtonSwitchInstructionFragmentSubcomponentImpl(FourButtonSwitchInstructionModule fourButtonSwitchInstructionModuleParam, FourButtonSwitchInstructionFragment fourButtonSwitchInstructionFragmentParam) {
      this.fourButtonSwitchInstructionModule = fourButtonSwitchInstructionModuleParam;
    }

    /**
     * The presenter has no constructor dependencies. Everything it gets comes from the base
     * presenter field injection.
     */
    private FourButtonSwitchInstructionPresenterImpl getFourButtonSwitchInstructionPresenterImpl() {
      return injectFourButtonSwitchInstructionPresenterImpl(FourButtonSwitchInstructionPresenterImpl_Factory.newInstance());
    }

    /**
     * As with the other screens, the module's provider method has the final say over the object
     * that reaches the fragment.
     */
    private IFourButtonSwitchInstructionContract.IFourButtonSwitchPresenter getIFourButtonSwitchPresenter() {
      return FourButtonSwitchInstructionModule_ProvideFourSwitchPresenter$app_releaseFactory.provideFourSwitchPresenter$app_release(fourButtonSwitchInstructionModule, getFourButtonSwitchInstructionPresenterImpl());
    }

    @Override
    public void inject(FourButtonSwitchInstructionFragment fourButtonSwitchInstructionFragmentParam) {
      injectFourButtonSwitchInstructionFragment(fourButtonSwitchInstructionFragmentParam);
    }

    private FourButtonSwitchInstructionPresenterImpl injectFourButtonSwitchInstructionPresenterImpl(FourButtonSwitchInstructionPresenterImpl instance) {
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

    private FourButtonSwitchInstructionFragment injectFourButtonSwitchInstructionFragment(FourButtonSwitchInstructionFragment instance) {
      FourButtonSwitchInstructionFragment_MembersInjector.injectFourButtonSwitchPresenter(instance, getIFourButtonSwitchPresenter());
      return instance;
    }
  }

  /**
   * No module is passed here because this screen has no screen-specific presenter binding.
   */
  private final class SwitchDeleteActivitySubcomponentFactory implements ActivityBuilder_BindDeleteSwitchActivity.SwitchDeleteActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDeleteSwitchActivity.SwitchDeleteActivitySubcomponent create(SwitchDeleteActivity activity) {
      Preconditions.checkNotNull(activity);
      // A null activity is rejected before construction by the check above.
      return new SwitchDeleteActivitySubcomponentImpl(activity);
    }
  }

  private final class SwitchDeleteActivitySubcomponentImpl implements ActivityBuilder_BindDeleteSwitchActivity.SwitchDeleteActivitySubcomponent {
    private SwitchDeleteActivitySubcomponentImpl(SwitchDeleteActivity switchDeleteActivityParam) {
    }

    @Override
    public void inject(SwitchDeleteActivity switchDeleteActivityParam) {
      injectSwitchDeleteActivity(switchDeleteActivityParam);
    }

    /**
     * Only the BaseActivity fields are injected. This screen relies on the base presenter alone
     * and gets no presenter of its own.
     */
    private SwitchDeleteActivity injectSwitchDeleteActivity(SwitchDeleteActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }
}
