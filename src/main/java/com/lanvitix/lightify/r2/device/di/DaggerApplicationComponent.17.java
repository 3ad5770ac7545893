package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ConfigureContactSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetSensorAlertsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RenameSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.nest.ConnectToNestActivity;
import com.lanvitix.lightify.ui.view.nest.ConnectToNestActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationModule;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationModule_ProvideContactSensorCongurationPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.IContactSensorConfigurationContract;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component-wide graph for the app. The nested subcomponent classes are inner, not static, so they
 * read these provider fields directly. Every use case they build draws its repos and thread
 * objects from them. Whether a get() returns the same object each time depends on how each
 * provider is bound.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<Navigator> provideNavigator$app_releaseProvider;

    private Provider<INodeRepo> provideNodeRepoProvider;

    private Provider<IGroupRepo> provideGroupRepoProvider;

    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

    private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

    private Provider<ISensorRepo> provideSensorRepoProvider;

    private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

    private Provider<IDeviceRepo> provideDeviceRepoProvider;

    private Provider<IAlertRepo> provideAlertRepoProvider;

    private Provider<IAppRepo> provideAppRepoProvider;

    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

    private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

    private Provider<INotificationManager> provideNotificationProvider;

    private Provider<AdsHelper> provideAdsUnitsModuleProvider;

    private final class ConnectToNestActivitySubcomponentImpl implements ActivityBuilder_BindConnectToNestActivity.ConnectToNestActivitySubcomponent {
        /**
         * The activity argument is not stored. Injection works only on the instance passed to
         * inject.
         */
        private ConnectToNestActivitySubcomponentImpl(ConnectToNestActivity activity) {
        }

        @Override
        public void inject(ConnectToNestActivity activity) {
            injectConnectToNestActivity(activity);
        }

        /**
         * Base activity fields are filled first, then the screen's own presenter. The instance is
         * returned so callers can chain.
         */
        private ConnectToNestActivity injectConnectToNestActivity(ConnectToNestActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            ConnectToNestActivity_MembersInjector.injectConnectToNestPresenterImpl(instance, getConnectToNestPresenterImpl());
            return instance;
        }
    }

    private final class ConnectToNestActivitySubcomponentFactory implements ActivityBuilder_BindConnectToNestActivity.ConnectToNestActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindConnectToNestActivity.ConnectToNestActivitySubcomponent create(ConnectToNestActivity activity) {
            // A null activity fails here with a NullPointerException before any subcomponent
            // exists.
            Preconditions.checkNotNull(activity);
            return new ConnectToNestActivitySubcomponentImpl(activity);
        }
    }

    private final class ContactSensorConfigurationActivitySubcomponentFactory implements ActivityBuilder_BindContactSensorConfigurationActivity.ContactSensorConfigurationActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindContactSensorConfigurationActivity.ContactSensorConfigurationActivitySubcomponent create(ContactSensorConfigurationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ContactSensorConfigurationActivitySubcomponentImpl(activity);
        }
    }

    private final class ContactSensorConfigurationActivitySubcomponentImpl implements ActivityBuilder_BindContactSensorConfigurationActivity.ContactSensorConfigurationActivitySubcomponent {
        /**
         * The activity argument is not stored. Injection works only on the instance passed to
         * inject.
         */
        private ContactSensorConfigurationActivitySubcomponentImpl(ContactSensorConfigurationActivity instance) {
        }

        @Override
        public void inject(ContactSensorConfigurationActivity activity) {
            injectContactSensorConfigurationActivity(activity);
        }

        /**
         * Only the base activity fields are filled here. This activity gets no screen-specific
         * member injection from this subcomponent.
         */
        private ContactSensorConfigurationActivity injectContactSensorConfigurationActivity(ContactSensorConfigurationActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            return instance;
        }
    }

    private final class ContactSensorConfigurationFragmentSubcomponentFactory implements ActivityBuilder_BindContactSensorConfigurationFragment.ContactSensorConfigurationFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindContactSensorConfigurationFragment.ContactSensorConfigurationFragmentSubcomponent create(ContactSensorConfigurationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A fresh ContactSensorConfigurationModule is made per fragment subcomponent. Whatever
            // the module holds is never shared between two fragments built through this factory.
            return new ContactSensorConfigurationFragmentSubcomponentImpl(new ContactSensorConfigurationModule(), fragment);
        }
    }

    private final class ContactSensorConfigurationFragmentSubcomponentImpl implements ActivityBuilder_BindContactSensorConfigurationFragment.ContactSensorConfigurationFragmentSubcomponent {
        private final ContactSensorConfigurationModule contactSensorConfigurationModule;

        private ContactSensorConfigurationFragmentSubcomponentImpl(ContactSensorConfigurationModule module, ContactSensorConfigurationFragment fragment) {
            this.contactSensorConfigurationModule = module;

        }

        @Override
        public void inject(ContactSensorConfigurationFragment fragment) {
            injectContactSensorConfigurationFragment(fragment);
        }

        /**
         * Use case getters build a new object on every call. Only the repos, executor and UI
         * thread passed in come from the shared providers.
         */
        private GetNodeByIdUseCase getGetNodeByIdUseCase() {
            return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetGroupByIdUseCase getGetGroupByIdUseCase() {
            return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetMoodByIdUseCase getGetMoodByIdUseCase() {
            // Built from the group repo, like GetGroupByIdUseCase and GetMoodsUseCase. There is no
            // separate mood repo in this graph.
            return new GetMoodByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private RenameSensorActivityUseCase getRenameSensorActivityUseCase() {
            // Constructor argument order follows the use case's own signature. Sensor, local
            // device and device repos come first, then the background executor and the UI thread.
            return new RenameSensorActivityUseCase(provideSensorRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private ConfigureContactSensorActivityUseCase getConfigureContactSensorActivityUseCase() {
            // This use case and DeleteSensorActivityUseCase take the same eight dependencies in
            // the same order. A change to one signature does not carry over to the other.
            return new ConfigureContactSensorActivityUseCase(provideSensorRepoProvider.get(), provideAlertRepoProvider.get(), provideAppRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private DeleteSensorActivityUseCase getDeleteSensorActivityUseCase() {
            return new DeleteSensorActivityUseCase(provideSensorRepoProvider.get(), provideAlertRepoProvider.get(), provideAppRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private EnableDisableSensorActivityUseCase getEnableDisableSensorActivityUseCase() {
            return new EnableDisableSensorActivityUseCase(provideSensorRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetMoodsUseCase getGetMoodsUseCase() {
            return new GetMoodsUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetSensorAlertsUseCase getGetSensorAlertsUseCase() {
            return new GetSensorAlertsUseCase(provideAlertRepoProvider.get(), provideAppRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Each inject call builds a whole new presenter graph, with new use cases around the
         * component-wide repos and threads. A fragment injected twice ends up with a different
         * presenter each time.
         */
        private ContactSensorConfigurationFragment injectContactSensorConfigurationFragment(ContactSensorConfigurationFragment instance) {
            ContactSensorConfigurationFragment_MembersInjector.injectContactSensorConfigurationPresenter(instance, getIContactSensorConfigurationPresenter());
            return instance;
        }

        private ContactSensorConfigurationFragmentPresenterImpl getContactSensorConfigurationFragmentPresenterImpl() {
            // The first two constructor arguments are two distinct GetNodeByIdUseCase objects,
            // since getGetNodeByIdUseCase builds a new one on every call. The presenter therefore
            // never receives one shared instance for both. Argument order must match the Factory's
            // newInstance signature exactly, because several parameters share a type and a swap
            // would still compile.
            return injectContactSensorConfigurationFragmentPresenterImpl(ContactSensorConfigurationFragmentPresenterImpl_Factory.newInstance(getGetNodeByIdUseCase(), getGetNodeByIdUseCase(), getGetGroupByIdUseCase(), getGetMoodByIdUseCase(), getRenameSensorActivityUseCase(), getConfigureContactSensorActivityUseCase(), getDeleteSensorActivityUseCase(), getEnableDisableSensorActivityUseCase(), getGetMoodsUseCase(), getGetSensorAlertsUseCase(), getGetActiveUserUseCase(), getAnalyticsFirebaseImpl(), provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
        }

        /**
         * Base presenter fields are set only after the constructor has run inside newInstance. The
         * presenter's constructor must therefore not touch the error factory, logger, time format,
         * network utils or the app-state use cases, because they are still unset at that point.
         */
        private ContactSensorConfigurationFragmentPresenterImpl injectContactSensorConfigurationFragmentPresenterImpl(ContactSensorConfigurationFragmentPresenterImpl instance) {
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
         * The fragment is typed against the contract interface, not the Impl. The module decides
         * which object is exposed, given the freshly built Impl.
         */
        private IContactSensorConfigurationContract.IContactSensorConfigurationPresenter getIContactSensorConfigurationPresenter() {
            return ContactSensorConfigurationModule_ProvideContactSensorCongurationPresenter$app_releaseFactory.provideContactSensorCongurationPresenter$app_release(contactSensorConfigurationModule, getContactSensorConfigurationFragmentPresenterImpl());
        }
    }

    /**
     * Holds its own ContactSensorOverviewModule, passed in at construction. Its use case getters
     * mirror the configuration fragment's, but each subcomponent builds its own copies.
     */
    private final class ContactSensorOverviewFragmentSubcomponentImpl implements ActivityBuilder_BindContactSensorOverviewFragment.ContactSensorOverviewFragmentSubcomponent {
        private final ContactSensorOverviewModule contactSensorOverviewModule;

        private ContactSensorOverviewFragmentSubcomponentImpl(ContactSensorOverviewModule module, ContactSensorOverviewFragment fragment) {
            this.contactSensorOverviewModule = module;

        }

        private GetLightsUseCase getGetLightsUseCase() {
            // Unlike the other getters here, this use case also takes the app configuration,
            // between the node repo and the executor.
            return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetNodeByIdUseCase getGetNodeByIdUseCase() {
            return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private UpdateNodeNameUseCase getUpdateNodeNameUseCase() {
            return new UpdateNodeNameUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private EnableDisableSensorActivityUseCase getEnableDisableSensorActivityUseCase() {
            return new EnableDisableSensorActivityUseCase(provideSensorRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private DeleteSensorActivityUseCase getDeleteSensorActivityUseCase() {
            return new DeleteSensorActivityUseCase(provideSensorRepoProvider.get(), provideAlertRepoProvider.get(), provideAppRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }
    }
}
