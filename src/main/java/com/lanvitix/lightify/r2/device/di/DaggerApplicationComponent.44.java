package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PairingStyleUseCase;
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
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddSwitchModule;
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddSwitchModule_ProvideAddSwitchPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.IAddSwichViewContract;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ISwitchInstructionActivityContract;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.IThreeButtonSwitchInstructionContract;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ITwoButtonSwitchContract;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.SwitchInstructionActivity;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.SwitchInstructionActivityModule;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.SwitchInstructionActivityModule_ProvideSwitchInstructionPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.SwitchInstructionActivityPresenterImpl;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.SwitchInstructionActivityPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.SwitchInstructionActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionModule;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionModule_ProvideThreeSwitchPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionPresenterImpl;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.TwoButtonSwitchInstructionFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.TwoButtonSwitchInstructionFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.TwoButtonSwitchModule;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.TwoButtonSwitchModule_ProvideTwoSwitchPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.TwoButtonSwitchPresenterImpl;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.TwoButtonSwitchPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchActivity;
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchPresenterImpl;
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide providers and builds the subcomponents for the switch onboarding
 * screens. Every presenter and use case below is built anew on each inject call. Only the
 * providers' own scoping decides whether their objects are shared.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * These provider fields are not final. Each must hold a provider before any subcomponent calls
     * get on it, or that call throws NullPointerException.
     */
    private Provider<AdsHelper> provideAdsUnitsModuleProvider;

    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

    private Provider<IAppRepo> provideAppRepoProvider;

    private Provider<IDeviceRepo> provideDeviceRepoProvider;

    private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

    private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

    private Provider<Navigator> provideNavigator$app_releaseProvider;

    private Provider<INodeRepo> provideNodeRepoProvider;

    private Provider<INotificationManager> provideNotificationProvider;

    private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

    /**
     * STARTS: below are SUBCOMPONENT code
     * AddSwitchActivitySubcomponent START
     */
    private final class AddSwitchActivitySubcomponentImpl implements ActivityBuilder_BindAddSwitchActivity.AddSwitchActivitySubcomponent {

        /**
         * The activity is accepted but not stored. This subcomponent keeps no per-activity state.
         */
        private AddSwitchActivitySubcomponentImpl(AddSwitchActivity activity) {

        }

        /**
         * Sets only the BaseActivity members. This activity gets no screen-specific presenter
         * here, unlike SwitchInstructionActivity.
         */
        private AddSwitchActivity injectAddSwitchActivity(AddSwitchActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance,
                    DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance,
                    DaggerApplicationComponent.this.provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance,
                    DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance,
                    DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
            // The base presenter comes from the outer component through getIBasePresenter, so it
            // is not tied to this subcomponent.
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance,
                    DaggerApplicationComponent.this.getIBasePresenter());
            return instance;
        }

        /**
         * The activity's injected fields hold values only after this call returns. Code that reads
         * them earlier sees null.
         */
        @Override public void inject(AddSwitchActivity activity) {
            injectAddSwitchActivity(activity);
        }
    }

    private final class AddSwitchActivitySubcomponentFactory implements ActivityBuilder_BindAddSwitchActivity.AddSwitchActivitySubcomponent.Factory {
        @Override public ActivityBuilder_BindAddSwitchActivity.AddSwitchActivitySubcomponent create(AddSwitchActivity activity) {
            // A null activity fails here with NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(activity);
            return new AddSwitchActivitySubcomponentImpl(activity);
        }
    }
    /**
     * AddSwitchActivitySubcomponent END
     */

    /**
     * AddSwitchFragmentSubcomponent START
     */
    private final class AddSwitchFragmentSubcomponentImpl implements ActivityBuilder_BindAddSwitchFragment$app_release.AddSwitchFragmentSubcomponent {
        private final AddSwitchModule addSwitchModule;
        /**
         * The module is kept so the provide method can be called on it. The fragment argument is
         * not stored.
         */
        private AddSwitchFragmentSubcomponentImpl(AddSwitchModule addSwitchModule, AddSwitchFragment fragment) {
            this.addSwitchModule = addSwitchModule;
        }

        /**
         * A new GetLightsUseCase is built per call. The executor and UI-thread objects come from
         * the component-level providers.
         */
        private GetLightsUseCase getGetLightsUseCase() {
            return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private AddSwitchPresenterImpl getAddSwitchPresenterImpl() {
            // The app configuration provider is read twice, once for the use case and once for the
            // presenter. The two objects are the same only if that provider returns a shared
            // instance.
            return injectAddSwitchPresenterImpl(AddSwitchPresenterImpl_Factory.newInstance(getGetLightsUseCase(), provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
        }

        /**
         * The module may wrap or replace the implementation. Callers get only the contract type,
         * not AddSwitchPresenterImpl.
         */
        private IAddSwichViewContract.IAddSwitchPresenter getIAddSwitchPresenter() {
            return AddSwitchModule_ProvideAddSwitchPresenter$app_releaseFactory.provideAddSwitchPresenter$app_release(addSwitchModule, getAddSwitchPresenterImpl());
        }

        @Override public void inject(AddSwitchFragment fragment) {
            injectAddSwitchFragment(fragment);
        }
    }
    /**
     * AddSwitchFragmentSubcomponent END
     */

    /**
     * SwitchInstructionActivitySubcomponent START
     */
    private final class SwitchInstructionActivitySubcomponentImpl implements ActivityBuilder_BindAddSwitchInstructionActivity.SwitchInstructionActivitySubcomponent {

        /**
         * Supplied by the factory as a fresh module per create call, so module state is never
         * shared between activities.
         */
        private final SwitchInstructionActivityModule switchInstructionActivityModule;
        private SwitchInstructionActivitySubcomponentImpl(SwitchInstructionActivityModule switchInstructionActivityModule, SwitchInstructionActivity activity) {
            this.switchInstructionActivityModule = switchInstructionActivityModule;
        }

        /**
         * Constructor arguments follow PairingStyleUseCase's parameter order: device repo, local
         * device repo, app repo, then the two threading objects.
         */
        private PairingStyleUseCase getPairingStyleUseCase() {
            return new PairingStyleUseCase(provideDeviceRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideAppRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Each call yields a new presenter with its own new use cases.
         */
        private SwitchInstructionActivityPresenterImpl getSwitchInstructionActivityPresenterImpl() {
            return injectSwitchInstructionActivityPresenterImpl(SwitchInstructionActivityPresenterImpl_Factory.newInstance(getPairingStyleUseCase(), getFetchEpochTimeForPairingUseCase()));
        }

        /**
         * Called once per injectSwitchInstructionActivity, so each activity instance gets its own
         * presenter.
         */
        private ISwitchInstructionActivityContract.ISwitchInstructionActivityPresenter getISwitchInstructionActivityPresenter() {
            return SwitchInstructionActivityModule_ProvideSwitchInstructionPresenter$app_releaseFactory.provideSwitchInstructionPresenter$app_release(switchInstructionActivityModule, getSwitchInstructionActivityPresenterImpl());
        }

        /**
         * Fills the BasePresenter fields after construction. Values passed through the constructor
         * are already set, but these fields are not yet set while the constructor runs.
         */
        private SwitchInstructionActivityPresenterImpl injectSwitchInstructionActivityPresenterImpl(SwitchInstructionActivityPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance,
                    DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance,
                    DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance,
                    DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance,
                    DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance,
                    DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance,
                    DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance,
                    DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return instance;
        }

        /**
         * Sets the BaseActivity members first, then the screen presenter.
         */
        private SwitchInstructionActivity injectSwitchInstructionActivity(SwitchInstructionActivity instance) {

            BaseActivity_MembersInjector.injectLogger(instance,
                    DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance,
                    DaggerApplicationComponent.this.provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance,
                    DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance,
                    DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance,
                    DaggerApplicationComponent.this.getIBasePresenter());
            // Building this presenter also builds its use cases, so injecting the activity
            // triggers those constructions.
            SwitchInstructionActivity_MembersInjector.injectSwitchInstructionPresenter(instance,
                    getISwitchInstructionActivityPresenter());
            return instance;
        }

        @Override public void inject(SwitchInstructionActivity activity) {
            injectSwitchInstructionActivity(activity);
        }
    }

    /**
     * Every create call pairs the activity with a new SwitchInstructionActivityModule.
     */
    private final class SwitchInstructionActivitySubcomponentFactory implements ActivityBuilder_BindAddSwitchInstructionActivity.SwitchInstructionActivitySubcomponent.Factory {
        @Override public ActivityBuilder_BindAddSwitchInstructionActivity.SwitchInstructionActivitySubcomponent create(SwitchInstructionActivity activity) {
            Preconditions.checkNotNull(activity);
            // The module is created here rather than passed in, so callers cannot supply a
            // configured module.
            return new SwitchInstructionActivitySubcomponentImpl(new SwitchInstructionActivityModule(), activity);
        }
    }
    /**
     * SwitchInstructionActivitySubcomponent END
     */

    /**
     * TwoButtonSwitchInstructionFragmentSubcomponent START
     */
    private final class TwoButtonSwitchInstructionFragmentSubcomponentImpl implements ActivityBuilder_BindTwoSwitchFragment$app_release.TwoButtonSwitchInstructionFragmentSubcomponent {
        private final TwoButtonSwitchModule twoButtonSwitchModule;
        /**
         * As with the other subcomponents, only the module is retained.
         */
        private TwoButtonSwitchInstructionFragmentSubcomponentImpl(TwoButtonSwitchModule twoButtonSwitchModule, TwoButtonSwitchInstructionFragment fragment) {
            this.twoButtonSwitchModule = twoButtonSwitchModule;
        }

        private TwoButtonSwitchPresenterImpl getTwoButtonSwitchPresenterImpl() {
            // The presenter factory takes no arguments. All of its dependencies arrive through the
            // BasePresenter member injection below.
            return injectTwoButtonSwitchPresenterImpl(TwoButtonSwitchPresenterImpl_Factory.newInstance());
        }

        private ITwoButtonSwitchContract.ITwoButtonSwitchPresenter getITwoButtonSwitchPresenter() {
            return TwoButtonSwitchModule_ProvideTwoSwitchPresenter$app_releaseFactory.provideTwoSwitchPresenter$app_release(twoButtonSwitchModule, getTwoButtonSwitchPresenterImpl());
        }

        /**
         * Same field set and order as the other presenter injectors. Adding a BasePresenter field
         * means updating each of these copies.
         */
        private TwoButtonSwitchPresenterImpl injectTwoButtonSwitchPresenterImpl(TwoButtonSwitchPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance,
                    DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance,
                    DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance,
                    DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance,
                    DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance,
                    DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance,
                    DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance,
                    DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return instance;
        }

        /**
         * Injects only the presenter field. The fragment receives none of the BaseActivity
         * members.
         */
        private TwoButtonSwitchInstructionFragment injectTwoButtonSwitchInstructionFragment(TwoButtonSwitchInstructionFragment instance) {

            TwoButtonSwitchInstructionFragment_MembersInjector.injectTwoSwitchPresenter(instance,
                    getITwoButtonSwitchPresenter());
            return instance;
        }

        @Override public void inject(TwoButtonSwitchInstructionFragment fragment) {
            injectTwoButtonSwitchInstructionFragment(fragment);
        }
    }

    private final class TwoButtonSwitchInstructionFragmentSubcomponentFactory implements ActivityBuilder_BindTwoSwitchFragment$app_release.TwoButtonSwitchInstructionFragmentSubcomponent.Factory {
        @Override public ActivityBuilder_BindTwoSwitchFragment$app_release.TwoButtonSwitchInstructionFragmentSubcomponent create(TwoButtonSwitchInstructionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A fresh TwoButtonSwitchModule is created per fragment. Null fragments are rejected
            // by the check above.
            return new TwoButtonSwitchInstructionFragmentSubcomponentImpl(new TwoButtonSwitchModule(), fragment);
        }
    }
    /**
     * TwoButtonSwitchInstructionFragmentSubcomponent END
     */

    /**
     * ThreeButtonSwitchInstructionFragmentSubcomponent START
     */
    private final class ThreeButtonSwitchInstructionFragmentSubcomponentImpl implements ActivityBuilder_BindThreeSwitchFragment$app_release.ThreeButtonSwitchInstructionFragmentSubcomponent {

        private final ThreeButtonSwitchInstructionModule threeButtonSwitchInstructionModule;

        /**
         * Only the module is retained, and the fragment reference is dropped.
         */
        private ThreeButtonSwitchInstructionFragmentSubcomponentImpl(ThreeButtonSwitchInstructionModule threeButtonSwitchInstructionModule, ThreeButtonSwitchInstructionFragment fragment) {
            this.threeButtonSwitchInstructionModule = threeButtonSwitchInstructionModule;
        }

        private ThreeButtonSwitchInstructionPresenterImpl getThreeButtonSwitchInstructionPresenterImpl() {
            // A no-argument factory, like the two-button variant. Its dependencies come entirely
            // from member injection.
            return injectThreeButtonSwitchInstructionPresenterImpl(ThreeButtonSwitchInstructionPresenterImpl_Factory.newInstance());
        }

        private IThreeButtonSwitchInstructionContract.IThreeButtonSwitchPresenter getIThreeButtonSwitchPresenter() {
            return ThreeButtonSwitchInstructionModule_ProvideThreeSwitchPresenter$app_releaseFactory.provideThreeSwitchPresenter$app_release(threeButtonSwitchInstructionModule, getThreeButtonSwitchInstructionPresenterImpl());
        }

        /**
         * Mirrors the other presenter injectors field for field.
         */
        private ThreeButtonSwitchInstructionPresenterImpl injectThreeButtonSwitchInstructionPresenterImpl(ThreeButtonSwitchInstructionPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance,
                    DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance,
                    DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance,
                    DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance,
                    DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance,
                    DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance,
                    DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance,
                    DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return instance;
        }

        /**
         * Only the presenter is set. Each injection builds a new presenter through
         * getIThreeButtonSwitchPresenter.
         */
        private ThreeButtonSwitchInstructionFragment injectThreeButtonSwitchInstructionFragment(ThreeButtonSwitchInstructionFragment instance) {
            ThreeButtonSwitchInstructionFragment_MembersInjector.injectThreeSwitchPresenter(instance, getIThreeButtonSwitchPresenter());
            return instance;
        }

        @Override public void inject(ThreeButtonSwitchInstructionFragment fragment) {
            injectThreeButtonSwitchInstructionFragment(fragment);
        }
    }

    private final class ThreeButtonSwitchInstructionFragmentSubcomponentFactory implements ActivityBuilder_BindThreeSwitchFragment$app_release.ThreeButtonSwitchInstructionFragmentSubcomponent.Factory {
        @Override public ActivityBuilder_BindThreeSwitchFragment$app_release.ThreeButtonSwitchInstructionFragmentSubcomponent create(ThreeButtonSwitchInstructionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each create call gets its own ThreeButtonSwitchInstructionModule. The fragment is
            // checked for null first.
            return new ThreeButtonSwitchInstructionFragmentSubcomponentImpl(new ThreeButtonSwitchInstructionModule(), fragment);
        }
    }
    /**
     * ThreeButtonSwitchInstructionFragmentSubcomponent END
     */
}
