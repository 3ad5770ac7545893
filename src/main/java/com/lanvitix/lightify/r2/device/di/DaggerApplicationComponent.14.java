package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.GroupMoodWidgetConfigurationActivity;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.GroupMoodWidgetConfigurationActivity_MembersInjector;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.WidgetConfigurationActivityModule;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.WidgetConfigurationActivityPresenter;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableAnalyticsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchCurrentUserInfoForAnalyticsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentDeviceUserInfo;
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentTimeZoneId;
import com.lanvitix.lightify.r2.domain.interactor.GetTimezoneListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateTimezoneUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.ITrackingAndAnalyticsContract;
import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsActivity;
import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsPresenterImpl;
import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsSettingModule;
import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsSettingModule_ProvideTrackingAndAnalyticsSettingPresenterFactory;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.ITimezoneSettingContract;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingActivity;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingFragment;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingModule;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingModule_ProvideTimezoneSettingPresenterFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Providers shared by every subcomponent below. get() is called only at the point of use, so
     * nothing is obtained from them until an inject method runs.
     */
    private Provider<IAccountRepo> provideAccountRepoProvider;
    private Provider<AdsHelper> provideAdsUnitsModuleProvider;
    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
    private Provider<AppConfiguration> provideAppConfigurationModuleProvider;
    private Provider<IAppRepo> provideAppRepoProvider;
    private Provider<IDeviceRepo> provideDeviceRepoProvider;
    private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
    private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;
    private Provider<Navigator> provideNavigator$app_releaseProvider;
    private Provider<INotificationManager> provideNotificationProvider;
    private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;
    private Provider<UserPreference> providesUserPreferenceProvider;

    /**
     * Implementation class for
     * {@link com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.GroupMoodWidgetConfigurationActivity}
     */
    private final class GroupMoodWidgetConfigurationActivitySubcomponentImpl
            implements
            ActivityBuilder_BindWidgetConfigurationActivity.GroupMoodWidgetConfigurationActivitySubcomponent {
        private GroupMoodWidgetConfigurationActivitySubcomponentImpl(
                WidgetConfigurationActivityModule widgetConfigurationActivityModule,
                GroupMoodWidgetConfigurationActivity instance) {
        }

        @Override
        public void inject(GroupMoodWidgetConfigurationActivity activity) {
            // Delegates so that the injection steps are also reusable as a method that returns the
            // filled instance.
            injectGroupMoodWidgetConfigurationActivity(activity);
        }

        /**
         * Fills the base presenter fields on the given instance and returns it. It is not called
         * anywhere in the shown code of this subcomponent.
         */
        private WidgetConfigurationActivityPresenter injectWidgetConfigurationActivityPresenter(
                WidgetConfigurationActivityPresenter instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance,
                    provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance,
                    provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance,
                    getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance,
                    getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance,
                    getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance,
                    getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance,
                    getGetActiveUserUseCase());
            return instance;
        }

        /**
         * Fills the members common to every base activity first, then the widget configuration
         * presenter. A subclass that reads its presenter during base setup would see it still
         * unset at that point.
         */
        private GroupMoodWidgetConfigurationActivity injectGroupMoodWidgetConfigurationActivity(
                GroupMoodWidgetConfigurationActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance,
                    provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());
            // Navigator comes from its own provider. The instance passed to this activity is
            // whatever that provider's get() returns at injection time.
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance,
                    getIBasePresenter());
            // Set last, after all base activity members are in place.
            GroupMoodWidgetConfigurationActivity_MembersInjector.injectConfigurationPresenter(
                    instance, getIWidgetConfigurationMVPPresenter());
            return instance;
        }
    }

    /**
     * Implementation class for
     * {@link ActivityBuilder_BindWidgetConfigurationActivity.GroupMoodWidgetConfigurationActivitySubcomponent.Factory}
     */
    private final class GroupMoodWidgetConfigurationActivitySubcomponentFactory
            implements
            ActivityBuilder_BindWidgetConfigurationActivity.GroupMoodWidgetConfigurationActivitySubcomponent.Factory {
        @Override
        public
        ActivityBuilder_BindWidgetConfigurationActivity.GroupMoodWidgetConfigurationActivitySubcomponent create(
                GroupMoodWidgetConfigurationActivity activity) {
            // Preconditions.checkNotNull throws NullPointerException for a null activity. A
            // missing instance fails here at creation rather than later inside inject.
            Preconditions.checkNotNull(activity);
            // Each subcomponent gets its own new module object. Nothing a module holds is shared
            // between two activity instances.
            return new GroupMoodWidgetConfigurationActivitySubcomponentImpl(new WidgetConfigurationActivityModule(), activity);
        }
    }

    /**
     * Implementation class for
     * {@link ActivityBuilder_BindTimezoneSettingFragment.TimezoneSettingFragmentSubcomponent}
     */
    private final class TimezoneSettingFragmentSubcomponentImpl
            implements ActivityBuilder_BindTimezoneSettingFragment.TimezoneSettingFragmentSubcomponent {
        private final TimezoneSettingModule timezoneSettingModule;

        /**
         * The fragment is required to be non-null by the factory but is not kept. The module is
         * the only state this subcomponent holds.
         */
        private TimezoneSettingFragmentSubcomponentImpl(TimezoneSettingModule timezoneSettingModule,
                                                        TimezoneSettingFragment instance) {
            this.timezoneSettingModule = timezoneSettingModule;
        }

        /**
         * Every call creates a new use case and asks each provider again. Whether repositories and
         * threads are shared therefore depends only on how those providers behave.
         */
        private UpdateTimezoneUseCase getUpdateTimezoneUseCase() {
            // Order is device repo, local device repo, background executor, then the UI thread.
            // Swapping the two repositories would still compile only if their types matched, and
            // they do not.
            return new UpdateTimezoneUseCase(provideDeviceRepoProvider.get(),
                    provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(),
                    providePostExecutionThread$app_releaseProvider.get());
        }

        private GetCurrentDeviceUserInfo getGetCurrentDeviceUserInfo() {
            return new GetCurrentDeviceUserInfo(provideDeviceRepoProvider.get(),
                    provideAccountRepoProvider.get(), provideLocalDeviceRepoProvider.get(),
                    provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetTimezoneListUseCase getGetTimezoneListUseCase() {
            // This use case takes no repository. It takes the two threads and the concrete
            // AppConfiguration, not the IAppConfiguration interface that the presenters get.
            return new GetTimezoneListUseCase(provideThreadExecutor$app_releaseProvider.get(),
                    providePostExecutionThread$app_releaseProvider.get(),
                    provideAppConfigurationModuleProvider.get());
        }

        private GetCurrentTimeZoneId getGetCurrentTimeZoneId() {
            return new GetCurrentTimeZoneId(provideDeviceRepoProvider.get(),
                    provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * The presenter is built through its factory and then handed to the base presenter field
         * injection before the module sees it. The module therefore never receives a presenter
         * whose error factory, logger or use cases are still unset. Each call builds a new
         * presenter and new use cases.
         */
        private TimezoneSettingFragmentPresenterImpl getTimezoneSettingFragmentPresenterImpl() {
            // Arguments must match the presenter constructor order: update use case, user
            // preference, current user info, timezone list, current timezone id,
            // IAppConfiguration, then the ads helper.
            return
                    injectTimezoneSettingFragmentPresenterImpl(TimezoneSettingFragmentPresenterImpl_Factory
                            .newInstance(getUpdateTimezoneUseCase(), providesUserPreferenceProvider.get(),
                                    getGetCurrentDeviceUserInfo(), getGetTimezoneListUseCase(), getGetCurrentTimeZoneId(), provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
        }

        /**
         * What the fragment receives is whatever the module returns for the interface, built
         * around a newly made presenter implementation.
         */
        private ITimezoneSettingContract.ITimezoneSettingPresenter getITimezoneSettingPresenter() {
            return TimezoneSettingModule_ProvideTimezoneSettingPresenterFactory
                    .provideTimezoneSettingPresenter(timezoneSettingModule, getTimezoneSettingFragmentPresenterImpl());
        }

        @Override
        public void inject(TimezoneSettingFragment fragment) {
            // Delegates to injectTimezoneSettingFragment. The returned instance is the same object
            // that was passed in.
            injectTimezoneSettingFragment(fragment);
        }

        /**
         * Sets the base presenter fields on an already constructed object and returns that same
         * object, so it can wrap the factory call. The logger, network and use case getters run
         * once per presenter, not once per subcomponent.
         */
        private TimezoneSettingFragmentPresenterImpl injectTimezoneSettingFragmentPresenterImpl(
                TimezoneSettingFragmentPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance,
                    provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance,
                    provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance,
                    getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance,
                    getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance,
                    getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance,
                    getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance,
                    getGetActiveUserUseCase());
            return instance;
        }

        /**
         * The fragment receives only the timezone presenter. None of the base activity members
         * (logger, navigator, notification manager) are injected into it here.
         */
        private TimezoneSettingFragment injectTimezoneSettingFragment(TimezoneSettingFragment instance) {
            TimezoneSettingFragment_MembersInjector.injectTimezoneSettingPresenter(instance,
                    getITimezoneSettingPresenter());
            return instance;
        }
    }

    /**
     * Implementation class for
     * {@link ActivityBuilder_BindTimezoneSettingFragment.TimezoneSettingFragmentSubcomponent.Factory}
     */
    private final class TimezoneSettingFragmentSubcomponentFactory
            implements ActivityBuilder_BindTimezoneSettingFragment.TimezoneSettingFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindTimezoneSettingFragment.TimezoneSettingFragmentSubcomponent create(
                TimezoneSettingFragment fragment) {
            // A null fragment fails here with NullPointerException before any module or
            // subcomponent is made.
            Preconditions.checkNotNull(fragment);
            // One module per fragment subcomponent. Every presenter lookup in that subcomponent
            // goes through this same module object.
            return new TimezoneSettingFragmentSubcomponentImpl(new TimezoneSettingModule(), fragment);
        }
    }

    /**
     * Implementation class for
     * {@link com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingActivity}
     */
    private final class TimezoneSettingActivitySubcomponentImpl
            implements ActivityBuilder_BindTimezoneSettingActivity.TimezoneSettingActivitySubcomponent {
        /**
         * The activity is checked for null by the factory but not kept.
         */
        private TimezoneSettingActivitySubcomponentImpl(TimezoneSettingActivity instance) {
        }

        @Override
        public void inject(TimezoneSettingActivity activity) {
            injectTimezoneSettingActivity(activity);
        }

        /**
         * Only base activity members are set. This activity gets no screen-specific presenter from
         * this subcomponent.
         */
        private TimezoneSettingActivity injectTimezoneSettingActivity(TimezoneSettingActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance,
                    provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance,
                    getIBasePresenter());
            return instance;
        }
    }

    /**
     * Implementation class for
     * {@link ActivityBuilder_BindTimezoneSettingActivity.TimezoneSettingActivitySubcomponent.Factory}
     */
    private final class TimezoneSettingActivitySubcomponentFactory
            implements ActivityBuilder_BindTimezoneSettingActivity.TimezoneSettingActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindTimezoneSettingActivity.TimezoneSettingActivitySubcomponent create(
                TimezoneSettingActivity activity) {
            // A null activity fails here with NullPointerException. This subcomponent takes no
            // module.
            Preconditions.checkNotNull(activity);
            return new TimezoneSettingActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Implementation class for
     * {@link com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsActivity}
     */
    private final class TrackingAndAnalyticsActivitySubcomponentImpl
            implements ActivityBuilder_BindTrackingAndAnalyticsActivity.TrackingAndAnalyticsActivitySubcomponent {
        private final TrackingAndAnalyticsSettingModule trackingAndAnalyticsSettingModule;

        /**
         * The module is kept because getITrackingAndAnalyticsPresenter passes it on each call. The
         * activity argument is not stored.
         */
        private TrackingAndAnalyticsActivitySubcomponentImpl(TrackingAndAnalyticsSettingModule trackingAndAnalyticsSettingModule,
                                                             TrackingAndAnalyticsActivity instance) {
            this.trackingAndAnalyticsSettingModule = trackingAndAnalyticsSettingModule;
        }

        private EnableDisableAnalyticsUseCase getEnableDisableAnalyticsUseCase() {
            // All four repositories are passed in the order account, local device, device, app,
            // followed by the background executor and the UI thread.
            return new EnableDisableAnalyticsUseCase(provideAccountRepoProvider.get(),
                    provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideAppRepoProvider.get(),
                    provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private FetchCurrentUserInfoForAnalyticsUseCase getFetchCurrentUserInfoForAnalyticsUseCase() {
            // Needs only the account repository, not the device repositories used by the enable
            // and disable use case.
            return new FetchCurrentUserInfoForAnalyticsUseCase(provideAccountRepoProvider.get(),
                    provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private TrackingAndAnalyticsPresenterImpl getTrackingAndAnalyticsPresenterImpl() {
            // As with the timezone presenter, members are filled before the module receives the
            // object. A second inject call produces a second, separate presenter.
            return
                    injectTrackingAndAnalyticsPresenterImpl(TrackingAndAnalyticsPresenterImpl_Factory
                            .newInstance(getEnableDisableAnalyticsUseCase(),
                                    getFetchCurrentUserInfoForAnalyticsUseCase(), provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
        }

        /**
         * The activity receives whatever the module returns for the interface, built around a
         * newly made presenter implementation.
         */
        private ITrackingAndAnalyticsContract.ITrackingAndAnalyticsPresenter getITrackingAndAnalyticsPresenter() {
            return TrackingAndAnalyticsSettingModule_ProvideTrackingAndAnalyticsSettingPresenterFactory
                    .provideTrackingAndAnalyticsSettingPresenter(trackingAndAnalyticsSettingModule,
                            getTrackingAndAnalyticsPresenterImpl());
        }

        @Override
        public void inject(TrackingAndAnalyticsActivity activity) {
            // Delegates to injectTrackingAndAnalyticsActivity. The returned instance is the same
            // object that was passed in.
            injectTrackingAndAnalyticsActivity(activity);
        }

        private TrackingAndAnalyticsPresenterImpl injectTrackingAndAnalyticsPresenterImpl(
                TrackingAndAnalyticsPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance,
                    provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance,
                    provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance,
                    getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance,
                    getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance,
                    getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance,
                    getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance,
                    getGetActiveUserUseCase());
            return instance;
        }

        /**
         * Same two stages as the other activities: base activity members, then the analytics
         * presenter from getITrackingAndAnalyticsPresenter.
         */
        private TrackingAndAnalyticsActivity injectTrackingAndAnalyticsActivity(
                TrackingAndAnalyticsActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance,
                    provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance,
                    getIBasePresenter());
            // Must follow the base members so the screen-specific presenter is set last on the
            // activity.
            TrackingAndAnalyticsActivity_MembersInjector.injectAnalyticsPresenterImpl(instance,
                    getITrackingAndAnalyticsPresenter());
            return instance;
        }
    }

    /**
     * Implementation class for
     * {@link ActivityBuilder_BindTrackingAndAnalyticsActivity.TrackingAndAnalyticsActivitySubcomponent.Factory}
     */
    private final class TrackingAndAnalyticsActivitySubcomponentFactory
            implements ActivityBuilder_BindTrackingAndAnalyticsActivity.TrackingAndAnalyticsActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindTrackingAndAnalyticsActivity.TrackingAndAnalyticsActivitySubcomponent create(
                TrackingAndAnalyticsActivity activity) {
            // A null activity fails here with NullPointerException before the module is created.
            Preconditions.checkNotNull(activity);
            // One settings module per activity subcomponent. It is reused for every presenter
            // lookup made by that subcomponent.
            return new TrackingAndAnalyticsActivitySubcomponentImpl(new TrackingAndAnalyticsSettingModule(), activity);
        }
    }
}
