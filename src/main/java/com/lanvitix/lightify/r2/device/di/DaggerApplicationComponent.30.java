package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CancelNodeOTAUpdateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodesByModelName;
import com.lanvitix.lightify.r2.domain.interactor.RenameCustomDynamicCurveUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeOTAUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveModule;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveModule_ProvideCustomDynamicPresetPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurvePresenterImpl;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurvePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.ICustomDynamicPresetContract;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragment;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragmentModule;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragmentModule_ProvidesDevicesUpdateProcessFragmentPresenterFactory;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.update.node.IDeviceUpdateProcessFragmentContract;
import com.lanvitix.lightify.ui.view.update.switchupdate.IUpdateDeviceViewContract;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDeviceListActivity;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDeviceListActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDeviceListModule;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDeviceListModule_ProvideDeviceListPresenterFactory;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDevicePresenterImpl;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDevicePresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Its provider fields are shared by the inner subcomponent classes
 * below, which read them directly each time they build an object. Every screen graph therefore
 * draws its repositories, threads and helpers from the same providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * The inner classes dereference these fields when they build objects, not when they are
     * created. Any provider still null at that point causes a NullPointerException during
     * injection.
     */
    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

    private Provider<IDeviceRepo> provideDeviceRepoProvider;

    private Provider<INodeRepo> provideNodeRepoProvider;

    private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

    private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

    private Provider<IDynamicPresetsRepo> provideDynamicPresetRepoProvider;

    private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

    private Provider<AdsHelper> provideAdsUnitsModuleProvider;

    private Provider<INotificationManager> provideNotificationProvider;

    private Provider<Navigator> provideNavigator$app_releaseProvider;

    /**
     * One instance serves one fragment injection. It keeps only its own module; the fragment
     * passed in is not stored.
     */
    private final class CreateEditCustomDynamicCurveFragmentSubcomponentImpl implements ActivityBuilder_BindCustomDynamicCurveFragment$app_release.CreateEditCustomDynamicCurveFragmentSubcomponent {
        private final CreateEditCustomDynamicCurveModule createEditCustomDynamicCurveModule;

        private CreateEditCustomDynamicCurveFragmentSubcomponentImpl(CreateEditCustomDynamicCurveModule createEditCustomDynamicCurveModule, CreateEditCustomDynamicCurveFragment viewer) {
            this.createEditCustomDynamicCurveModule = createEditCustomDynamicCurveModule;
        }

        /**
         * Each call builds a new use case and nothing is cached, so two presenters never share a
         * use case instance.
         */
        private ChangeControllableItemStatusUseCase getChangeControllableItemStatusUseCase() {
            return new ChangeControllableItemStatusUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private RenameCustomDynamicCurveUseCase getRenameCustomDynamicCurveUseCase() {
            return new RenameCustomDynamicCurveUseCase(provideDynamicPresetRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * The arguments are positional and must follow the presenter constructor's parameter
         * order. The types catch most mistakes, but two parameters of the same type could be
         * swapped silently. The presenter is constructed first and then member-injected before
         * anyone receives it.
         */
        private CreateEditCustomDynamicCurvePresenterImpl getCreateEditCustomDynamicCurvePresenterImpl() {
            return injectCreateEditCustomDynamicCurvePresenterImpl(CreateEditCustomDynamicCurvePresenterImpl_Factory.newInstance(getGetGroupByIdUseCase(), getGetNodeByIdUseCase(), getGetCustomDynamicCurvesUseCase(), getCreateCustomDynamicCurveUseCase(), getApplyCustomDynamicCurveUseCase(), getChangeControllableItemStatusUseCase(), getRenameCustomDynamicCurveUseCase(), provideAppConfiguration$app_releaseProvider.get()));
        }

        private ICustomDynamicPresetContract.ICustomDynamicPresetViewPresenter getICustomDynamicPresetViewPresenter() {
            // The module receives a presenter whose base fields are already set, so whatever it
            // returns is fully populated.
            return CreateEditCustomDynamicCurveModule_ProvideCustomDynamicPresetPresenter$app_releaseFactory.provideCustomDynamicPresetPresenter$app_release(createEditCustomDynamicCurveModule, getCreateEditCustomDynamicCurvePresenterImpl());
        }

        @Override
        public void inject(CreateEditCustomDynamicCurveFragment fragment) {
            injectCreateEditCustomDynamicCurveFragment(fragment);
        }

        /**
         * Every call builds a whole new presenter graph. Injecting the same fragment twice
         * replaces its presenter with a fresh, unrelated one.
         */
        private CreateEditCustomDynamicCurveFragment injectCreateEditCustomDynamicCurveFragment(CreateEditCustomDynamicCurveFragment instance) {
            CreateEditCustomDynamicCurveFragment_MembersInjector.injectCustomDynamicPresetPresenter(instance, getICustomDynamicPresetViewPresenter());
            return instance;
        }

        /**
         * These base presenter fields are assigned only after the constructor has returned. They
         * are still null inside the presenter's constructor, so nothing there may rely on them.
         */
        private CreateEditCustomDynamicCurvePresenterImpl injectCreateEditCustomDynamicCurvePresenterImpl(CreateEditCustomDynamicCurvePresenterImpl instance) {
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
    }

    private final class CreateEditCustomDynamicCurveFragmentSubcomponentFactory implements ActivityBuilder_BindCustomDynamicCurveFragment$app_release.CreateEditCustomDynamicCurveFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindCustomDynamicCurveFragment$app_release.CreateEditCustomDynamicCurveFragmentSubcomponent create(CreateEditCustomDynamicCurveFragment viewer) {
            // A null view fails here with a NullPointerException, before any subcomponent or
            // module exists, rather than later during injection.
            Preconditions.checkNotNull(viewer);
            // Each subcomponent gets its own new module instance, so no module state carries over
            // between fragments.
            return new CreateEditCustomDynamicCurveFragmentSubcomponentImpl(new CreateEditCustomDynamicCurveModule(), viewer);
        }
    }

    private final class CreateEditCustomDynamicCurveActivitySubcomponentImpl implements ActivityBuilder_BindCustomDynamicCurveActivity$app_release.CreateEditCustomDynamicCurveActivitySubcomponent {
        /**
         * The activity is not retained. This subcomponent only fills the base activity fields and
         * builds no screen-specific presenter.
         */
        private CreateEditCustomDynamicCurveActivitySubcomponentImpl(CreateEditCustomDynamicCurveActivity activity) {

        }

        /**
         * Sets the same five base activity fields, in the same order, as the update-list activity
         * injection. A change to the base activity's injected members has to be reflected in both
         * places.
         */
        private CreateEditCustomDynamicCurveActivity injectCreateEditCustomDynamicCurveActivity(CreateEditCustomDynamicCurveActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            return instance;
        }

        @Override
        public void inject(CreateEditCustomDynamicCurveActivity activity) {
            injectCreateEditCustomDynamicCurveActivity(activity);
        }
    }

    private final class CreateEditCustomDynamicCurveActivitySubcomponentFactory implements ActivityBuilder_BindCustomDynamicCurveActivity$app_release.CreateEditCustomDynamicCurveActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindCustomDynamicCurveActivity$app_release.CreateEditCustomDynamicCurveActivitySubcomponent create(CreateEditCustomDynamicCurveActivity viewer) {
            Preconditions.checkNotNull(viewer);
            // Unlike the other factories, no module is created, because this subcomponent has no
            // module to hold.
            return new CreateEditCustomDynamicCurveActivitySubcomponentImpl(viewer);
        }
    }

    private final class UpdateDeviceListActivitySubcomponentImpl implements ActivityBuilder_BindUpdateDeviceListActivity$app_release.UpdateDeviceListActivitySubcomponent {
        private final UpdateDeviceListModule updateDeviceListModule;

        private UpdateDeviceListActivitySubcomponentImpl(UpdateDeviceListModule updateDeviceListModule, UpdateDeviceListActivity activity) {
            this.updateDeviceListModule = updateDeviceListModule;
        }

        /**
         * This has the same dependencies as the copy in the device-update fragment subcomponent.
         * Changing one without the other would give the two screens differently built light
         * queries.
         */
        private GetLightsUseCase getGetLightsUseCase() {
            return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private UpdateDevicePresenterImpl getUpdateDevicePresenterImpl() {
            // The app configuration goes to the presenter directly and also, through a separate
            // provider call, into the light query.
            return injectUpdateDevicePresenterImpl(UpdateDevicePresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get(), getGetLightsUseCase()));
        }

        private IUpdateDeviceViewContract.IUpdateDevicePresenter getIUpdateDevicePresenter() {
            return UpdateDeviceListModule_ProvideDeviceListPresenterFactory.provideDeviceListPresenter(updateDeviceListModule, getUpdateDevicePresenterImpl());
        }

        private UpdateDevicePresenterImpl injectUpdateDevicePresenterImpl(UpdateDevicePresenterImpl instance) {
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
         * The base activity fields are set first and the screen presenter last. The activity sees
         * none of them until this method returns.
         */
        private UpdateDeviceListActivity injectUpdateDeviceListActivity(UpdateDeviceListActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            // A new presenter, with its own freshly built light query, is created on every
            // injection of this activity.
            UpdateDeviceListActivity_MembersInjector.injectUpdateDevicePresenter(instance, getIUpdateDevicePresenter());
            return instance;
        }

        @Override
        public void inject(UpdateDeviceListActivity activity) {
            injectUpdateDeviceListActivity(activity);
        }
    }

    private final class UpdateDeviceListActivitySubcomponentFactory implements ActivityBuilder_BindUpdateDeviceListActivity$app_release.UpdateDeviceListActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindUpdateDeviceListActivity$app_release.UpdateDeviceListActivitySubcomponent create(UpdateDeviceListActivity viewer) {
            Preconditions.checkNotNull(viewer);
            // The update-list module is created per subcomponent, just like the curve fragment
            // module.
            return new UpdateDeviceListActivitySubcomponentImpl(new UpdateDeviceListModule(), viewer);
        }
    }

    /**
     * One instance serves one update-process fragment injection. Only the module is kept; the
     * fragment argument is dropped.
     */
    private final class DeviceUpdateProcessFragmentSubcomponentImpl implements ActivityBuilder_BindDeviceUpdateProcessFragment$app_release.DeviceUpdateProcessFragmentSubcomponent {
        private final DeviceUpdateProcessFragmentModule deviceUpdateProcessFragmentModule;

        private DeviceUpdateProcessFragmentSubcomponentImpl(DeviceUpdateProcessFragmentModule deviceUpdateProcessFragmentModule, DeviceUpdateProcessFragment fragment) {
            this.deviceUpdateProcessFragmentModule = deviceUpdateProcessFragmentModule;
        }

        /**
         * The update and cancel use cases take identical dependencies but are separate objects.
         * Cancelling does not go through the instance that started the update.
         */
        private UpdateNodeOTAUseCase getUpdateNodeOTAUseCase() {
            return new UpdateNodeOTAUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private CancelNodeOTAUpdateUseCase getCancelNodeOTAUpdateUseCase() {
            return new CancelNodeOTAUpdateUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetNodesByModelName getGetNodesByModelName() {
            return new GetNodesByModelName(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetLightsUseCase getGetLightsUseCase() {
            return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private DeviceUpdateProcessFragmentPresenterImpl getDeviceUpdateProcessFragmentPresenterImpl() {
            // There are seven positional arguments, and their order must match the presenter
            // constructor. The app configuration is third and the analytics helper last; each use
            // case here is built fresh for this presenter only.
            return injectDeviceUpdateProcessFragmentPresenterImpl(DeviceUpdateProcessFragmentPresenterImpl_Factory.newInstance(getUpdateNodeOTAUseCase(), getCancelNodeOTAUpdateUseCase(), provideAppConfiguration$app_releaseProvider.get(), getGetNodesByModelName(), provideAdsUnitsModuleProvider.get(), getGetLightsUseCase(), getAnalyticsFirebaseImpl()));
        }

        private IDeviceUpdateProcessFragmentContract.IDeviceUpdateProcessFragmentPresenter getIDeviceUpdateProcessFragmentPresenter() {
            return DeviceUpdateProcessFragmentModule_ProvidesDevicesUpdateProcessFragmentPresenterFactory.providesDevicesUpdateProcessFragmentPresenter(deviceUpdateProcessFragmentModule, getDeviceUpdateProcessFragmentPresenterImpl());
        }

        @Override
        public void inject(DeviceUpdateProcessFragment fragment) {
            injectDeviceUpdateProcessFragment(fragment);
        }
    }
}
