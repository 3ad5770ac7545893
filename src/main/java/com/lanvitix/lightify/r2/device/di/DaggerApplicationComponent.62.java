package com.lanvitix.lightify.r2.device.di;

import android.app.Application;
import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.device.di.scope.TcpModule;
import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.device.preferences.AppPreferenceModule;
import com.lanvitix.lightify.r2.device.preferences.UserPreferenceModule;
import com.lanvitix.lightify.r2.device.preferences.WidgetPreferenceModule;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManagerModule;
import com.lanvitix.lightify.r2.domain.db.module.DBProviderModule;
import com.lanvitix.lightify.r2.domain.db.module.IDBUtilModule;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.AddDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.MigrateOlderSessionDataUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ResetPollingTimestampUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivityModule;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.landing.LandingActivity;
import com.lanvitix.lightify.ui.view.landing.LandingActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.landing.LandingPresenterImpl;
import com.lanvitix.lightify.ui.view.landing.LandingPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.registration.RegistrationFormActivity;
import com.lanvitix.lightify.ui.view.registration.RegistrationFormActivityModule;
import com.lanvitix.lightify.ui.view.registration.RegistrationFormActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.registration.RegistrationPresenterImpl;
import com.lanvitix.lightify.ui.view.registration.scanner.IQRScannerContract;
import com.lanvitix.lightify.ui.view.registration.scanner.QRScanPresenterImpl;
import com.lanvitix.lightify.ui.view.registration.scanner.QRScanPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivity;
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivityModule;
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivityModule_ProvideQRScannerPresenterFactory;
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.splash.SplashActivity;
import com.lanvitix.lightify.ui.view.splash.SplashActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.splash.SplashPresenterImpl;
import com.lanvitix.lightify.ui.view.splash.SplashPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the app. The provider fields hold the component-wide bindings that the activity
 * subcomponents below read through get() at injection time.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

    private Provider<IAppRepo> provideAppRepoProvider;

    private Provider<CloudApiClient> provideCloudApiClientProvider;

    private Provider<IDBService> provideDatabaseProvider;

    private Provider<IDeviceRepo> provideDeviceRepoProvider;

    private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

    private Provider<Navigator> provideNavigator$app_releaseProvider;

    private Provider<INotificationManager> provideNotificationProvider;

    private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

    private Provider<ISessionRepo> provideSessionRepoProvider;

    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

    private Provider<AppPreference> providesAppPreferenceProvider;

    /**
     * Supplied through the builder and kept for the whole life of the component.
     */
    private final Application application;

    /**
     * Per-activity graph for the registration form, created by the factory below for each activity
     * handed to it.
     */
    private final class RegistrationFormActivitySubcomponentImpl implements ActivityBuilder_BindRegistrationActivity.RegistrationFormActivitySubcomponent {
        private RegistrationFormActivitySubcomponentImpl(RegistrationFormActivityModule registrationFormActivityModule,
                RegistrationFormActivity registrationFormActivity) {
        }

        @Override
        public void inject(RegistrationFormActivity activity) {
            injectRegistrationFormActivity(activity);
        }

        private RegistrationPresenterImpl injectRegistrationPresenterImpl(RegistrationPresenterImpl instance) {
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
         * Provider values are read when inject runs, not when the subcomponent is created. The
         * base members are set first and the registration presenter last.
         */
        private RegistrationFormActivity injectRegistrationFormActivity(RegistrationFormActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            RegistrationFormActivity_MembersInjector.injectRegistrationPresenter(instance, getIRegistrationPresenter());
            return instance;
        }
    }

    private final class RegistrationFormActivitySubcomponentFactory implements ActivityBuilder_BindRegistrationActivity.RegistrationFormActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindRegistrationActivity.RegistrationFormActivitySubcomponent create(RegistrationFormActivity activity) {
            // A null activity fails here with a NullPointerException before any module or
            // subcomponent is created.
            Preconditions.checkNotNull(activity);
            return new RegistrationFormActivitySubcomponentImpl(new RegistrationFormActivityModule(), activity);
        }
    }

    private final class QRScannerActivitySubcomponentImpl implements ActivityBuilder_BindQRScannerActivity.QRScannerActivitySubcomponent {
        /**
         * Kept as a field because the presenter binding is an instance method on this module. Each
         * factory call supplies its own module, so no module state is shared between scanner
         * activities.
         */
        private final QRScannerActivityModule qRScannerActivityModule;

        private QRScannerActivitySubcomponentImpl(QRScannerActivityModule qRScannerActivityModule, QRScannerActivity qRScannerActivity) {
            this.qRScannerActivityModule = qRScannerActivityModule;
        }

        /**
         * A new AddDeviceUseCase per scanner presenter, combining the device repo with the
         * background executor and the UI-thread object.
         */
        private AddDeviceUseCase getAddDeviceUseCase() {
            return new AddDeviceUseCase(provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(),
                    providePostExecutionThread$app_releaseProvider.get());
        }

        private QRScanPresenterImpl getQRScanPresenterImpl() {
            return injectQRScanPresenterImpl(QRScanPresenterImpl_Factory.newInstance(getAddDeviceUseCase()));
        }

        private IQRScannerContract.IQRScannerPresenter getIQRScannerPresenter() {
            // The presenter the activity receives is whatever this stored module returns for the
            // QR scanner. The freshly built QRScanPresenterImpl is only the input to that call.
            return QRScannerActivityModule_ProvideQRScannerPresenterFactory.provideQRScannerPresenter(qRScannerActivityModule, getQRScanPresenterImpl());
        }

        @Override
        public void inject(QRScannerActivity activity) {
            injectQRScannerActivity(activity);
        }

        private QRScanPresenterImpl injectQRScanPresenterImpl(QRScanPresenterImpl instance) {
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
         * The base activity members come first, then the scanner presenter chosen by the module.
         */
        private QRScannerActivity injectQRScannerActivity(QRScannerActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            QRScannerActivity_MembersInjector.injectQrScannerPresenter(instance, getIQRScannerPresenter());
            return instance;
        }
    }

    private final class QRScannerActivitySubcomponentFactory implements ActivityBuilder_BindQRScannerActivity.QRScannerActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindQRScannerActivity.QRScannerActivitySubcomponent create(QRScannerActivity activity) {
            // A null activity is rejected here, before a QRScannerActivityModule is created for
            // it.
            Preconditions.checkNotNull(activity);
            // A new QRScannerActivityModule per activity, so each subcomponent's presenter binding
            // works on its own module.
            return new QRScannerActivitySubcomponentImpl(new QRScannerActivityModule(), activity);
        }
    }

    private final class LandingActivitySubcomponentImpl implements ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent {
        private LandingActivitySubcomponentImpl(LandingActivity landingActivity) {
        }

        private LandingPresenterImpl getLandingPresenterImpl() {
            // The landing activity gets the concrete LandingPresenterImpl directly, with no module
            // in between, unlike the QR scanner.
            return injectLandingPresenterImpl(LandingPresenterImpl_Factory.newInstance(getCheckCloudReachabilityUseCase()));
        }

        @Override
        public void inject(LandingActivity activity) {
            injectLandingActivity(activity);
        }

        /**
         * Sets the same nine BasePresenter members, in the same order, as the other presenter
         * injectors. A member added to BasePresenter has to be added to each of these methods, or
         * that presenter keeps it unset.
         */
        private LandingPresenterImpl injectLandingPresenterImpl(LandingPresenterImpl instance) {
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
         * The base activity members come first, then the landing presenter built by this
         * subcomponent.
         */
        private LandingActivity injectLandingActivity(LandingActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            LandingActivity_MembersInjector.injectLandingPresenter(instance, getLandingPresenterImpl());
            return instance;
        }
    }

    private final class LandingActivitySubcomponentFactory implements ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent create(LandingActivity activity) {
            // A null activity is rejected before the subcomponent is built.
            Preconditions.checkNotNull(activity);
            return new LandingActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Per-activity graph for the splash screen. Its use cases are built here on each call from the
     * component-level providers.
     */
    private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
        private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {
        }

        /**
         * Each of these getters constructs a new use case per call, so no two presenters share a
         * use-case instance. Only the repositories, the background executor and the UI thread come
         * from the component-level providers.
         */
        private MigrateOlderSessionDataUseCase getMigrateOlderSessionDataUseCase() {
            return new MigrateOlderSessionDataUseCase(provideSessionRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(),
                    providePostExecutionThread$app_releaseProvider.get());
        }

        private ResetPollingTimestampUseCase getResetPollingTimestampUseCase() {
            return new ResetPollingTimestampUseCase(provideSessionRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(),
                    providePostExecutionThread$app_releaseProvider.get());
        }

        private RegionChangeUseCase getRegionChangeUseCase() {
            return new RegionChangeUseCase(provideCloudApiClientProvider.get(), provideAppConfiguration$app_releaseProvider.get(),
                    provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private SaveAppStateUseCase getSaveAppStateUseCase() {
            return new SaveAppStateUseCase(provideAppRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(),
                    providePostExecutionThread$app_releaseProvider.get());
        }

        private GetActiveDeviceUseCase getGetActiveDeviceUseCase() {
            return new GetActiveDeviceUseCase(provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(),
                    providePostExecutionThread$app_releaseProvider.get());
        }

        private GetActiveUserUseCase getGetActiveUserUseCase() {
            return new GetActiveUserUseCase(provideDatabaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(),
                    providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Builds a new presenter on every call. The two session use cases and the app preference
         * go to the constructor, then the BasePresenter members are set on that same instance
         * before it is returned.
         */
        private SplashPresenterImpl getSplashPresenterImpl() {
            return injectSplashPresenterImpl(SplashPresenterImpl_Factory.newInstance(getMigrateOlderSessionDataUseCase(), getResetPollingTimestampUseCase(),
                    providesAppPreferenceProvider.get()));
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        private SplashPresenterImpl injectSplashPresenterImpl(SplashPresenterImpl instance) {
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
         * The splash activity receives only its presenter and navigator. None of the BaseActivity
         * members set for the other activities (logger, notification manager, android injector,
         * base presenter) are set here, so splash code must not rely on them.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            SplashActivity_MembersInjector.injectSplashPresenter(instance, getSplashPresenterImpl());
            SplashActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            return instance;
        }
    }

    private final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
            // A null activity is rejected before the subcomponent is built.
            Preconditions.checkNotNull(activity);
            return new SplashActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Builder for the root graph. The application is its only required input.
     */
    private static final class Builder implements ApplicationComponent.Builder {
        private Application application;

        @Override
        public Builder application(Application application) {
            // Rejects null at once, so a missing application surfaces at this call rather than
            // later in build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public ApplicationComponent build() {
            // Throws IllegalStateException if application(...) was never called on this builder.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Every build() creates new module instances, so components from separate builders
            // share no module state. The application is the only object supplied from outside.
            return new DaggerApplicationComponent(new ErrorModule(), new ConfigurationModule(), new DeviceLayerModule(),
                    new AppContextModule(), new ExecuterModule(), new NavigatorModule(), new CommandJobModule(), new MdnsModule(),
                    new RepositoryModule(), new DomainDeviceLayerModule(), new AppConfigurationModule(), new SwitchConfigurationModule(),
                    new TcpModule(), new BaseActivityModule(), new TimeFormatModule(), new NotificationSchedulerModule(),
                    new UserPreferenceModule(), new AppPreferenceModule(), new WidgetPreferenceModule(), new WidgetManagerModule(),
                    new DBProviderModule(), new IDBUtilModule(), new CommandJobOperationModule(), application);
        }
    }
}
