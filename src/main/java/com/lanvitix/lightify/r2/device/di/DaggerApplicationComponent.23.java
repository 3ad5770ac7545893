package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicPresetByNameUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicSystemPresetsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.help.HelpActivity;
import com.lanvitix.lightify.ui.view.help.HelpModule;
import com.lanvitix.lightify.ui.view.help.HelpModule_ProvideHelpPresenterFactory;
import com.lanvitix.lightify.ui.view.help.HelpPresenterImpl;
import com.lanvitix.lightify.ui.view.help.HelpPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.help.IHelpContract;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivity;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivityModule;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivityPresenter;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.organizer.scheduler.CreateSchedulerDynamicPresetFragment;
import com.lanvitix.lightify.ui.view.organizer.scheduler.CreateSchedulerDynamicPresetFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.organizer.scheduler.DynamicPresetModule;
import com.lanvitix.lightify.ui.view.organizer.scheduler.DynamicPresetModule_ProvideDynamicPresenterFactory;
import com.lanvitix.lightify.ui.view.organizer.scheduler.DynamicPresetPresenterImpl;
import com.lanvitix.lightify.ui.view.organizer.scheduler.DynamicPresetPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.organizer.scheduler.IDynamicPresetContract;
import com.lanvitix.lightify.ui.view.organizer.scheduler.SelectDynamicPresetsActivity;
import com.lanvitix.lightify.ui.view.statusindicator.IStatusIndicatorContract;
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorActivity;
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorModule;
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorModule_ProvideStatusIndicatorPresenterFactory;
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorPresenterImpl;
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands each activity or fragment its dependencies. Each nested factory null-checks its target and
 * builds a short-lived subcomponent, whose inject method then fills the target's fields from the
 * providers held here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;
    private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
    private Provider<INodeRepo> provideNodeRepoProvider;
    private Provider<IGroupRepo> provideGroupRepoProvider;
    private Provider<IDynamicPresetsRepo> provideDynamicPresetRepoProvider;
    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
    private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
    private Provider<Navigator> provideNavigator$app_releaseProvider;
    private Provider<INotificationManager> provideNotificationProvider;
    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
    private Provider<AdsHelper> provideAdsUnitsModuleProvider;

    private final class SelectDynamicPresetsActivitySubcomponentFactory implements ActivityBuilder_BindSelectDynamicPresetActivity$app_release.SelectDynamicPresetsActivitySubcomponent.Factory {
        public ActivityBuilder_BindSelectDynamicPresetActivity$app_release.SelectDynamicPresetsActivitySubcomponent create(SelectDynamicPresetsActivity instance) {
            // Preconditions.checkNotNull throws NullPointerException on a null target, so a null
            // never reaches a subcomponent.
            Preconditions.checkNotNull(instance);
            return new SelectDynamicPresetsActivitySubcomponentImpl(instance);
        }
    }

    private final class SelectDynamicPresetsActivitySubcomponentImpl implements ActivityBuilder_BindSelectDynamicPresetActivity$app_release.SelectDynamicPresetsActivitySubcomponent {
        /**
         * The factory only null-checks the activity. This subcomponent keeps no reference to it
         * and holds no state.
         */
        private SelectDynamicPresetsActivitySubcomponentImpl(SelectDynamicPresetsActivity activity) {
        }

        public void inject(SelectDynamicPresetsActivity activity) {
            this.injectSelectDynamicPresetsActivity(activity);
        }

        /**
         * Only the BaseActivity members are set here. This activity receives no screen-specific
         * presenter.
         */
        private SelectDynamicPresetsActivity injectSelectDynamicPresetsActivity(SelectDynamicPresetsActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, DaggerApplicationComponent.this
                .provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get
                ());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, DaggerApplicationComponent.this.getIBasePresenter
                ());
            return instance;
        }
    }

    private final class CreateSchedulerDynamicPresetFragmentSubcomponentFactory implements ActivityBuilder_BindDynamicPresetScheduleFragment$app_release.CreateSchedulerDynamicPresetFragmentSubcomponent.Factory {
        public ActivityBuilder_BindDynamicPresetScheduleFragment$app_release.CreateSchedulerDynamicPresetFragmentSubcomponent create(CreateSchedulerDynamicPresetFragment instance) {
            Preconditions.checkNotNull(instance);
            // Each fragment gets a fresh DynamicPresetModule, so no module instance is shared
            // between fragments.
            return new CreateSchedulerDynamicPresetFragmentSubcomponentImpl(new DynamicPresetModule(), instance);
        }
    }

    private final class CreateSchedulerDynamicPresetFragmentSubcomponentImpl implements ActivityBuilder_BindDynamicPresetScheduleFragment$app_release.CreateSchedulerDynamicPresetFragmentSubcomponent {
        private final DynamicPresetModule dynamicPresetModule;

        private CreateSchedulerDynamicPresetFragmentSubcomponentImpl(DynamicPresetModule dynamicPresetModule, CreateSchedulerDynamicPresetFragment fragment) {
            super();
            this.dynamicPresetModule = dynamicPresetModule;
        }

        public void inject(CreateSchedulerDynamicPresetFragment fragment) {
            this.injectCreateSchedulerDynamicPresetFragment(fragment);
        }

        private GetDynamicSystemPresetsListUseCase getGetDynamicSystemPresetsListUseCase() {
            // The repository, background executor and UI thread are taken from the outer providers
            // each time a use case is built. Whether those calls share instances depends on how
            // the providers are bound.
            return new GetDynamicSystemPresetsListUseCase(DaggerApplicationComponent.this.provideDynamicPresetRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider
                .get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetDynamicPresetByNameUseCase getGetDynamicPresetByNameUseCase() {
            return new GetDynamicPresetByNameUseCase(DaggerApplicationComponent.this.provideDynamicPresetRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider
                .get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetNodeByIdUseCase getGetNodeByIdUseCase() {
            return new GetNodeByIdUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider
                .get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetGroupByIdUseCase getGetGroupByIdUseCase() {
            return new GetGroupByIdUseCase(DaggerApplicationComponent.this.provideGroupRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider
                .get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetCustomDynamicCurvesUseCase getGetCustomDynamicCurvesUseCase() {
            return new GetCustomDynamicCurvesUseCase(DaggerApplicationComponent.this.provideDynamicPresetRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider
                .get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private DynamicPresetPresenterImpl getDynamicPresetPresenterImpl() {
            // Every call builds a new presenter along with five new use cases, and nothing here
            // keeps it. Each injected fragment therefore gets its own presenter. The arguments
            // follow the constructor's parameter order.
            return this.injectDynamicPresetPresenterImpl(DynamicPresetPresenterImpl_Factory.newInstance(this.getGetDynamicSystemPresetsListUseCase(), this.getGetDynamicPresetByNameUseCase(), this.getGetNodeByIdUseCase(), this.getGetGroupByIdUseCase(), this.getGetCustomDynamicCurvesUseCase()));
        }

        private IDynamicPresetContract.IDynamicPresetViewPresenter getIDynamicPresetViewPresenter() {
            // The fragment gets whatever the module's provide method returns for this impl. The
            // module is the instance created by the factory for this one subcomponent.
            return DynamicPresetModule_ProvideDynamicPresenterFactory.provideDynamicPresenter(this.dynamicPresetModule, this.getDynamicPresetPresenterImpl());
        }

        /**
         * This runs after the constructor has returned, so the BasePresenter fields below are
         * still unset while DynamicPresetPresenterImpl's constructor runs. Code in that
         * constructor must not rely on them.
         */
        private DynamicPresetPresenterImpl injectDynamicPresetPresenterImpl(DynamicPresetPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return instance;
        }

        private CreateSchedulerDynamicPresetFragment injectCreateSchedulerDynamicPresetFragment(CreateSchedulerDynamicPresetFragment instance) {
            // The presenter is built during this call, so injecting the same fragment twice
            // replaces it with a new presenter and new use cases.
            CreateSchedulerDynamicPresetFragment_MembersInjector.injectDynamicPresetPresenter(instance, this.getIDynamicPresetViewPresenter());
            return instance;
        }
    }

    private final class StatusIndicatorActivitySubcomponentFactory implements ActivityBuilder_BindStatusIndicatorActivity$app_release.StatusIndicatorActivitySubcomponent.Factory {
        public ActivityBuilder_BindStatusIndicatorActivity$app_release.StatusIndicatorActivitySubcomponent create(StatusIndicatorActivity instance) {
            Preconditions.checkNotNull(instance);
            return new StatusIndicatorActivitySubcomponentImpl(new StatusIndicatorModule(), instance);
        }
    }

    private final class StatusIndicatorActivitySubcomponentImpl implements ActivityBuilder_BindStatusIndicatorActivity$app_release.StatusIndicatorActivitySubcomponent {
        private final StatusIndicatorModule statusIndicatorModule;

        private StatusIndicatorActivitySubcomponentImpl(StatusIndicatorModule statusIndicatorModule, StatusIndicatorActivity activity) {
            super();
            this.statusIndicatorModule = statusIndicatorModule;
        }

        public void inject(StatusIndicatorActivity activity) {
            this.injectStatusIndicatorActivity(activity);
        }

        private StatusIndicatorPresenterImpl getStatusIndicatorPresenterImpl() {
            // The presenter takes no constructor arguments. All of its dependencies come from the
            // member injection that follows.
            return this.injectStatusIndicatorPresenterImpl(StatusIndicatorPresenterImpl_Factory.newInstance());
        }

        private IStatusIndicatorContract.IStatusIndicatorPresenter getIStatusIndicatorPresenter() {
            return StatusIndicatorModule_ProvideStatusIndicatorPresenterFactory.provideStatusIndicatorPresenter(this.statusIndicatorModule, this.getStatusIndicatorPresenterImpl());
        }

        private StatusIndicatorPresenterImpl injectStatusIndicatorPresenterImpl(StatusIndicatorPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return instance;
        }

        private StatusIndicatorActivity injectStatusIndicatorActivity(StatusIndicatorActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, DaggerApplicationComponent.this
                .provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get
                ());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, DaggerApplicationComponent.this.getIBasePresenter
                ());
            // This is set after the base members, and the presenter is built during this call. A
            // second inject on the same activity replaces it with a new one.
            StatusIndicatorActivity_MembersInjector.injectStatusIndicatorPresenter(instance, this.getIStatusIndicatorPresenter
                ());
            return instance;
        }
    }

    private final class HelpActivitySubcomponentImpl implements ActivityBuilder_BindHelpActivity$app_release.HelpActivitySubcomponent {
        private final HelpModule helpModule;

        private HelpActivitySubcomponentImpl(HelpModule helpModule, HelpActivity activity) {
            super();
            this.helpModule = helpModule;
        }

        public void inject(HelpActivity activity) {
            DaggerApplicationComponent.this.injectHelpActivity(activity);
        }

        private HelpPresenterImpl getHelpPresenterImpl() {
            // App configuration and AdsHelper are passed through the constructor. The base
            // presenter fields are added afterwards by injectHelpPresenterImpl.
            return this.injectHelpPresenterImpl(HelpPresenterImpl_Factory.newInstance(DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideAdsUnitsModuleProvider.get()));
        }

        private IHelpContract.IHelpPresenter getIHelpPresenter() {
            return HelpModule_ProvideHelpPresenterFactory.provideHelpPresenter(this.helpModule, this.getHelpPresenterImpl());
        }

        private HelpPresenterImpl injectHelpPresenterImpl(HelpPresenterImpl instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return instance;
        }
    }

    private final class ColorPaletteActivitySubcomponentFactory implements ActivityBuilder_BindColorPaletteActivity.ColorPaletteActivitySubcomponent.Factory {
        public ActivityBuilder_BindColorPaletteActivity.ColorPaletteActivitySubcomponent create(ColorPaletteActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ColorPaletteActivitySubcomponentImpl(new ColorPaletteActivityModule(), instance);
        }
    }

    private final class ColorPaletteActivitySubcomponentImpl implements ActivityBuilder_BindColorPaletteActivity.ColorPaletteActivitySubcomponent {
        private ColorPaletteActivitySubcomponentImpl(ColorPaletteActivityModule colorPaletteActivityModule, ColorPaletteActivity activity) {
        }

        public void inject(ColorPaletteActivity activity) {
            this.injectColorPaletteActivity(activity);
        }

        private ColorPaletteActivityPresenter injectColorPaletteActivityPresenter(ColorPaletteActivityPresenter instance) {
            BasePresenter_MembersInjector.injectErrorFactory(instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BasePresenter_MembersInjector.injectITimeFormat(instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
            BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
            BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
            BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
            BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
            BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
            BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
            return instance;
        }

        private ColorPaletteActivity injectColorPaletteActivity(ColorPaletteActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, DaggerApplicationComponent.this
                .provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get
                ());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, DaggerApplicationComponent.this.getIBasePresenter
                ());
            // The palette presenter is obtained from the outer component, not from this
            // subcomponent's ColorPaletteActivityModule.
            ColorPaletteActivity_MembersInjector.injectColorPaletteActivityPresenter(instance, DaggerApplicationComponent.this.getIColorPaletteActivityPresenter
                ());
            return instance;
        }
    }
}
