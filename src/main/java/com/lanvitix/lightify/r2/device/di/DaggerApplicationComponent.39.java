package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.ISwitchReplaceBatteryContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatterReplacePresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatterReplacePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatteryReplaceModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatteryReplaceModule_ProvideSwitchBatteryReplacePresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragmentModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.IThreeButtonSwitchOverviewContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonReplaceBatteryInformationActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonReplaceBatteryInformationFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonReplaceBatteryInformationFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewPresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchPresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that holds the application-wide providers. The nested subcomponents are inner
 * (non-static) classes, so they read these fields directly instead of receiving them as
 * constructor arguments.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

	/**
	 * Each get() on these providers returns whatever its binding yields. Scoping is decided by the
	 * binding, not by this class, so callers must not assume a shared or a fresh instance.
	 */
	private Provider<Navigator> provideNavigator$app_releaseProvider;
	private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
	private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
	private Provider<INotificationManager> provideNotificationProvider;
	private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

	private Provider<INodeRepo> provideNodeRepoProvider;

	private Provider<IGroupRepo> provideGroupRepoProvider;
	private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;
	private Provider<AdsHelper> provideAdsUnitsModuleProvider;
	private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
	private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;
	private Provider<IDefaultSwitchConfiguration> provideSwitchConfiguration$app_releaseProvider;

	/**
	 * Builds one subcomponent per fragment instance, so every injected fragment gets its own
	 * module and presenter graph.
	 */
	private final class SaveSwitchConfigurationFragmentSubcomponentFactory implements ActivityBuilder_BindSwitchConfigurationFragment$app_release.SaveSwitchConfigurationFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindSwitchConfigurationFragment$app_release.SaveSwitchConfigurationFragmentSubcomponent create(SaveSwitchConfigurationFragment fragment) {
            // A null fragment fails here with NullPointerException, before any module or
            // subcomponent is created.
            Preconditions.checkNotNull(fragment);
            // A new module is created on each call, so module state is never shared between two
            // fragments.
            return new SaveSwitchConfigurationFragmentSubcomponentImpl(new SaveSwitchConfigurationFragmentModule(), fragment);
        }
    }

    private final class ThreeButtonSwitchOverviewFragmentSubcomponentFactory implements ActivityBuilder_BindThreeButtonSwitchOverviewFragment$app_release.ThreeButtonSwitchOverviewFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindThreeButtonSwitchOverviewFragment$app_release.ThreeButtonSwitchOverviewFragmentSubcomponent create(ThreeButtonSwitchOverviewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ThreeButtonSwitchOverviewFragmentSubcomponentImpl(new ThreeButtonSwitchOverviewModule(), fragment);
        }
    }

    private final class ThreeButtonReplaceBatteryInformationActivitySubcomponentFactory implements ActivityBuilder_BindReplaceBatteryThreeBtnSwitchActivity$app_release.ThreeButtonReplaceBatteryInformationActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindReplaceBatteryThreeBtnSwitchActivity$app_release.ThreeButtonReplaceBatteryInformationActivitySubcomponent create(ThreeButtonReplaceBatteryInformationActivity activity) {
            Preconditions.checkNotNull(activity);
            // This activity subcomponent is created without a module because its bindings come
            // only from the root providers.
            return new ThreeButtonReplaceBatteryInformationActivitySubcomponentImpl(activity);
        }
    }

    private final class ThreeButtonReplaceBatteryInformationFragmentSubcomponentFactory implements ActivityBuilder_BindReplaceBatteryThreeBtnSwitchFragment$app_release.ThreeButtonReplaceBatteryInformationFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindReplaceBatteryThreeBtnSwitchFragment$app_release.ThreeButtonReplaceBatteryInformationFragmentSubcomponent create(ThreeButtonReplaceBatteryInformationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The battery-replace module is new per fragment, as in the other factories.
            return new ThreeButtonReplaceBatteryInformationFragmentSubcomponentImpl(new SwitchBatteryReplaceModule(), fragment);
        }
    }

    private final class SaveSwitchConfigurationFragmentSubcomponentImpl implements ActivityBuilder_BindSwitchConfigurationFragment$app_release.SaveSwitchConfigurationFragmentSubcomponent {
        /**
         * Base presenter fields are set only after the presenter's constructor has run. Code in
         * that constructor must not rely on the error factory, logger, time format, network utils
         * or the app-state use cases.
         */
        private SaveSwitchConfigurationFragmentPresenterImpl injectSaveSwitchConfigurationFragmentPresenterImpl(SaveSwitchConfigurationFragmentPresenterImpl impl) {
            BasePresenter_MembersInjector.injectErrorFactory(impl, provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(impl, getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(impl, provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(impl, getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(impl, getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(impl, getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(impl, getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(impl, getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(impl, getGetActiveUserUseCase());
            return impl;
        }

        /**
         * The fragment is injected with the interface-typed presenter, not the concrete
         * implementation.
         */
        private SaveSwitchConfigurationFragment injectSaveSwitchConfigurationFragment(SaveSwitchConfigurationFragment instance) {
            SaveSwitchConfigurationFragment_MembersInjector.injectSwitchSaveConfigurationFragmentPresenter(instance, getIViewSwitchConfigurationFragmentPresenter());

            return instance;
        }
    }

    private final class ThreeButtonSwitchOverviewActivitySubcomponentImpl implements ActivityBuilder_BindThreeButtonSwitchOverviewActivity.ThreeButtonSwitchOverviewActivitySubcomponent {
        private final ThreeButtonSwitchModule threeButtonSwitchModule;

        /**
         * The activity argument is accepted but not stored. Only the module is kept.
         */
        private ThreeButtonSwitchOverviewActivitySubcomponentImpl(ThreeButtonSwitchModule threeButtonSwitchModuleParam, ThreeButtonSwitchOverviewActivity threeButtonSwitchOverviewActivityParam) {
            this.threeButtonSwitchModule = threeButtonSwitchModuleParam;
        }

        /**
         * Builds the presenter from app configuration and the ads helper, then runs it through
         * member injection before returning it.
         */
        private ThreeButtonSwitchPresenterImpl getThreeButtonSwitchPresenterImpl() {
            return injectThreeButtonSwitchPresenterImpl(ThreeButtonSwitchPresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
        }
    }

    private final class ThreeButtonSwitchOverviewFragmentSubcomponentImpl implements ActivityBuilder_BindThreeButtonSwitchOverviewFragment$app_release.ThreeButtonSwitchOverviewFragmentSubcomponent {
        @Override
        public void inject(ThreeButtonSwitchOverviewFragment fragment) {
            injectThreeButtonSwitchOverviewFragment(fragment);
        }

        private final ThreeButtonSwitchOverviewModule threeButtonSwitchOverviewModule;

        /**
         * As in the activity subcomponent, the fragment argument is not retained.
         */
        private ThreeButtonSwitchOverviewFragmentSubcomponentImpl(ThreeButtonSwitchOverviewModule threeButtonSwitchOverviewModuleParam, ThreeButtonSwitchOverviewFragment threeButtonSwitchOverviewFragmentParam) {
            this.threeButtonSwitchOverviewModule = threeButtonSwitchOverviewModuleParam;
        }

		/**
		 * Use-case getters are not cached: every call constructs a new use case. Argument order is
		 * repository first, then configuration where needed, then the background executor, then
		 * the UI thread.
		 */
		private UpdateNodeNameUseCase getUpdateNodeNameUseCase() {
			return new UpdateNodeNameUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
		}

		private GetLightsUseCase getGetLightsUseCase() {
			return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
		}

		private GetGroupsUseCase getGetGroupsUseCase() {
			return new GetGroupsUseCase(provideGroupRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
		}

		/**
		 * Needs no app configuration, only the node repo and the two threads.
		 */
		private GetNodeByIdUseCase getGetNodeByIdUseCase() {
			return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
		}

		private ThreeButtonSwitchOverviewPresenterImpl getThreeButtonSwitchOverviewPresenterImpl() {
			// getGetLightsUseCase() is called twice, so the presenter receives two distinct
			// GetLightsUseCase instances in those two parameter slots. Swapping argument positions
			// here would silently change which dependency each constructor parameter gets, because
			// several share types.
			return injectThreeButtonSwitchOverviewPresenterImpl(ThreeButtonSwitchOverviewPresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), getUpdateNodeNameUseCase(), getGetLightsUseCase(), getGetLightsUseCase(), getGetGroupsUseCase(), getGetNodeByIdUseCase(), provideSwitchConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
		}

        /**
         * The module method turns the concrete presenter into the contract interface the fragment
         * depends on. A fresh presenter is built on every call.
         */
        private IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter getIThreeButtonSwitchPresenter() {
            return ThreeButtonSwitchOverviewModule_ProvideDefaultSwitchPresenter$app_releaseFactory.provideDefaultSwitchPresenter$app_release(threeButtonSwitchOverviewModule, getThreeButtonSwitchOverviewPresenterImpl());
        }

        /**
         * Same base-field injection as the other presenters, applied after construction.
         */
        private ThreeButtonSwitchOverviewPresenterImpl injectThreeButtonSwitchOverviewPresenterImpl(ThreeButtonSwitchOverviewPresenterImpl impl) {
            BasePresenter_MembersInjector.injectErrorFactory(impl, provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(impl, getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(impl, provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(impl, getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(impl, getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(impl, getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(impl, getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(impl, getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(impl, getGetActiveUserUseCase());
            return impl;
        }

        /**
         * Called once per inject(). Injecting the same fragment again replaces its presenter with
         * a newly built one.
         */
        private ThreeButtonSwitchOverviewFragment injectThreeButtonSwitchOverviewFragment(ThreeButtonSwitchOverviewFragment instance) {
            ThreeButtonSwitchOverviewFragment_MembersInjector.injectThreeButtonSwitchOverviewPresenter(instance, getIThreeButtonSwitchPresenter());

            return instance;
        }
    }

    private final class ThreeButtonReplaceBatteryInformationActivitySubcomponentImpl implements ActivityBuilder_BindReplaceBatteryThreeBtnSwitchActivity$app_release.ThreeButtonReplaceBatteryInformationActivitySubcomponent {
        @Override
        public void inject(ThreeButtonReplaceBatteryInformationActivity activity) {
            injectThreeButtonReplaceBatteryInformationActivity(activity);
        }

        /**
         * The activity argument is unused. The subcomponent keeps no per-activity state.
         */
        private ThreeButtonReplaceBatteryInformationActivitySubcomponentImpl(ThreeButtonReplaceBatteryInformationActivity threeButtonReplaceBatteryInformationActivityParam) {
        }

        /**
         * Fills the BaseActivity fields. The dispatching AndroidInjector is what lets fragments
         * hosted by this activity request their own injection, so it must be set before any such
         * fragment attaches.
         */
        private ThreeButtonReplaceBatteryInformationActivity injectThreeButtonReplaceBatteryInformationActivity(ThreeButtonReplaceBatteryInformationActivity activity) {
            BaseActivity_MembersInjector.injectLogger(activity, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(activity, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(activity, provideNavigator$app_releaseProvider.get());
            // The activity receives the generic base presenter, not a battery-specific one.
            BaseActivity_MembersInjector.injectBasePresenterImpl(activity, getIBasePresenter());
            return activity;
        }
    }

    private final class ThreeButtonReplaceBatteryInformationFragmentSubcomponentImpl implements ActivityBuilder_BindReplaceBatteryThreeBtnSwitchFragment$app_release.ThreeButtonReplaceBatteryInformationFragmentSubcomponent {
        @Override
        public void inject(ThreeButtonReplaceBatteryInformationFragment fragment) {
            injectThreeButtonReplaceBatteryInformationFragment(fragment);
        }

        private final SwitchBatteryReplaceModule switchBatteryReplaceModule;

        private ThreeButtonReplaceBatteryInformationFragmentSubcomponentImpl(SwitchBatteryReplaceModule switchBatteryReplaceModuleParam, ThreeButtonReplaceBatteryInformationFragment threeButtonReplaceBatteryInformationFragmentParam) {
            // Only the module is kept. It is reused by every presenter built through this
            // subcomponent.
            this.switchBatteryReplaceModule = switchBatteryReplaceModuleParam;
        }

        private SwitchBatterReplacePresenterImpl getSwitchBatterReplacePresenterImpl() {
            // The presenter depends only on app configuration at construction time. Everything
            // else arrives through member injection.
            return injectSwitchBatterReplacePresenterImpl(SwitchBatterReplacePresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get()));
        }

        private ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter getISwitchReplaceBatteryPresenter() {
            // Maps the concrete presenter to ISwitchReplaceBatteryPresenter through the module.
            // Each call builds and injects a new presenter.
            return SwitchBatteryReplaceModule_ProvideSwitchBatteryReplacePresenter$app_releaseFactory.provideSwitchBatteryReplacePresenter$app_release(switchBatteryReplaceModule, getSwitchBatterReplacePresenterImpl());
        }

        /**
         * Identical to the other presenter injectors. Any new BasePresenter field has to be added
         * to each of these methods.
         */
        private SwitchBatterReplacePresenterImpl injectSwitchBatterReplacePresenterImpl(SwitchBatterReplacePresenterImpl impl) {
            BasePresenter_MembersInjector.injectErrorFactory(impl, provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(impl, getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(impl, provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(impl, getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(impl, getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(impl, getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(impl, getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(impl, getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(impl, getGetActiveUserUseCase());
            return impl;
        }

        private ThreeButtonReplaceBatteryInformationFragment injectThreeButtonReplaceBatteryInformationFragment(ThreeButtonReplaceBatteryInformationFragment instance) {
            // The fragment sees only the contract interface, so presenter implementations can
            // change without touching the fragment.
            ThreeButtonReplaceBatteryInformationFragment_MembersInjector.injectBatteryReplacePresenter(instance, getISwitchReplaceBatteryPresenter());

            return instance;
        }
    }
}
