package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyCustomDynamicCurveUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CancelNodeOTAUpdateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateCustomDynamicCurveUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.StopSwitchConfigUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateSwitchOTAUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveModule;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.INodeUpdateDetailsActivityContract;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsActivity;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsActivityModule;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsActivityModule_ProvidesNodeUpdateDetailsActivityPresenterFactory;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsActivityPresenterImpl;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsActivityPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragment;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragmentModule;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.update.switchupdate.IUpdateSwitchProcessContract;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateSwitchProcessActivity;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateSwitchProcessActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateSwitchProcessModule;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateSwitchProcessModule_ProvideSwitchUpdatePresenterFactory;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateSwitchProcessPresenterImpl;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateSwitchProcessPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide graph. The per-screen subcomponents below are inner classes so they can read
 * these providers directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Each field is only read through get(), once per dependency per injection. Whether get()
     * hands back a shared or a new object depends on the provider itself.
     */
    private Provider<AdsHelper> provideAdsUnitsModuleProvider;
    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
    private Provider<IDeviceRepo> provideDeviceRepoProvider;
    private Provider<IDynamicPresetsRepo> provideDynamicPresetRepoProvider;
    private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
    private Provider<IGroupRepo> provideGroupRepoProvider;
    private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;
    private Provider<Navigator> provideNavigator$app_releaseProvider;
    private Provider<INodeRepo> provideNodeRepoProvider;
    private Provider<INotificationManager> provideNotificationProvider;
    private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
    private Provider<ISwitchRepo> provideSwitchRepoProvider;
    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

    /**
     * Fragment subcomponent whose only job is to set the fragment's presenter.
     */
    private final class NodeUpdateDetailsFragmentSubcomponentImpl
            implements ActivityBuilder_BindNodeUpdateDetailsFragment$app_release
                    .NodeUpdateDetailsFragmentSubcomponent {

        /**
         * Neither argument is stored. Fragment injection needs only the outer component's state.
         */
        private NodeUpdateDetailsFragmentSubcomponentImpl(
                NodeUpdateDetailsFragmentModule nodeUpdateDetailsFragmentModule, NodeUpdateDetailsFragment fragment) {
        }

        @Override
        public void inject(NodeUpdateDetailsFragment fragment) {
            injectNodeUpdateDetailsFragment(fragment);
        }

        /**
         * Returns the same instance it was given, after its presenter field is set.
         */
        private NodeUpdateDetailsFragment injectNodeUpdateDetailsFragment(NodeUpdateDetailsFragment instance) {
            NodeUpdateDetailsFragment_MembersInjector.injectNodeUpdateDetailsFragmentPresenter(instance,
                    getINodeUpdateDetailsFragmentPresenter());
            return instance;
        }
    }

    /**
     * The fragment module holds no state, so a new one per subcomponent is enough.
     */
    private final class NodeUpdateDetailsFragmentSubcomponentFactory
            implements ActivityBuilder_BindNodeUpdateDetailsFragment$app_release.NodeUpdateDetailsFragmentSubcomponent
                    .Factory {
        @Override
        public ActivityBuilder_BindNodeUpdateDetailsFragment$app_release.NodeUpdateDetailsFragmentSubcomponent create(
                NodeUpdateDetailsFragment fragment) {
            // Fails fast with a NullPointerException if the fragment is null, so a bad call is
            // reported here rather than later during injection.
            Preconditions.checkNotNull(fragment);
            return new NodeUpdateDetailsFragmentSubcomponentImpl(new NodeUpdateDetailsFragmentModule(), fragment);
        }
    }

    /**
     * Injects one NodeUpdateDetailsActivity. Its presenter is created at inject time and is not
     * cached in this subcomponent.
     */
    private final class NodeUpdateDetailsActivitySubcomponentImpl
            implements ActivityBuilder_BindNodeUpdateDetailsActivity.NodeUpdateDetailsActivitySubcomponent {

        /**
         * Kept because every presenter request goes through this module's provides method.
         */
        private final NodeUpdateDetailsActivityModule nodeUpdateDetailsActivityModule;

        private NodeUpdateDetailsActivitySubcomponentImpl(
                NodeUpdateDetailsActivityModule nodeUpdateDetailsActivityModule, NodeUpdateDetailsActivity activity) {
            this.nodeUpdateDetailsActivityModule = nodeUpdateDetailsActivityModule;
        }

        @Override
        public void inject(NodeUpdateDetailsActivity activity) {
            injectNodeUpdateDetailsActivity(activity);
        }

        /**
         * Base-class fields are set before the activity's own presenter, so the BaseActivity
         * members are already in place when the subclass field is filled.
         */
        private NodeUpdateDetailsActivity injectNodeUpdateDetailsActivity(NodeUpdateDetailsActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            // This must stay after the base injections above. Moving it would change which fields
            // are populated first.
            NodeUpdateDetailsActivity_MembersInjector.injectNodeUpdateDetailsFragmentPresenter(instance,
                    getINodeUpdateDetailsActivityPresenter());
            return instance;
        }

        /**
         * The presenter gets all of its collaborators through BasePresenter field injection,
         * because its factory takes no arguments.
         */
        private NodeUpdateDetailsActivityPresenterImpl injectNodeUpdateDetailsActivityPresenterImpl(
                NodeUpdateDetailsActivityPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
            return (instance);
        }

        /**
         * The module receives a presenter that is already fully field-injected, so it never sees a
         * half-built instance.
         */
        private INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityPresenter
                getINodeUpdateDetailsActivityPresenter() {
            return NodeUpdateDetailsActivityModule_ProvidesNodeUpdateDetailsActivityPresenterFactory
                    .providesNodeUpdateDetailsActivityPresenter(nodeUpdateDetailsActivityModule,
                            getNodeUpdateDetailsActivityPresenterImpl());
        }

        /**
         * Builds and then injects in that order. Handing out the raw newInstance() result would
         * leave the BasePresenter fields null.
         */
        private NodeUpdateDetailsActivityPresenterImpl getNodeUpdateDetailsActivityPresenterImpl() {
            return injectNodeUpdateDetailsActivityPresenterImpl(NodeUpdateDetailsActivityPresenterImpl_Factory
                    .newInstance());
        }
    }

    private final class NodeUpdateDetailsActivitySubcomponentFactory
            implements ActivityBuilder_BindNodeUpdateDetailsActivity.NodeUpdateDetailsActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindNodeUpdateDetailsActivity.NodeUpdateDetailsActivitySubcomponent create(
                NodeUpdateDetailsActivity activity) {
            // Rejects a null activity before any module or subcomponent is built.
            Preconditions.checkNotNull(activity);
            // Each call creates a new module and subcomponent, so no presenter is shared between
            // two activity instances.
            return new NodeUpdateDetailsActivitySubcomponentImpl(new NodeUpdateDetailsActivityModule(), activity);
        }
    }

    /**
     * Injects one UpdateSwitchProcessActivity. Every use case the presenter needs is created fresh
     * for each injection.
     */
    private final class UpdateSwitchProcessActivitySubcomponentImpl
            implements ActivityBuilder_BindUpdateSwitchProcessActivity$app_release
                    .UpdateSwitchProcessActivitySubcomponent {

        /**
         * Kept because the presenter is returned through this module's provides method.
         */
        private final UpdateSwitchProcessModule updateSwitchProcessModule;

        private UpdateSwitchProcessActivitySubcomponentImpl(UpdateSwitchProcessModule updateSwitchProcessModule,
                UpdateSwitchProcessActivity activity) {
            this.updateSwitchProcessModule = updateSwitchProcessModule;
        }

        @Override
        public void inject(UpdateSwitchProcessActivity activity) {
            injectUpdateSwitchProcessActivity(activity);
        }

        /**
         * Uses the same BasePresenter field set as the node-details presenter. Any dependency
         * added to BasePresenter has to be injected in both places.
         */
        private UpdateSwitchProcessPresenterImpl injectUpdateSwitchProcessPresenterImpl(
                UpdateSwitchProcessPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
            return (instance);
        }

        /**
         * The order is the same as for the node-details activity: BaseActivity fields first, then
         * the switch presenter.
         */
        private UpdateSwitchProcessActivity injectUpdateSwitchProcessActivity(UpdateSwitchProcessActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            UpdateSwitchProcessActivity_MembersInjector.injectUpdateSwitchPresenter(instance,
                    getIUpdateSwitchProcessPresenter());
            return instance;
        }

        /**
         * This is a new use case on every call, built from the node repository and the two thread
         * abstractions.
         */
        private GetNodeByIdUseCase getGetNodeByIdUseCase() {
            // The qualified outer reference reads the same field as the unqualified form used in
            // the other getters.
            return new GetNodeByIdUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
                    provideThreadExecutor$app_releaseProvider.get(),
                    providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * All use cases share the same trailing pair of arguments, the background executor and the
         * UI thread, in that order.
         */
        private UpdateSwitchOTAUseCase getUpdateSwitchOTAUseCase() {
            return new UpdateSwitchOTAUseCase(provideSwitchRepoProvider.get(), provideThreadExecutor$app_releaseProvider
                    .get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private CancelNodeOTAUpdateUseCase getCancelNodeOTAUpdateUseCase() {
            return new CancelNodeOTAUpdateUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(),
                    provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider
                            .get());
        }

        private StopSwitchConfigUseCase getStopSwitchConfigUseCase() {
            return new StopSwitchConfigUseCase(provideSwitchRepoProvider.get(), provideLocalDeviceRepoProvider.get(),
                    provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider
                            .get());
        }

        private GetLightsUseCase getGetLightsUseCase() {
            return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider
                    .get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider
                    .get());
        }

        /**
         * The concrete presenter goes through the module's provides method, so any substitution or
         * wrapping happens there.
         */
        private IUpdateSwitchProcessContract.IUpdateSwitchProcessPresenter getIUpdateSwitchProcessPresenter() {
            return UpdateSwitchProcessModule_ProvideSwitchUpdatePresenterFactory.provideSwitchUpdatePresenter(
                    updateSwitchProcessModule, getUpdateSwitchProcessPresenterImpl());
        }

        /**
         * The constructor arguments are positional. Reordering the getters would pass the wrong
         * use case into the wrong parameter, most easily where two parameters share a type.
         */
        private UpdateSwitchProcessPresenterImpl getUpdateSwitchProcessPresenterImpl() {
            // getGetNodeByIdUseCase() runs twice, so the presenter's first two arguments are two
            // separate GetNodeByIdUseCase objects with no shared state. Every getter here builds a
            // fresh use case on each call.
            return injectUpdateSwitchProcessPresenterImpl(UpdateSwitchProcessPresenterImpl_Factory.newInstance(
                    getGetNodeByIdUseCase(), getGetNodeByIdUseCase(), getUpdateSwitchOTAUseCase(),
                    getCancelNodeOTAUpdateUseCase(), getStopSwitchConfigUseCase(),
                    provideAppConfiguration$app_releaseProvider.get(), getGetLightsUseCase(),
                    provideAdsUnitsModuleProvider.get()));
        }
    }

    /**
     * Creates one subcomponent per activity instance.
     */
    private final class UpdateSwitchProcessActivitySubcomponentFactory
            implements ActivityBuilder_BindUpdateSwitchProcessActivity$app_release
                    .UpdateSwitchProcessActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindUpdateSwitchProcessActivity$app_release.UpdateSwitchProcessActivitySubcomponent
                create(UpdateSwitchProcessActivity activity) {
            // Rejects a null activity before any module or subcomponent is built. Each call gets
            // its own UpdateSwitchProcessModule.
            Preconditions.checkNotNull(activity);
            return new UpdateSwitchProcessActivitySubcomponentImpl(new UpdateSwitchProcessModule(), activity);
        }
    }

    /**
     * Subcomponent for the custom dynamic curve fragment. Each getter builds a new use case on
     * every call.
     */
    private final class CreateEditCustomDynamicCurveFragmentSubcomponentImpl
            implements ActivityBuilder_BindCustomDynamicCurveFragment$app_release
                    .CreateEditCustomDynamicCurveFragmentSubcomponent {

        /**
         * The module is stored for use by this subcomponent's providing methods.
         */
        private final CreateEditCustomDynamicCurveModule createEditCustomDynamicCurveModule;

        private CreateEditCustomDynamicCurveFragmentSubcomponentImpl(
                CreateEditCustomDynamicCurveModule createEditCustomDynamicCurveModule,
                CreateEditCustomDynamicCurveFragment fragment) {
            this.createEditCustomDynamicCurveModule = createEditCustomDynamicCurveModule;
        }

        /**
         * The group lookup reads from the group repository rather than the node repository.
         */
        private GetGroupByIdUseCase getGetGroupByIdUseCase() {
            return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider
                    .get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetNodeByIdUseCase getGetNodeByIdUseCase() {
            return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider
                    .get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetCustomDynamicCurvesUseCase getGetCustomDynamicCurvesUseCase() {
            return new GetCustomDynamicCurvesUseCase(provideDynamicPresetRepoProvider.get(),
                    provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider
                            .get());
        }

        /**
         * Creating a curve needs the preset repository and both the local and the remote device
         * repositories.
         */
        private CreateCustomDynamicCurveUseCase getCreateCustomDynamicCurveUseCase() {
            return new CreateCustomDynamicCurveUseCase(provideDynamicPresetRepoProvider.get(),
                    provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(),
                    provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider
                            .get());
        }

        /**
         * Applying a curve uses only the local device repository, unlike creation, which also
         * takes the remote device repository.
         */
        private ApplyCustomDynamicCurveUseCase getApplyCustomDynamicCurveUseCase() {
            return new ApplyCustomDynamicCurveUseCase(provideDynamicPresetRepoProvider.get(),
                    provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(),
                    providePostExecutionThread$app_releaseProvider.get());
        }

    }

}
