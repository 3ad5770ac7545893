package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsForGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectDeviceActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectDeviceActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectDeviceModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectDeviceModule_ProvideSwitchEditSelectDevicePresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectDevicePresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectDevicePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectFeatureFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectFeatureFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectFeatureModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectFeatureModule_ProvideSwitchFeaturePresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectFeaturePresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectFeaturePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.IEditSwitchSelectDeviceContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.IEditSwitchSelectFeatureContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.IThreeButtonSwitchContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchModule_ProvideThreeButtonSwitchPresenterFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchPresenterImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root holder of the app-wide bindings. The nested subcomponents are inner classes, so they read
 * these providers through DaggerApplicationComponent.this rather than keeping their own copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * These provider fields are not final and not set here. Each must be assigned before any
     * subcomponent calls get() on it, or that call throws a NullPointerException.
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
     * Creates the per-fragment subcomponent for the switch feature selection screen.
     */
    private final class EditSwitchSelectFeatureFragmentSubcomponentFactory implements ActivityBuilder_BindSwitchEditSelectFeatureFragment$app_release.EditSwitchSelectFeatureFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindSwitchEditSelectFeatureFragment$app_release.EditSwitchSelectFeatureFragmentSubcomponent create(EditSwitchSelectFeatureFragment editSwitchSelectFeatureFragment) {
            // A null fragment fails here with a NullPointerException, so the subcomponent is never
            // built for null.
            Preconditions.checkNotNull(editSwitchSelectFeatureFragment);
            // Each subcomponent gets its own new module, so module state is never shared between
            // two fragment instances.
            return new EditSwitchSelectFeatureFragmentSubcomponentImpl(new EditSwitchSelectFeatureModule(), editSwitchSelectFeatureFragment);
        }
    }

    /**
     * Subcomponent for one EditSwitchSelectFeatureFragment. It keeps only its module; the fragment
     * is passed again to inject().
     */
    private final class EditSwitchSelectFeatureFragmentSubcomponentImpl implements ActivityBuilder_BindSwitchEditSelectFeatureFragment$app_release.EditSwitchSelectFeatureFragmentSubcomponent {
        private final EditSwitchSelectFeatureModule editSwitchSelectFeatureModule;

        private EditSwitchSelectFeatureFragmentSubcomponentImpl(EditSwitchSelectFeatureModule editSwitchSelectFeatureModule, EditSwitchSelectFeatureFragment editSwitchSelectFeatureFragment) {
            this.editSwitchSelectFeatureModule = editSwitchSelectFeatureModule;
        }

        @Override
        public void inject(EditSwitchSelectFeatureFragment editSwitchSelectFeatureFragment) {
            injectEditSwitchSelectFeatureFragment(editSwitchSelectFeatureFragment);
        }

        private EditSwitchSelectFeatureFragment injectEditSwitchSelectFeatureFragment(EditSwitchSelectFeatureFragment editSwitchSelectFeatureFragment) {
            // The presenter is created at injection time, one per inject() call.
            EditSwitchSelectFeatureFragment_MembersInjector.injectFourButtonSwitchFeaturePresenter(editSwitchSelectFeatureFragment, getIEditSwitchSelectOperationPresenter());
            return editSwitchSelectFeatureFragment;
        }

        private IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationPresenter getIEditSwitchSelectOperationPresenter() {
            // The module method takes the concrete presenter and hands it back as the contract
            // interface. This way the fragment depends only on
            // IEditSwitchSelectOperationPresenter.
            return EditSwitchSelectFeatureModule_ProvideSwitchFeaturePresenter$app_releaseFactory.provideSwitchFeaturePresenter$app_release(this.editSwitchSelectFeatureModule, getEditSwitchSelectFeaturePresenterImpl());
        }

        private EditSwitchSelectFeaturePresenterImpl getEditSwitchSelectFeaturePresenterImpl() {
            // The constructor arguments must stay in this order: node by id, group by id, lights
            // list, moods for group, switch configuration, app configuration, ads helper. Every
            // call builds a new presenter and four new use cases.
            return injectEditSwitchSelectFeaturePresenterImpl(EditSwitchSelectFeaturePresenterImpl_Factory.newInstance(getGetNodeByIdUseCase(), getGetGroupByIdUseCase(), getGetLightsListUseCase(), getGetMoodsForGroupUseCase(), (IDefaultSwitchConfiguration) DaggerApplicationComponent.this.provideSwitchConfiguration$app_releaseProvider.get(), (IAppConfiguration) DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), (AdsHelper) DaggerApplicationComponent.this.provideAdsUnitsModuleProvider.get()));
        }

        /**
         * Each of these use case getters returns a new instance on every call. Repositories and
         * threads come from the outer providers: the background executor for work, IUIThread for
         * delivering results.
         */
        private GetNodeByIdUseCase getGetNodeByIdUseCase() {
            return new GetNodeByIdUseCase((INodeRepo) DaggerApplicationComponent.this.provideNodeRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetGroupByIdUseCase getGetGroupByIdUseCase() {
            return new GetGroupByIdUseCase((IGroupRepo) DaggerApplicationComponent.this.provideGroupRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetLightsListUseCase getGetLightsListUseCase() {
            return new GetLightsListUseCase((INodeRepo) DaggerApplicationComponent.this.provideNodeRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetMoodsForGroupUseCase getGetMoodsForGroupUseCase() {
            return new GetMoodsForGroupUseCase((IGroupRepo) DaggerApplicationComponent.this.provideGroupRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Base members are set after the constructor has run, so the presenter's constructor must
         * not read any BasePresenter field. These nine lines repeat in all three presenter
         * injectors. A new BasePresenter member has to be added to each of them.
         */
        private EditSwitchSelectFeaturePresenterImpl injectEditSwitchSelectFeaturePresenterImpl(EditSwitchSelectFeaturePresenterImpl editSwitchSelectFeaturePresenterImpl) {
            BasePresenter_MembersInjector.injectErrorFactory(editSwitchSelectFeaturePresenterImpl, (ErrorFactory) DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            // Logger, network, region change and app state helpers come from outer getter methods,
            // not provider fields. They are fetched again for every presenter built.
            BasePresenter_MembersInjector.injectLogger(editSwitchSelectFeaturePresenterImpl, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(editSwitchSelectFeaturePresenterImpl, (ITimeFormat) DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(editSwitchSelectFeaturePresenterImpl, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(editSwitchSelectFeaturePresenterImpl, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(editSwitchSelectFeaturePresenterImpl, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(editSwitchSelectFeaturePresenterImpl, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(editSwitchSelectFeaturePresenterImpl, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(editSwitchSelectFeaturePresenterImpl, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return editSwitchSelectFeaturePresenterImpl;
        }
    }

    /**
     * Creates the per-activity subcomponent for the switch device selection screen. A null
     * activity fails the check below.
     */
    private final class EditSwitchSelectDeviceActivitySubcomponentFactory implements ActivityBuilder_BindSwitchEditSelectDeviceActivity$app_release.EditSwitchSelectDeviceActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindSwitchEditSelectDeviceActivity$app_release.EditSwitchSelectDeviceActivitySubcomponent create(EditSwitchSelectDeviceActivity editSwitchSelectDeviceActivity) {
            Preconditions.checkNotNull(editSwitchSelectDeviceActivity);
            return new EditSwitchSelectDeviceActivitySubcomponentImpl(new EditSwitchSelectDeviceModule(), editSwitchSelectDeviceActivity);
        }
    }

    /**
     * Subcomponent for one EditSwitchSelectDeviceActivity. It keeps only its module; the activity
     * is passed again to inject().
     */
    private final class EditSwitchSelectDeviceActivitySubcomponentImpl implements ActivityBuilder_BindSwitchEditSelectDeviceActivity$app_release.EditSwitchSelectDeviceActivitySubcomponent {
        private final EditSwitchSelectDeviceModule editSwitchSelectDeviceModule;

        private EditSwitchSelectDeviceActivitySubcomponentImpl(EditSwitchSelectDeviceModule editSwitchSelectDeviceModule, EditSwitchSelectDeviceActivity editSwitchSelectDeviceActivity) {
            this.editSwitchSelectDeviceModule = editSwitchSelectDeviceModule;
        }

        @Override
        public void inject(EditSwitchSelectDeviceActivity editSwitchSelectDeviceActivity) {
            injectEditSwitchSelectDeviceActivity(editSwitchSelectDeviceActivity);
        }

        private IEditSwitchSelectDeviceContract.IEditSwitchPresenter getIEditSwitchPresenter() {
            // The concrete device selection presenter is exposed to the activity only through
            // IEditSwitchPresenter.
            return EditSwitchSelectDeviceModule_ProvideSwitchEditSelectDevicePresenter$app_releaseFactory.provideSwitchEditSelectDevicePresenter$app_release(this.editSwitchSelectDeviceModule, getEditSwitchSelectDevicePresenterImpl());
        }

        private EditSwitchSelectDevicePresenterImpl getEditSwitchSelectDevicePresenterImpl() {
            // This presenter takes groups, lights and the app configuration. Unlike the feature
            // presenter, it gets no switch configuration or ads helper.
            return injectEditSwitchSelectDevicePresenterImpl(EditSwitchSelectDevicePresenterImpl_Factory.newInstance(getGetGroupsUseCase(), getGetLightsUseCase(), (IAppConfiguration) DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get()));
        }

        private GetGroupsUseCase getGetGroupsUseCase() {
            // The list use cases here also take IAppConfiguration, which the by-id use cases in
            // the feature subcomponent do not.
            return new GetGroupsUseCase((IGroupRepo) DaggerApplicationComponent.this.provideGroupRepoProvider.get(), (IAppConfiguration) DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetLightsUseCase getGetLightsUseCase() {
            return new GetLightsUseCase((INodeRepo) DaggerApplicationComponent.this.provideNodeRepoProvider.get(), (IAppConfiguration) DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private EditSwitchSelectDevicePresenterImpl injectEditSwitchSelectDevicePresenterImpl(EditSwitchSelectDevicePresenterImpl editSwitchSelectDevicePresenterImpl) {
            BasePresenter_MembersInjector.injectErrorFactory(editSwitchSelectDevicePresenterImpl, (ErrorFactory) DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(editSwitchSelectDevicePresenterImpl, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(editSwitchSelectDevicePresenterImpl, (ITimeFormat) DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(editSwitchSelectDevicePresenterImpl, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(editSwitchSelectDevicePresenterImpl, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(editSwitchSelectDevicePresenterImpl, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(editSwitchSelectDevicePresenterImpl, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(editSwitchSelectDevicePresenterImpl, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(editSwitchSelectDevicePresenterImpl, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return editSwitchSelectDevicePresenterImpl;
        }

        /**
         * All BaseActivity members are set first, then the screen presenter. Everything is
         * assigned before inject() returns, so the activity may use these fields only after
         * injection.
         */
        private EditSwitchSelectDeviceActivity injectEditSwitchSelectDeviceActivity(EditSwitchSelectDeviceActivity editSwitchSelectDeviceActivity) {
            BaseActivity_MembersInjector.injectLogger(editSwitchSelectDeviceActivity, DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(editSwitchSelectDeviceActivity, (INotificationManager) DaggerApplicationComponent.this.provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(editSwitchSelectDeviceActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(editSwitchSelectDeviceActivity, (Navigator) DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
            // The activity holds two presenters: this shared base presenter from the outer
            // component, and the screen-specific one set below.
            BaseActivity_MembersInjector.injectBasePresenterImpl(editSwitchSelectDeviceActivity, DaggerApplicationComponent.this.getIBasePresenter());
            // The presenter passed here is already fully built with its own base members. Each
            // inject() call creates a new one, so injecting the same activity twice replaces its
            // presenter.
            EditSwitchSelectDeviceActivity_MembersInjector.injectEditSwitchSelectDevicePresenter(editSwitchSelectDeviceActivity, getIEditSwitchPresenter());
            return editSwitchSelectDeviceActivity;
        }
    }

    /**
     * Subcomponent for EditSwitchActivity. It keeps only its module.
     */
    private final class EditSwitchActivitySubcomponentImpl implements ActivityBuilder_BindSwitchEditActivity$app_release.EditSwitchActivitySubcomponent {
        private final EditSwitchModule editSwitchModule;

        private EditSwitchActivitySubcomponentImpl(EditSwitchModule editSwitchModule, EditSwitchActivity editSwitchActivity) {
            this.editSwitchModule = editSwitchModule;
        }

        /**
         * This builds GetNodeByIdUseCase with the same three dependencies as the feature fragment
         * subcomponent does. If that constructor changes, both places must change.
         */
        private GetNodeByIdUseCase getGetNodeByIdUseCase() {
            return new GetNodeByIdUseCase((INodeRepo) DaggerApplicationComponent.this.provideNodeRepoProvider.get(), (IBackgroundThreadExecutor) DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), (IUIThread) DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }
    }

    /**
     * Creates the per-activity subcomponent for the three button switch overview. A null activity
     * fails the check below.
     */
    private final class ThreeButtonSwitchOverviewActivitySubcomponentFactory implements ActivityBuilder_BindThreeButtonSwitchOverviewActivity.ThreeButtonSwitchOverviewActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindThreeButtonSwitchOverviewActivity.ThreeButtonSwitchOverviewActivitySubcomponent create(ThreeButtonSwitchOverviewActivity threeButtonSwitchOverviewActivity) {
            Preconditions.checkNotNull(threeButtonSwitchOverviewActivity);
            return new ThreeButtonSwitchOverviewActivitySubcomponentImpl(new ThreeButtonSwitchModule(), threeButtonSwitchOverviewActivity);
        }
    }

    /**
     * Subcomponent for one ThreeButtonSwitchOverviewActivity. It keeps only its module.
     */
    private final class ThreeButtonSwitchOverviewActivitySubcomponentImpl implements ActivityBuilder_BindThreeButtonSwitchOverviewActivity.ThreeButtonSwitchOverviewActivitySubcomponent {
        private final ThreeButtonSwitchModule threeButtonSwitchModule;

        private ThreeButtonSwitchOverviewActivitySubcomponentImpl(ThreeButtonSwitchModule threeButtonSwitchModule, ThreeButtonSwitchOverviewActivity threeButtonSwitchOverviewActivity) {
            this.threeButtonSwitchModule = threeButtonSwitchModule;
        }

        @Override
        public void inject(ThreeButtonSwitchOverviewActivity threeButtonSwitchOverviewActivity) {
            injectThreeButtonSwitchOverviewActivity(threeButtonSwitchOverviewActivity);
        }

        /**
         * The same base member order applies as for the device selection activity: base fields
         * first, then the three button switch presenter.
         */
        private ThreeButtonSwitchOverviewActivity injectThreeButtonSwitchOverviewActivity(ThreeButtonSwitchOverviewActivity threeButtonSwitchOverviewActivity) {
            BaseActivity_MembersInjector.injectLogger(threeButtonSwitchOverviewActivity, DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(threeButtonSwitchOverviewActivity, (INotificationManager) DaggerApplicationComponent.this.provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(threeButtonSwitchOverviewActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(threeButtonSwitchOverviewActivity, (Navigator) DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(threeButtonSwitchOverviewActivity, DaggerApplicationComponent.this.getIBasePresenter());
            ThreeButtonSwitchOverviewActivity_MembersInjector.injectThreeButtonSwitchPresenter(threeButtonSwitchOverviewActivity, getIThreeButtonSwitchPresenter());
            return threeButtonSwitchOverviewActivity;
        }

        private IThreeButtonSwitchContract.IThreeButtonSwitchPresenter getIThreeButtonSwitchPresenter() {
            // The module receives the concrete presenter and returns it as
            // IThreeButtonSwitchPresenter, which is the only type the activity sees.
            return ThreeButtonSwitchModule_ProvideThreeButtonSwitchPresenterFactory.provideThreeButtonSwitchPresenter(this.threeButtonSwitchModule, getThreeButtonSwitchPresenterImpl());
        }

        /**
         * Sets the same nine BasePresenter members as the two other presenter injectors, so these
         * lists must be kept in step.
         */
        private ThreeButtonSwitchPresenterImpl injectThreeButtonSwitchPresenterImpl(ThreeButtonSwitchPresenterImpl threeButtonSwitchPresenterImpl) {
            BasePresenter_MembersInjector.injectErrorFactory(threeButtonSwitchPresenterImpl, (ErrorFactory) DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(threeButtonSwitchPresenterImpl, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(threeButtonSwitchPresenterImpl, (ITimeFormat) DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(threeButtonSwitchPresenterImpl, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(threeButtonSwitchPresenterImpl, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(threeButtonSwitchPresenterImpl, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(threeButtonSwitchPresenterImpl, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(threeButtonSwitchPresenterImpl, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(threeButtonSwitchPresenterImpl, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return threeButtonSwitchPresenterImpl;
        }
    }
}
