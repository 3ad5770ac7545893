package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.data.repository.UserPreferenceRepo;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.EditLightOnFirmwareUpdateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetReorderCategoryListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveReorderCategoryListUseCase;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.node.EditLightActivityModule;
import com.lanvitix.lightify.ui.view.modules.node.EditLightFragment;
import com.lanvitix.lightify.ui.view.modules.reordersection.IReorderSectionsActivityContract;
import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsActivity;
import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsActivityPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsActivityPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsModule;
import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsModule_ProvideReorderSectionsLightPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.ILightStatusAfterFirmwareUpdateContract;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusAfterFirmwareUpdateActivity;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusAfterFirmwareUpdateFragment;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusAfterFirmwareUpdateFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusAfterFirmwareUpdatePresenterImpl;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusAfterFirmwareUpdatePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusOnFirmwareUpdateModule;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusOnFirmwareUpdateModule_ProvideLightStatusOnFirmwareUpdateModule$app_releaseFactory;
import com.lanvitix.lightify.ui.view.webview.IURLViewContract;
import com.lanvitix.lightify.ui.view.webview.URLViewActivity;
import com.lanvitix.lightify.ui.view.webview.URLViewActivityModule;
import com.lanvitix.lightify.ui.view.webview.URLViewActivityModule_ProvideURLViewPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.webview.URLViewActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.webview.URLViewPresenterImpl;
import com.lanvitix.lightify.ui.view.webview.URLViewPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that wires the screens below; each nested subcomponent reaches the shared
 * providers through DaggerApplicationComponent.this, so they must stay inner (non-static) classes.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Subcomponent for one LightStatusAfterFirmwareUpdateFragment; the factory below creates one
     * per create() call.
     */
    private final class LightStatusAfterFirmwareUpdateFragmentSubcomponentImpl implements ActivityBuilder_BindLightStatusOnFirmwareUpdateviewFragment$app_release.LightStatusAfterFirmwareUpdateFragmentSubcomponent {
        private final LightStatusOnFirmwareUpdateModule lightStatusOnFirmwareUpdateModule;

        /**
         * The fragment argument is not stored; only the module is kept, because the presenter
         * provide method needs it.
         */
        private LightStatusAfterFirmwareUpdateFragmentSubcomponentImpl(LightStatusOnFirmwareUpdateModule lightStatusOnFirmwareUpdateModule, LightStatusAfterFirmwareUpdateFragment fragment) {
            this.lightStatusOnFirmwareUpdateModule = lightStatusOnFirmwareUpdateModule;
        }

        /**
         * Builds a new use case on every call; nothing here caches it, so each presenter gets its
         * own instance.
         */
        private GetLightsUseCase getGetLightsUseCase() {
            return new GetLightsUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * New instance per call, like getGetLightsUseCase; the node repo and both thread providers
         * are the same ones the lights use case reads.
         */
        private EditLightOnFirmwareUpdateUseCase getEditLightOnFirmwareUpdateUseCase() {
            return new EditLightOnFirmwareUpdateUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Constructor arguments come first through newInstance, and the base presenter members are
         * set after that, so the constructor must not rely on them.
         */
        private LightStatusAfterFirmwareUpdatePresenterImpl getLightStatusAfterFirmwareUpdatePresenterImpl() {
            return this.injectLightStatusAfterFirmwareUpdatePresenterImpl(LightStatusAfterFirmwareUpdatePresenterImpl_Factory.newInstance(this.getGetLightsUseCase(), this.getEditLightOnFirmwareUpdateUseCase(), DaggerApplicationComponent.this.provideAppConfigurationModuleProvider.get(), DaggerApplicationComponent.this.provideAdsUnitsModuleProvider.get()));
        }

        /**
         * The module's provide method decides what is exposed under the presenter interface; since
         * the impl is rebuilt here, every inject gets a fresh presenter.
         */
        private ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdatePresenter getIEditLightAfterFirmwareUpdatePresenter() {
            return LightStatusOnFirmwareUpdateModule_ProvideLightStatusOnFirmwareUpdateModule$app_releaseFactory.provideLightStatusOnFirmwareUpdateModule$app_release(this.lightStatusOnFirmwareUpdateModule, this.getLightStatusAfterFirmwareUpdatePresenterImpl());
        }

        @Override
        public void inject(LightStatusAfterFirmwareUpdateFragment fragment) {
            this.injectLightStatusAfterFirmwareUpdateFragment(fragment);
        }

        /**
         * Sets all nine base presenter members before returning; a presenter handed out without
         * this would have them unset.
         */
        private LightStatusAfterFirmwareUpdatePresenterImpl injectLightStatusAfterFirmwareUpdatePresenterImpl(LightStatusAfterFirmwareUpdatePresenterImpl impl) {
            BasePresenter_MembersInjector.injectErrorFactory(impl, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(impl, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(impl, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(impl, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(impl, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(impl, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(impl, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(impl, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(impl, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return impl;
        }

        /**
         * Only the presenter is injected here; this fragment gets no base activity members.
         */
        private LightStatusAfterFirmwareUpdateFragment injectLightStatusAfterFirmwareUpdateFragment(LightStatusAfterFirmwareUpdateFragment fragment) {
            LightStatusAfterFirmwareUpdateFragment_MembersInjector.injectPresenter(fragment, this.getIEditLightAfterFirmwareUpdatePresenter());
            return fragment;
        }
    }

    private final class LightStatusAfterFirmwareUpdateFragmentSubcomponentFactory implements ActivityBuilder_BindLightStatusOnFirmwareUpdateviewFragment$app_release.LightStatusAfterFirmwareUpdateFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindLightStatusOnFirmwareUpdateviewFragment$app_release.LightStatusAfterFirmwareUpdateFragmentSubcomponent create(LightStatusAfterFirmwareUpdateFragment fragment) {
            // A null fragment fails here with NullPointerException instead of later inside
            // injection.
            Preconditions.checkNotNull(fragment);
            // A new module per subcomponent, so no module state is shared between fragments.
            return new LightStatusAfterFirmwareUpdateFragmentSubcomponentImpl(new LightStatusOnFirmwareUpdateModule(), fragment);
        }
    }

    private final class LightStatusAfterFirmwareUpdateActivitySubcomponentImpl implements ActivityBuilder_BindLightStatusOnFirmwareUpdateviewActivity.LightStatusAfterFirmwareUpdateActivitySubcomponent {
        /**
         * The activity argument is unused; this subcomponent holds no module.
         */
        private LightStatusAfterFirmwareUpdateActivitySubcomponentImpl(LightStatusAfterFirmwareUpdateActivity activity) {
        }

        @Override
        public void inject(LightStatusAfterFirmwareUpdateActivity activity) {
            this.injectLightStatusAfterFirmwareUpdateActivity(activity);
        }

        /**
         * This screen receives only the base activity members and no screen-specific presenter.
         */
        private LightStatusAfterFirmwareUpdateActivity injectLightStatusAfterFirmwareUpdateActivity(LightStatusAfterFirmwareUpdateActivity activity) {
            BaseActivity_MembersInjector.injectLogger(activity, DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(activity, DaggerApplicationComponent.this.provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(activity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(activity, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(activity, DaggerApplicationComponent.this.getIBasePresenter());
            return activity;
        }
    }

    private final class LightStatusAfterFirmwareUpdateActivitySubcomponentFactory implements ActivityBuilder_BindLightStatusOnFirmwareUpdateviewActivity.LightStatusAfterFirmwareUpdateActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindLightStatusOnFirmwareUpdateviewActivity.LightStatusAfterFirmwareUpdateActivitySubcomponent create(LightStatusAfterFirmwareUpdateActivity activity) {
            // Rejects a null activity before any subcomponent is built.
            Preconditions.checkNotNull(activity);
            return new LightStatusAfterFirmwareUpdateActivitySubcomponentImpl(activity);
        }
    }

    private final class URLViewActivitySubcomponentImpl implements ActivityBuilder_BindURLviewActivity.URLViewActivitySubcomponent {
        private final URLViewActivityModule uRLViewActivityModule;

        /**
         * The activity is not stored; the module is kept for getIURLViewPresenter.
         */
        private URLViewActivitySubcomponentImpl(URLViewActivityModule uRLViewActivityModule, URLViewActivity activity) {
            this.uRLViewActivityModule = uRLViewActivityModule;
        }

        /**
         * New presenter per call, built from the app configuration and ads helper, then given the
         * base presenter members.
         */
        private URLViewPresenterImpl getURLViewPresenterImpl() {
            return this.injectURLViewPresenterImpl(URLViewPresenterImpl_Factory.newInstance(DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideAdsUnitsModuleProvider.get()));
        }

        private IURLViewContract.IURLViewPresenter getIURLViewPresenter() {
            return URLViewActivityModule_ProvideURLViewPresenter$app_releaseFactory.provideURLViewPresenter$app_release(this.uRLViewActivityModule, this.getURLViewPresenterImpl());
        }

        @Override
        public void inject(URLViewActivity activity) {
            this.injectURLViewActivity(activity);
        }

        private URLViewPresenterImpl injectURLViewPresenterImpl(URLViewPresenterImpl impl) {
            BasePresenter_MembersInjector.injectErrorFactory(impl, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(impl, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(impl, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(impl, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(impl, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(impl, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(impl, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(impl, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(impl, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return impl;
        }

        /**
         * Unlike the other activities, this one does not go through BaseActivity_MembersInjector;
         * it gets only its own presenter and a logger.
         */
        private URLViewActivity injectURLViewActivity(URLViewActivity activity) {
            URLViewActivity_MembersInjector.injectUrlViewPresenter(activity, this.getIURLViewPresenter());
            URLViewActivity_MembersInjector.injectLogger(activity, DaggerApplicationComponent.this.getLoggerImpl());
            return activity;
        }
    }

    private final class URLViewActivitySubcomponentFactory implements ActivityBuilder_BindURLviewActivity.URLViewActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindURLviewActivity.URLViewActivitySubcomponent create(URLViewActivity activity) {
            // A null activity throws here; each create() gets its own URLViewActivityModule.
            Preconditions.checkNotNull(activity);
            return new URLViewActivitySubcomponentImpl(new URLViewActivityModule(), activity);
        }
    }

    private final class ReorderSectionsActivitySubcomponentImpl implements ActivityBuilder_BindReorderSections.ReorderSectionsActivitySubcomponent {
        private final ReorderSectionsModule reorderSectionsModule;

        private ReorderSectionsActivitySubcomponentImpl(ReorderSectionsModule reorderSectionsModule, ReorderSectionsActivity activity) {
            this.reorderSectionsModule = reorderSectionsModule;
        }

        /**
         * Each call builds a separate repo, so the get and save use cases below hold two different
         * repo instances over the same database provider.
         */
        private UserPreferenceRepo getUserPreferenceRepo() {
            return new UserPreferenceRepo(DaggerApplicationComponent.this.provideDatabaseProvider.get());
        }

        /**
         * New use case per call, wired to a fresh repo and the shared thread providers.
         */
        private GetReorderCategoryListUseCase getGetReorderCategoryListUseCase() {
            return new GetReorderCategoryListUseCase(this.getUserPreferenceRepo(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private SaveReorderCategoryListUseCase getSaveReorderCategoryListUseCase() {
            return new SaveReorderCategoryListUseCase(this.getUserPreferenceRepo(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Both use cases are built fresh for this presenter; base presenter members are injected
         * after construction.
         */
        private ReorderSectionsActivityPresenterImpl getReorderSectionsActivityPresenterImpl() {
            return this.injectReorderSectionsActivityPresenterImpl(ReorderSectionsActivityPresenterImpl_Factory.newInstance(this.getGetReorderCategoryListUseCase(), this.getSaveReorderCategoryListUseCase(), DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideAdsUnitsModuleProvider.get()));
        }

        /**
         * The module's provide method receives the fully injected impl and decides what is exposed
         * under the presenter interface.
         */
        private IReorderSectionsActivityContract.IReorderSectionsActivityPresenter getIReorderSectionsActivityPresenter() {
            return ReorderSectionsModule_ProvideReorderSectionsLightPresenter$app_releaseFactory.provideReorderSectionsLightPresenter$app_release(this.reorderSectionsModule, this.getReorderSectionsActivityPresenterImpl());
        }

        @Override
        public void inject(ReorderSectionsActivity activity) {
            this.injectReorderSectionsActivity(activity);
        }

        private ReorderSectionsActivityPresenterImpl injectReorderSectionsActivityPresenterImpl(ReorderSectionsActivityPresenterImpl impl) {
            BasePresenter_MembersInjector.injectErrorFactory(impl, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(impl, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(impl, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(impl, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(impl, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(impl, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(impl, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(impl, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(impl, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return impl;
        }

        /**
         * Base activity members are set first, then the screen presenter, so the presenter is the
         * last field assigned before the activity is returned.
         */
        private ReorderSectionsActivity injectReorderSectionsActivity(ReorderSectionsActivity activity) {
            BaseActivity_MembersInjector.injectLogger(activity, DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(activity, DaggerApplicationComponent.this.provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(activity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(activity, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(activity, DaggerApplicationComponent.this.getIBasePresenter());
            ReorderSectionsActivity_MembersInjector.injectReorderSectionActivityPresenter(activity, this.getIReorderSectionsActivityPresenter());
            return activity;
        }
    }

    private final class ReorderSectionsActivitySubcomponentFactory implements ActivityBuilder_BindReorderSections.ReorderSectionsActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindReorderSections.ReorderSectionsActivitySubcomponent create(ReorderSectionsActivity activity) {
            // Null activities are rejected before a module or subcomponent is created.
            Preconditions.checkNotNull(activity);
            return new ReorderSectionsActivitySubcomponentImpl(new ReorderSectionsModule(), activity);
        }
    }

    private final class EditLightFragmentSubcomponentImpl implements ActivityBuilder_BindEditLightFragment$app_release.EditLightFragmentSubcomponent {
        private final EditLightActivityModule editLightActivityModule;

        /**
         * The fragment argument is not kept; only the module is stored.
         */
        private EditLightFragmentSubcomponentImpl(EditLightActivityModule editLightActivityModule, EditLightFragment fragment) {
            this.editLightActivityModule = editLightActivityModule;
        }
    }

    /**
     * Shared by every subcomponent above; each get() call is made at injection time, and whether
     * it returns a shared instance depends on how the provider was built, not on this class.
     */
    private Provider<INodeRepo> provideNodeRepoProvider;
    private Provider<IDBService> provideDatabaseProvider;
    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
    private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
    private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;
    private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;
    private Provider<INotificationManager> provideNotificationProvider;
    /**
     * Typed as the concrete AppConfiguration, separate from the IAppConfiguration provider above;
     * the firmware update presenter takes this one while the other presenters take the interface.
     */
    private Provider<AppConfiguration> provideAppConfigurationModuleProvider;
    private Provider<AdsHelper> provideAdsUnitsModuleProvider;
    private Provider<Navigator> provideNavigator$app_releaseProvider;

}
