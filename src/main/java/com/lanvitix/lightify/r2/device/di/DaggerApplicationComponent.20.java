package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SystemUpdateWifiUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SystemUpdateZigbeeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeOTAUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.help.manualupdate.ManualUpdateActivity;
import com.lanvitix.lightify.ui.view.help.manualupdate.ManualUpdateActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.help.manualupdate.ManualUpdatePresenterImpl;
import com.lanvitix.lightify.ui.view.help.manualupdate.ManualUpdatePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.help.reportissue.IssueReportingActivity;
import com.lanvitix.lightify.ui.view.systemsettings.AdditionalLightSettingsActivityModule;
import com.lanvitix.lightify.ui.view.systemsettings.AdditionalLightSettingsActivityModule_ProvideAdditionalLightSettingsPresenterFactory;
import com.lanvitix.lightify.ui.view.systemsettings.AdditionalLightSettingsPresenterImpl;
import com.lanvitix.lightify.ui.view.systemsettings.AdditionalLightSettingsPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.systemsettings.IAdditionalLightSettingsViewContract;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.AdditionalLightSettingsActivity;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.AdditionalLightSettingsActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffActivity;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffFragment;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffFragmentModule;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffPresenterImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated dependency component. Holds the nested subcomponent implementations and factories
 * for the fade on/off, additional light settings, manual update and issue reporting screens,
 * together with the provider fields they draw on.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Every subcomponent below is a non-static inner class and reads these fields through
     * DaggerApplicationComponent.this, so all screens share one set of providers. The fields are
     * not final and start as null, so each one must be assigned before any subcomponent calls
     * get() on it, or that call throws NullPointerException.
     */
    private Provider<AdsHelper> provideAdsUnitsModuleProvider;
    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
    private Provider<AppConfiguration> provideAppConfigurationModuleProvider;
    private Provider<IDeviceRepo> provideDeviceRepoProvider;
    private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
    private Provider<IGroupRepo> provideGroupRepoProvider;
    private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;
    private Provider<Navigator> provideNavigator$app_releaseProvider;
    private Provider<INodeRepo> provideNodeRepoProvider;
    private Provider<INotificationManager> provideNotificationProvider;
    private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
    private Provider<IScheduleRepo> provideScheduleRepoProvider;
    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

    private final class FadeOnOffFragmentSubcomponentImpl implements ActivityBuilder_BindFadeOnOffFragment$app_release.FadeOnOffFragmentSubcomponent {
        /**
         * Neither argument is stored, so the subcomponent holds no reference to the fragment after
         * construction.
         */
        private FadeOnOffFragmentSubcomponentImpl(FadeOnOffFragmentModule fadeOnOffFragmentModule, FadeOnOffFragment fragment) {
        }

        private FadeOnOffPresenterImpl injectFadeOnOffPresenterImpl(FadeOnOffPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
            return instance;
        }

        @Override
        public void inject(FadeOnOffFragment fadeOnOffFragment) {
            // The helper fills fields on the given instance in place. Its return value is not
            // needed here.
            injectFadeOnOffFragment(fadeOnOffFragment);
        }

        private FadeOnOffFragment injectFadeOnOffFragment(FadeOnOffFragment instance) {
            // The fragment's only injected field is its presenter.
            FadeOnOffFragment_MembersInjector.injectPresenter(instance, getIFadeOnOffPresenter());
            return instance;
        }
    }

    /**
     * Being an inner class, each factory builds subcomponents bound to this component's providers.
     */
    private final class FadeOnOffFragmentSubcomponentFactory implements ActivityBuilder_BindFadeOnOffFragment$app_release.FadeOnOffFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindFadeOnOffFragment$app_release.FadeOnOffFragmentSubcomponent create(FadeOnOffFragment fragment) {
            // A null fragment fails here with NullPointerException before any subcomponent exists,
            // rather than later during injection.
            Preconditions.checkNotNull(fragment);
            // Each create call gets a fresh module instance. The constructor ignores both the
            // module and the fragment, so nothing is kept per fragment.
            return new FadeOnOffFragmentSubcomponentImpl(new FadeOnOffFragmentModule(), fragment);
        }
    }

    private final class FadeOnOffActivitySubcomponentImpl implements ActivityBuilder_BindFadeOnOffActivity.FadeOnOffActivitySubcomponent {
        /**
         * The activity argument is not stored. The subcomponent only injects whatever instance is
         * later passed to inject.
         */
        private FadeOnOffActivitySubcomponentImpl(FadeOnOffActivity activity) {
        }

        @Override
        public void inject(FadeOnOffActivity fadeOnOffActivity) {
            injectFadeOnOffActivity(fadeOnOffActivity);
        }

        /**
         * Activities inject the same base fields in the same order. Changing one base field means
         * changing every inject method that sets it.
         */
        private FadeOnOffActivity injectFadeOnOffActivity(FadeOnOffActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, DaggerApplicationComponent.this.provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            return instance;
        }
    }

    private final class FadeOnOffActivitySubcomponentFactory implements ActivityBuilder_BindFadeOnOffActivity.FadeOnOffActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindFadeOnOffActivity.FadeOnOffActivitySubcomponent create(FadeOnOffActivity activity) {
            // A null activity is rejected before the subcomponent is built.
            Preconditions.checkNotNull(activity);
            return new FadeOnOffActivitySubcomponentImpl(activity);
        }
    }

    private final class AdditionalLightSettingsActivitySubcomponentImpl implements ActivityBuilder_BindAdditionalLightSettingsActivity.AdditionalLightSettingsActivitySubcomponent {
        private final AdditionalLightSettingsActivityModule additionalLightSettingsActivityModule;

        private AdditionalLightSettingsActivitySubcomponentImpl(AdditionalLightSettingsActivityModule additionalLightSettingsActivityModule, AdditionalLightSettingsActivity activity) {
            this.additionalLightSettingsActivityModule = additionalLightSettingsActivityModule;
        }

        /**
         * The presenter is built from the constructor arguments first, then its base fields are
         * filled in. Calling newInstance alone would leave those fields unset.
         */
        private AdditionalLightSettingsPresenterImpl getAdditionalLightSettingsPresenterImpl() {
            return injectAdditionalLightSettingsPresenterImpl(AdditionalLightSettingsPresenterImpl_Factory.newInstance(DaggerApplicationComponent.this.provideAppConfigurationModuleProvider.get(), DaggerApplicationComponent.this.provideAdsUnitsModuleProvider.get()));
        }

        private IAdditionalLightSettingsViewContract.IAdditionalLightSettingsPresenter getIAdditionalLightSettingsPresenter() {
            // The activity receives the presenter as returned by the module method, not the impl
            // directly. The module passed in is the one kept from construction.
            return AdditionalLightSettingsActivityModule_ProvideAdditionalLightSettingsPresenterFactory.provideAdditionalLightSettingsPresenter(this.additionalLightSettingsActivityModule, getAdditionalLightSettingsPresenterImpl());
        }

        @Override
        public void inject(AdditionalLightSettingsActivity additionalLightSettingsActivity) {
            injectAdditionalLightSettingsActivity(additionalLightSettingsActivity);
        }

        /**
         * Member injection runs after the constructor, so none of these base fields can be read
         * inside the presenter's constructor. They are set only once this method has run.
         */
        private AdditionalLightSettingsPresenterImpl injectAdditionalLightSettingsPresenterImpl(AdditionalLightSettingsPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
            return instance;
        }

        private AdditionalLightSettingsActivity injectAdditionalLightSettingsActivity(AdditionalLightSettingsActivity instance) {
            // Base activity fields are set first and the screen presenter last, matching the
            // base-then-subclass order used by every activity here.
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, DaggerApplicationComponent.this.provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            // This screen presenter is separate from the base presenter injected just above, so
            // the activity holds two presenter objects.
            AdditionalLightSettingsActivity_MembersInjector.injectPresenter(instance, getIAdditionalLightSettingsPresenter());
            return instance;
        }
    }

    private final class AdditionalLightSettingsActivitySubcomponentFactory implements ActivityBuilder_BindAdditionalLightSettingsActivity.AdditionalLightSettingsActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindAdditionalLightSettingsActivity.AdditionalLightSettingsActivitySubcomponent create(AdditionalLightSettingsActivity activity) {
            Preconditions.checkNotNull(activity);
            // A new module per activity. The subcomponent stores the module, so every presenter it
            // builds goes through that same module instance.
            return new AdditionalLightSettingsActivitySubcomponentImpl(new AdditionalLightSettingsActivityModule(), activity);
        }
    }

    private final class ManualUpdateActivitySubcomponentImpl implements ActivityBuilder_BindManualUpdateActivity.ManualUpdateActivitySubcomponent {
        /**
         * The activity is not kept. Every dependency is fetched from the outer providers at
         * injection time.
         */
        private ManualUpdateActivitySubcomponentImpl(ManualUpdateActivity activity) {
        }

        /**
         * The use-case getters build a new object on every call, so each presenter built here gets
         * its own use cases. The repository, executor and UI-thread objects inside them come from
         * the shared providers.
         */
        private SystemUpdateZigbeeUseCase getSystemUpdateZigbeeUseCase() {
            // Argument order differs between similar use cases. Here it is device repo, thread
            // executor, local device repo, UI thread. The Wifi variant below puts the local device
            // repo before the executor, so each call must follow its own constructor.
            return new SystemUpdateZigbeeUseCase(DaggerApplicationComponent.this.provideDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetLightsUseCase getGetLightsUseCase() {
            return new GetLightsUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private UpdateNodeOTAUseCase getUpdateNodeOTAUseCase() {
            return new UpdateNodeOTAUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private SystemUpdateWifiUseCase getSystemUpdateWifiUseCase() {
            // Device repo, local device repo, thread executor, UI thread. Swapping the two middle
            // arguments would only compile if their types happened to match, so check against the
            // constructor when editing.
            return new SystemUpdateWifiUseCase(DaggerApplicationComponent.this.provideDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private ManualUpdatePresenterImpl getManualUpdatePresenterImpl() {
            // The positions must match the ManualUpdatePresenterImpl constructor: Zigbee update,
            // lights, node OTA, Wifi update, then app configuration. Every call builds a new
            // presenter with new use cases.
            return injectManualUpdatePresenterImpl(ManualUpdatePresenterImpl_Factory.newInstance(getSystemUpdateZigbeeUseCase(), getGetLightsUseCase(), getUpdateNodeOTAUseCase(), getSystemUpdateWifiUseCase(), DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get()));
        }

        @Override
        public void inject(ManualUpdateActivity manualUpdateActivity) {
            injectManualUpdateActivity(manualUpdateActivity);
        }

        private ManualUpdatePresenterImpl injectManualUpdatePresenterImpl(ManualUpdatePresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
            return instance;
        }

        private ManualUpdateActivity injectManualUpdateActivity(ManualUpdateActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, DaggerApplicationComponent.this.provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            // The manual update presenter is injected as the impl itself. No module stands between
            // them, unlike the additional light settings screen.
            ManualUpdateActivity_MembersInjector.injectManualUpdatePresenter(instance, getManualUpdatePresenterImpl());
            return instance;
        }
    }

    private final class ManualUpdateActivitySubcomponentFactory implements ActivityBuilder_BindManualUpdateActivity.ManualUpdateActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindManualUpdateActivity.ManualUpdateActivitySubcomponent create(ManualUpdateActivity activity) {
            // Rejects a null activity before building the subcomponent.
            Preconditions.checkNotNull(activity);
            return new ManualUpdateActivitySubcomponentImpl(activity);
        }
    }

    private final class IssueReportingActivitySubcomponentImpl implements ActivityBuilder_BindIssueReportingActivity.IssueReportingActivitySubcomponent {
        /**
         * The activity is not kept by this subcomponent.
         */
        private IssueReportingActivitySubcomponentImpl(IssueReportingActivity activity) {
        }

        /**
         * This builds GetLightsUseCase with the same arguments as the manual update subcomponent.
         * Each subcomponent builds its own instance.
         */
        private GetLightsUseCase getGetLightsUseCase() {
            return new GetLightsUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetGroupsListUseCase getGetGroupsListUseCase() {
            return new GetGroupsListUseCase(DaggerApplicationComponent.this.provideGroupRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetMoodsUseCase getGetMoodsUseCase() {
            // Moods are read through the group repository, the same repository used for the group
            // list.
            return new GetMoodsUseCase(DaggerApplicationComponent.this.provideGroupRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetScheduleListUseCase getGetScheduleListUseCase() {
            // The schedule list is the only use case here that draws on the schedule repository.
            return new GetScheduleListUseCase(DaggerApplicationComponent.this.provideScheduleRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetPresetListUseCase getGetPresetListUseCase() {
            // Presets are read through the node repository, not a separate preset repository.
            return new GetPresetListUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }
    }

}
