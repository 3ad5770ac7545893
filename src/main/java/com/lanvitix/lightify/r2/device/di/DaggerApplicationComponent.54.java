package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodCountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LeaveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.home.frequentlyusedview.FrequentlyUsedFragment;
import com.lanvitix.lightify.ui.view.home.frequentlyusedview.FrequentlyUsedFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.home.frequentlyusedview.FrequentlyUsedViewPresenterImpl;
import com.lanvitix.lightify.ui.view.home.frequentlyusedview.FrequentlyUsedViewPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.home.frequentlyusedview.IFrequentlyUsedViewContract;
import com.lanvitix.lightify.ui.view.home.frequentlyusedview.ViewFrequentlyUsedModule;
import com.lanvitix.lightify.ui.view.home.frequentlyusedview.ViewFrequentlyUsedModule_ProvideFrequentlyUsedViewPresenterFactory;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivityModule;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.ModulesFragment;
import com.lanvitix.lightify.ui.view.modules.ViewModuleModule;
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodActivity;
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodActivityModule;
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodActivityModule_ProvideCreateMoodPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.mood.ICreateMoodViewContract;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide providers that every subcomponent below reads through its outer
 * instance. Whether a provider's get() returns a shared or a new object is decided by the
 * provider, not by the code here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

    private Provider<UserPreference> providesUserPreferenceProvider;

    private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

    private Provider<INotificationManager> provideNotificationProvider;

    private Provider<IAppRepo> provideAppRepoProvider;

    private Provider<IDeviceRepo> provideDeviceRepoProvider;

    private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

    private Provider<IGroupRepo> provideGroupRepoProvider;

    private Provider<INodeRepo> provideNodeRepoProvider;

    private Provider<IWidgetManager> provideWidgetManagerProvider;

    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

    private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

    private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

    private Provider<AdsHelper> provideAdsUnitsModuleProvider;

    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

    private Provider<Navigator> provideNavigator$app_releaseProvider;

    /**
     * The inner class is non-static so it can read the outer component's providers and getters
     * directly. The module and activity passed to the constructor are not kept.
     */
    private final class LightControlSettingsActivitySubcomponentImpl implements ActivityBuilder_BindLightSettingsActivity.LightControlSettingsActivitySubcomponent {

        private LightControlSettingsActivitySubcomponentImpl(LightControlSettingsActivityModule lightControlSettingsActivityModule, LightControlSettingsActivity activity) {
        }

        @Override
        public void inject(LightControlSettingsActivity activity) {
            injectLightControlSettingsActivity(activity);
        }

        /**
         * Only the base presenter members are set here, and each use case getter on the outer
         * component is called once per presenter. The instance passed in is filled in place and
         * returned, so callers can chain on it.
         */
        private LightControlSettingsPresenterImpl injectLightControlSettingsPresenterImpl(LightControlSettingsPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return instance;
        }

        /**
         * Base activity members go in before the screen-specific presenter. The base presenter and
         * the light-settings presenter come from different getters and are separate objects.
         */
        private LightControlSettingsActivity injectLightControlSettingsActivity(LightControlSettingsActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            // The dispatching injector passed here is the outer component's, so anything this
            // activity injects resolves through the same factories as the rest of the app.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, DaggerApplicationComponent.this.getIBasePresenter());
            LightControlSettingsActivity_MembersInjector.injectLightControlSettingsPresenter(instance, getILightSettingsPresenter());
            return instance;
        }
    }

    private final class LightControlSettingsActivitySubcomponentFactory implements ActivityBuilder_BindLightSettingsActivity.LightControlSettingsActivitySubcomponent.Factory {

        @Override
        public ActivityBuilder_BindLightSettingsActivity.LightControlSettingsActivitySubcomponent create(LightControlSettingsActivity activity) {
            // A null activity fails here with a NullPointerException, before any subcomponent or
            // module is created.
            Preconditions.checkNotNull(activity);
            // Each create call makes a new module and a new subcomponent, so nothing is shared
            // between two injections of the same activity.
            return new LightControlSettingsActivitySubcomponentImpl(new LightControlSettingsActivityModule(), activity);
        }
    }

    private final class FrequentlyUsedFragmentSubcomponentImpl implements ActivityBuilder_BindViewFrequentlyUsedFragment$app_release.FrequentlyUsedFragmentSubcomponent {
        private final ViewFrequentlyUsedModule viewFrequentlyUsedModule;

        private FrequentlyUsedFragmentSubcomponentImpl(ViewFrequentlyUsedModule viewFrequentlyUsedModule, FrequentlyUsedFragment fragment) {
            this.viewFrequentlyUsedModule = viewFrequentlyUsedModule;
        }

        @Override
        public void inject(FrequentlyUsedFragment fragment) {
            injectFrequentlyUsedFragment(fragment);
        }

        /**
         * Builds a new use case on every call, and nothing caches it. This subcomponent and the
         * modules-fragment subcomponent each create their own separate instances from the same
         * repository providers.
         */
        private ChangeControllableItemStatusUseCase getChangeControllableItemStatusUseCase() {
            return new ChangeControllableItemStatusUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private ApplyMoodUseCase getApplyMoodUseCase() {
            return new ApplyMoodUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Runs after the constructor has returned, so the presenter's constructor must not use the
         * error factory, logger, time format, network utils or any of the base use cases. They are
         * still unset at that point.
         */
        private FrequentlyUsedViewPresenterImpl injectFrequentlyUsedViewPresenterImpl(FrequentlyUsedViewPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return instance;
        }

        /**
         * Arguments are evaluated left to right, so both use cases are built before the
         * configuration, preference and ads providers are asked. Every call yields a new, fully
         * injected presenter with its own new use cases.
         */
        private FrequentlyUsedViewPresenterImpl getFrequentlyUsedViewPresenterImpl() {
            return injectFrequentlyUsedViewPresenterImpl(FrequentlyUsedViewPresenterImpl_Factory.newInstance(getChangeControllableItemStatusUseCase(), getApplyMoodUseCase(), provideAppConfigurationModuleProvider.get(), providesUserPreferenceProvider.get(), provideAdsUnitsModuleProvider.get()));
        }

        private FrequentlyUsedFragment injectFrequentlyUsedFragment(FrequentlyUsedFragment instance) {
            FrequentlyUsedFragment_MembersInjector.injectFrequentlyUsedViewPresenter(instance, getIFrequentlyUsedViewPresenter());
            return instance;
        }

        /**
         * The module method receives the concrete presenter and hands it back typed as the
         * contract interface. The fragment only ever sees that interface, never the implementation
         * class.
         */
        private IFrequentlyUsedViewContract.IFrequentlyUsedViewPresenter getIFrequentlyUsedViewPresenter() {
            return ViewFrequentlyUsedModule_ProvideFrequentlyUsedViewPresenterFactory.provideFrequentlyUsedViewPresenter(viewFrequentlyUsedModule, getFrequentlyUsedViewPresenterImpl());
        }
    }

    private final class FrequentlyUsedFragmentSubcomponentFactory implements ActivityBuilder_BindViewFrequentlyUsedFragment$app_release.FrequentlyUsedFragmentSubcomponent.Factory {

        @Override
        public ActivityBuilder_BindViewFrequentlyUsedFragment$app_release.FrequentlyUsedFragmentSubcomponent create(FrequentlyUsedFragment fragment) {
            // A null fragment fails here, before the module is built. Every fragment instance gets
            // its own module and subcomponent.
            Preconditions.checkNotNull(fragment);
            // The module is kept by the subcomponent because the presenter getter needs it on
            // every inject call.
            return new FrequentlyUsedFragmentSubcomponentImpl(new ViewFrequentlyUsedModule(), fragment);
        }
    }

    private final class CreateMoodActivitySubcomponentImpl implements ActivityBuilder_BindCreateMoodActivity.CreateMoodActivitySubcomponent {
        private final CreateMoodActivityModule createMoodActivityModule;

        private CreateMoodActivitySubcomponentImpl(CreateMoodActivityModule createMoodActivityModule, CreateMoodActivity activity) {
            this.createMoodActivityModule = createMoodActivityModule;
        }

        @Override
        public void inject(CreateMoodActivity activity) {
            injectCreateMoodActivity(activity);
        }

        private GetGroupsUseCase getGetGroupsUseCase() {
            return new GetGroupsUseCase(provideGroupRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetMoodCountUseCase getGetMoodCountUseCase() {
            return new GetMoodCountUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Same base member order as the other presenters. Constructor arguments from the factory
         * are set first, and these fields are filled only afterwards.
         */
        private CreateMoodPresenterImpl injectCreateMoodPresenterImpl(CreateMoodPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return instance;
        }

        /**
         * Builds the groups use case, reads the app configuration, then builds the mood-count use
         * case and reads the ads helper, in that order. The app configuration here comes from
         * provideAppConfiguration$app_releaseProvider, not from the module provider used for the
         * frequently-used presenter.
         */
        private CreateMoodPresenterImpl getCreateMoodPresenterImpl() {
            return injectCreateMoodPresenterImpl(CreateMoodPresenterImpl_Factory.newInstance(getGetGroupsUseCase(), provideAppConfiguration$app_releaseProvider.get(), getGetMoodCountUseCase(), provideAdsUnitsModuleProvider.get()));
        }

        private ICreateMoodViewContract.ICreateMoodPresenter getICreateMoodPresenter() {
            return CreateMoodActivityModule_ProvideCreateMoodPresenterFactory.provideCreateMoodPresenter(createMoodActivityModule, getCreateMoodPresenterImpl());
        }

        /**
         * The base activity members come first and the create-mood presenter comes last. A new
         * presenter is made for every injected activity.
         */
        private CreateMoodActivity injectCreateMoodActivity(CreateMoodActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, DaggerApplicationComponent.this.getIBasePresenter());
            CreateMoodActivity_MembersInjector.injectCreateMoodPresenter(instance, getICreateMoodPresenter());
            return instance;
        }
    }

    private final class CreateMoodActivitySubcomponentFactory implements ActivityBuilder_BindCreateMoodActivity.CreateMoodActivitySubcomponent.Factory {

        @Override
        public ActivityBuilder_BindCreateMoodActivity.CreateMoodActivitySubcomponent create(CreateMoodActivity activity) {
            // A null activity throws here, and a new module is created for each subcomponent.
            Preconditions.checkNotNull(activity);
            return new CreateMoodActivitySubcomponentImpl(new CreateMoodActivityModule(), activity);
        }
    }

    private final class ModulesFragmentSubcomponentImpl implements ActivityBuilder_BindViewModuleFragment$app_release.ModulesFragmentSubcomponent {
        private final ViewModuleModule viewModuleModule;

        private ModulesFragmentSubcomponentImpl(ViewModuleModule viewModuleModule, ModulesFragment fragment) {
            this.viewModuleModule = viewModuleModule;
        }

        /**
         * Each getter below builds a fresh use case from the outer providers on every call. None
         * of them are stored.
         */
        private ChangeControllableItemStatusUseCase getChangeControllableItemStatusUseCase() {
            return new ChangeControllableItemStatusUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private LeaveDeviceUseCase getLeaveDeviceUseCase() {
            return new LeaveDeviceUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Deleting a group also needs the app repository and the widget manager, besides the group
         * and local device repositories.
         */
        private DeleteGroupUseCase getDeleteGroupUseCase() {
            return new DeleteGroupUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideAppRepoProvider.get(), provideWidgetManagerProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Deleting a mood takes the device repository in addition to everything group deletion
         * uses. The argument order here differs from DeleteGroupUseCase, so keep it matched to
         * this constructor.
         */
        private DeleteMoodUseCase getDeleteMoodUseCase() {
            return new DeleteMoodUseCase(provideGroupRepoProvider.get(), provideAppRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideWidgetManagerProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private ApplyMoodUseCase getApplyMoodUseCase() {
            return new ApplyMoodUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

    }
}
