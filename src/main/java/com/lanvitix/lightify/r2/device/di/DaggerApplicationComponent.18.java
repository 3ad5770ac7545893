package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.DeletePreferenceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveUserInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetEmailPreferenceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UserInfoSavedState;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeletePreference;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewModule;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewModule_ProvideContactSensorOverviewPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.IContactSensorOverviewContract;
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.DeletePreferencesActivity;
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.DeletePreferencesActivityModule;
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.DeletePreferencesActivityModule_ProvideDeletePreferencesPresenterFactory;
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.DeletePreferencesActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.DeletePreferencesPresenterImpl;
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.DeletePreferencesPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.IDeletePreferencesContract;
import com.lanvitix.lightify.ui.view.useraccount.IUserAccountViewContract;
import com.lanvitix.lightify.ui.view.useraccount.UserAccountActivity;
import com.lanvitix.lightify.ui.view.useraccount.UserAccountActivityModule;
import com.lanvitix.lightify.ui.view.useraccount.UserAccountActivityModule_ProvideUserAccountPresenterFactory;
import com.lanvitix.lightify.ui.view.useraccount.UserAccountPresenterImpl;
import com.lanvitix.lightify.ui.view.useraccount.UserAccountPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph: holds one Provider per shared dependency and builds a per-screen subcomponent
 * for each activity or fragment that asks Dagger to inject it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Subcomponent for one ContactSensorOverviewFragment; each instance keeps its own module, so
     * no module state is shared between fragments.
     */
    private final class ContactSensorOverviewFragmentSubcomponentImpl implements ActivityBuilder_BindContactSensorOverviewFragment.ContactSensorOverviewFragmentSubcomponent {

        private final ContactSensorOverviewModule contactSensorOverviewModule;

        private ContactSensorOverviewFragmentSubcomponentImpl(ContactSensorOverviewModule contactSensorOverviewModuleParam, ContactSensorOverviewFragment contactSensorOverviewFragmentParam) {
            contactSensorOverviewModule = contactSensorOverviewModuleParam;

        }

        /**
         * Builds a new presenter on every call. The constructor arguments must stay in the same
         * order as the ContactSensorOverviewFragmentPresenterImpl constructor, and the
         * base-presenter fields are filled in only after construction.
         */
        private ContactSensorOverviewFragmentPresenterImpl getContactSensorOverviewFragmentPresenterImpl() {
            return injectContactSensorOverviewFragmentPresenterImpl(ContactSensorOverviewFragmentPresenterImpl_Factory.newInstance(getGetLightsUseCase(), getGetNodeByIdUseCase(), getUpdateNodeNameUseCase(), provideAppConfiguration$app_releaseProvider.get(), getEnableDisableSensorActivityUseCase(), getDeleteSensorActivityUseCase(), getSensorUIUtils(), provideAdsUnitsModuleProvider.get()));
        }

        private IContactSensorOverviewContract.IContactSensorOverviewPresenter getIContactSensorOverviewPresenter() {
            // The module method takes the concrete presenter and hands it back as the contract
            // interface, so the fragment depends only on IContactSensorOverviewPresenter.
            return ContactSensorOverviewModule_ProvideContactSensorOverviewPresenter$app_releaseFactory.provideContactSensorOverviewPresenter$app_release(contactSensorOverviewModule, getContactSensorOverviewFragmentPresenterImpl());
        }

        @Override
        public void inject(ContactSensorOverviewFragment contactSensorOverviewFragment) {
            injectContactSensorOverviewFragment(contactSensorOverviewFragment);
        }

        /**
         * Field injection runs after the constructor has returned, so the presenter must not use
         * the error factory, logger, time format, network utils or the app-state and region use
         * cases from inside its constructor; they are still unset at that point.
         */
        private ContactSensorOverviewFragmentPresenterImpl injectContactSensorOverviewFragmentPresenterImpl(ContactSensorOverviewFragmentPresenterImpl instance) {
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
         * The fragment receives only its presenter here, and a new one each time inject is called,
         * so a second inject replaces the presenter it held before.
         */
        private ContactSensorOverviewFragment injectContactSensorOverviewFragment(ContactSensorOverviewFragment instance) {
            ContactSensorOverviewFragment_MembersInjector.injectContactSensorOverviewPresenter(instance, getIContactSensorOverviewPresenter());
            return instance;
        }
    }

    private final class ContactSensorOverviewFragmentSubcomponentFactory implements ActivityBuilder_BindContactSensorOverviewFragment.ContactSensorOverviewFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindContactSensorOverviewFragment.ContactSensorOverviewFragmentSubcomponent create(ContactSensorOverviewFragment contactSensorOverviewFragment) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException, so a null fragment
            // fails here instead of later inside inject.
            Preconditions.checkNotNull(contactSensorOverviewFragment);
            // A fresh module is created for every subcomponent, so each fragment gets its own
            // ContactSensorOverviewModule.
            return new ContactSensorOverviewFragmentSubcomponentImpl(new ContactSensorOverviewModule(), contactSensorOverviewFragment);
        }
    }

    /**
     * This activity needs only the base-activity fields, so its subcomponent has no module of its
     * own.
     */
    private final class ContactSensorOverviewActivitySubcomponentImpl implements ActivityBuilder_BindContactSensorOverviewActivity.ContactSensorOverviewActivitySubcomponent {

        private ContactSensorOverviewActivitySubcomponentImpl(ContactSensorOverviewActivity contactSensorOverviewActivityParam) {}

        @Override
        public void inject(ContactSensorOverviewActivity contactSensorOverviewActivity) {
            injectContactSensorOverviewActivity(contactSensorOverviewActivity);
        }

        /**
         * Every field set here comes from the outer component; nothing specific to the contact
         * sensor screen is injected into the activity.
         */
        private ContactSensorOverviewActivity injectContactSensorOverviewActivity(ContactSensorOverviewActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            return instance;
        }
    }

    private final class ContactSensorOverviewActivitySubcomponentFactory implements ActivityBuilder_BindContactSensorOverviewActivity.ContactSensorOverviewActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindContactSensorOverviewActivity.ContactSensorOverviewActivitySubcomponent create(ContactSensorOverviewActivity contactSensorOverviewActivity) {
            Preconditions.checkNotNull(contactSensorOverviewActivity);
            return new ContactSensorOverviewActivitySubcomponentImpl(contactSensorOverviewActivity);
        }
    }

    private final class DeletePreferencesActivitySubcomponentImpl implements ActivityBuilder_BindDeletePreferencesActivity.DeletePreferencesActivitySubcomponent {

        private final DeletePreferencesActivityModule deletePreferencesActivityModule;

        private DeletePreferencesActivitySubcomponentImpl(DeletePreferencesActivityModule deletePreferencesActivityModuleParam, DeletePreferencesActivity deletePreferencesActivityParam) {
            deletePreferencesActivityModule = deletePreferencesActivityModuleParam;

        }

        /**
         * A new use case is built on every call. Whether the repositories inside it are shared
         * depends on how the component's providers are scoped, not on this method.
         */
        private DeletePreferenceUseCase getDeletePreferenceUseCase() {
            return new DeletePreferenceUseCase(provideDeletePrefRepoProvider.get(), provideAlertRepoProvider.get(), provideAppRepoProvider.get(), provideDeviceRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDynamicPresetRepoProvider.get(), provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetGroupsUseCase getGetGroupsUseCase() {
            return new GetGroupsUseCase(provideGroupRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetMoodsUseCase getGetMoodsUseCase() {
            return new GetMoodsUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetScheduleListUseCase getGetScheduleListUseCase() {
            return new GetScheduleListUseCase(provideScheduleRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private DeletePreferencesPresenterImpl getDeletePreferencesPresenterImpl() {
            // Argument order must match the DeletePreferencesPresenterImpl constructor: delete,
            // groups, moods, configuration, schedules, ads helper.
            return injectDeletePreferencesPresenterImpl(DeletePreferencesPresenterImpl_Factory.newInstance(getDeletePreferenceUseCase(), getGetGroupsUseCase(), getGetMoodsUseCase(), provideAppConfiguration$app_releaseProvider.get(), getGetScheduleListUseCase(), provideAdsUnitsModuleProvider.get()));
        }

        private IDeletePreferencesContract.IDeletePreferencesPresenter getIDeletePreferencesPresenter() {
            return DeletePreferencesActivityModule_ProvideDeletePreferencesPresenterFactory.provideDeletePreferencesPresenter(deletePreferencesActivityModule, getDeletePreferencesPresenterImpl());
        }

        @Override
        public void inject(DeletePreferencesActivity deletePreferencesActivity) {
            injectDeletePreferencesActivity(deletePreferencesActivity);
        }

        /**
         * Same base-presenter wiring as the contact sensor presenter. It runs after construction,
         * so these fields are unavailable inside the constructor.
         */
        private DeletePreferencesPresenterImpl injectDeletePreferencesPresenterImpl(DeletePreferencesPresenterImpl instance) {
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
         * The base-activity fields are set first and the screen presenter last. The activity
         * therefore holds two presenters: the shared base one and the delete-preferences one.
         */
        private DeletePreferencesActivity injectDeletePreferencesActivity(DeletePreferencesActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            // A new presenter and new use cases are built on every inject call, so the presenter
            // does not survive the activity being injected again.
            DeletePreferencesActivity_MembersInjector.injectDeletePreferencesPresenter(instance, getIDeletePreferencesPresenter());
            return instance;
        }
    }

    private final class DeletePreferencesActivitySubcomponentFactory implements ActivityBuilder_BindDeletePreferencesActivity.DeletePreferencesActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindDeletePreferencesActivity.DeletePreferencesActivitySubcomponent create(DeletePreferencesActivity deletePreferencesActivity) {
            // Throws NullPointerException for a null activity before any module is created.
            Preconditions.checkNotNull(deletePreferencesActivity);
            // Each subcomponent gets its own DeletePreferencesActivityModule instance.
            return new DeletePreferencesActivitySubcomponentImpl(new DeletePreferencesActivityModule(), deletePreferencesActivity);
        }
    }

    /**
     * Subcomponent for UserAccountActivity. Its module is kept so the presenter binding can go
     * through it.
     */
    private final class UserAccountActivitySubcomponentImpl implements ActivityBuilder_BindUserAccountActivityy.UserAccountActivitySubcomponent {

        private final UserAccountActivityModule userAccountActivityModule;

        private UserAccountActivitySubcomponentImpl(UserAccountActivityModule userAccountActivityModuleParam, UserAccountActivity userAccountActivityParam) {
            userAccountActivityModule = userAccountActivityModuleParam;

        }

        /**
         * Takes the account, session, app, local-device and device repositories, then the
         * background executor and the UI thread, in that order.
         */
        private SaveUserInfoUseCase getSaveUserInfoUseCase() {
            return new SaveUserInfoUseCase(provideAccountRepoProvider.get(), provideSessionRepoProvider.get(), provideAppRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private SetEmailPreferenceUseCase getSetEmailPreferenceUseCase() {
            return new SetEmailPreferenceUseCase(provideAccountRepoProvider.get(), provideDeviceRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideAppRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Wraps only the account repository; a new instance is built each time the presenter is
         * built.
         */
        private UserInfoSavedState getUserInfoSavedState() {
            return new UserInfoSavedState(provideAccountRepoProvider.get());
        }

        private UserAccountPresenterImpl getUserAccountPresenterImpl() {
            // Argument order must match the UserAccountPresenterImpl constructor: configuration,
            // save, email preference, fetch current user, saved state, ads helper.
            return injectUserAccountPresenterImpl(UserAccountPresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), getSaveUserInfoUseCase(), getSetEmailPreferenceUseCase(), getFetchCurrentUserInfoUseCase(), getUserInfoSavedState(), provideAdsUnitsModuleProvider.get()));
        }

        private IUserAccountViewContract.IUserAccountPresenter getIUserAccountPresenter() {
            // The module returns the concrete presenter typed as the contract interface.
            return UserAccountActivityModule_ProvideUserAccountPresenterFactory.provideUserAccountPresenter(userAccountActivityModule, getUserAccountPresenterImpl());
        }

        @Override
        public void inject(UserAccountActivity userAccountActivity) {
            injectUserAccountActivity(userAccountActivity);
        }

    }

    /**
     * Shared providers read by every subcomponent above. They are not final, so each must be
     * assigned before any subcomponent calls get(); an unset one makes get() throw
     * NullPointerException.
     */
    private Provider<IAccountRepo> provideAccountRepoProvider;

    private Provider<AdsHelper> provideAdsUnitsModuleProvider;

    private Provider<IAlertRepo> provideAlertRepoProvider;

    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

    private Provider<IAppRepo> provideAppRepoProvider;

    private Provider<IDeletePreference> provideDeletePrefRepoProvider;

    private Provider<IDeviceRepo> provideDeviceRepoProvider;

    private Provider<IDynamicPresetsRepo> provideDynamicPresetRepoProvider;

    private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

    private Provider<IGroupRepo> provideGroupRepoProvider;

    private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

    private Provider<Navigator> provideNavigator$app_releaseProvider;

    private Provider<INodeRepo> provideNodeRepoProvider;

    private Provider<INotificationManager> provideNotificationProvider;

    /**
     * Passed as the last argument to every use case built here, right after the background
     * executor; keep that pair in this order when adding use cases.
     */
    private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

    private Provider<IScheduleRepo> provideScheduleRepoProvider;

    private Provider<ISessionRepo> provideSessionRepoProvider;

    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

}
