package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PhysicalDefaultUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateMoodUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.ILightAppearanceViewContract;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.ILightControlSettingsViewContract;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearanceFragment;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearanceFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearancePresenterImpl;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearancePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearenceModule;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearenceModule_ProvideLightAppearencePresenterFactory;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivityModule;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivityModule_ProvideLightSettingsPresenterFactory;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsPresenterImpl;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.mood.EditMoodActivity;
import com.lanvitix.lightify.ui.view.modules.mood.EditMoodActivityModule;
import com.lanvitix.lightify.ui.view.modules.mood.EditMoodActivityModule_ProvideEditMoodPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.mood.EditMoodActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.mood.EditMoodPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.mood.EditMoodPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.mood.IEditMoodViewContract;
import com.lanvitix.lightify.ui.view.modules.mood.SelectMoodImageActivity;
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageCameraPresenter;
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageFragmentCamera;
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageFragmentCamera_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageFragmentModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide graph. Each screen gets a nested subcomponent class and a factory, and these
 * reach the outer providers through DaggerApplicationComponent.this, so every screen draws
 * repositories, threads and helpers from this one set of fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * The nested subcomponents call get() on these fields only when they inject, not when they are
     * created. Every field must therefore be assigned before the first inject call, or that get()
     * throws NullPointerException.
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

    private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

    private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

    /**
     * Subcomponent for the camera fragment. The constructor keeps neither the module nor the
     * fragment, so nothing here holds a reference to the fragment after injection.
     */
    private final class SelectMoodImageFragmentCameraSubcomponentImpl implements ActivityBuilder_BindSelectMoodImageFragment.SelectMoodImageFragmentCameraSubcomponent {
        private SelectMoodImageFragmentCameraSubcomponentImpl(SelectMoodImageFragmentModule selectMoodImageFragmentModule, SelectMoodImageFragmentCamera selectMoodImageFragmentCamera) {
        }

        /**
         * Sets the shared base-presenter fields on a presenter that is already constructed, and
         * returns that same instance so the call can wrap a constructor. Each value is read from
         * an outer provider or helper at call time, so a later call can see different objects if
         * those providers hand out new ones.
         */
        private SelectMoodImageCameraPresenter injectSelectMoodImageCameraPresenter(SelectMoodImageCameraPresenter instance) {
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

        @Override
        public void inject(SelectMoodImageFragmentCamera selectMoodImageFragmentCamera) {
            injectSelectMoodImageFragmentCamera(selectMoodImageFragmentCamera);
        }

        /**
         * Sets only the presenter field. This fragment receives none of the base-activity fields
         * that the activity subcomponents set.
         */
        private SelectMoodImageFragmentCamera injectSelectMoodImageFragmentCamera(SelectMoodImageFragmentCamera instance) {
            SelectMoodImageFragmentCamera_MembersInjector.injectSelectMoodImagePresenter(instance, getIMoodImagePresenter());
            return instance;
        }
    }

    /**
     * A null fragment fails in checkNotNull before anything is built. Each create call makes a new
     * module, so two fragments never share module state.
     */
    private final class SelectMoodImageFragmentCameraSubcomponentFactory implements ActivityBuilder_BindSelectMoodImageFragment.SelectMoodImageFragmentCameraSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindSelectMoodImageFragment.SelectMoodImageFragmentCameraSubcomponent create(SelectMoodImageFragmentCamera camera) {
            Preconditions.checkNotNull(camera);
            return new SelectMoodImageFragmentCameraSubcomponentImpl(new SelectMoodImageFragmentModule(), camera);
        }
    }

    /**
     * Subcomponent for the image-selection activity. It sets only the base-activity fields and no
     * screen-specific presenter.
     */
    private final class SelectMoodImageActivitySubcomponentImpl implements ActivityBuilder_BindSelectMoodImageActivity.SelectMoodImageActivitySubcomponent {
        private SelectMoodImageActivitySubcomponentImpl(SelectMoodImageActivity activity) {
        }

        @Override
        public void inject(SelectMoodImageActivity activity) {
            injectSelectMoodImageActivity(activity);
        }

        /**
         * The five base fields are set in a fixed sequence. The dispatching injector set here lets
         * this activity inject the fragments it hosts.
         */
        private SelectMoodImageActivity injectSelectMoodImageActivity(SelectMoodImageActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, DaggerApplicationComponent.this.provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, DaggerApplicationComponent.this.getIBasePresenter());
            return instance;
        }
    }

    /**
     * A null activity is rejected before the subcomponent exists.
     */
    private final class SelectMoodImageActivitySubcomponentFactory implements ActivityBuilder_BindSelectMoodImageActivity.SelectMoodImageActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindSelectMoodImageActivity.SelectMoodImageActivitySubcomponent create(SelectMoodImageActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SelectMoodImageActivitySubcomponentImpl(activity);
        }
    }

    /**
     * The module is kept because it is passed to the presenter provider on every call to
     * getILightAppearancePresenter.
     */
    private final class LightAppearanceFragmentSubcomponentImpl implements ActivityBuilder_BindViewLightAppearenceFragment$app_release.LightAppearanceFragmentSubcomponent {
        private final LightAppearenceModule lightAppearenceModule;

        /**
         * The fragment argument is not stored. Only the module outlives the constructor.
         */
        private LightAppearanceFragmentSubcomponentImpl(LightAppearenceModule lightAppearenceModule, LightAppearanceFragment lightAppearanceFragment) {
            this.lightAppearenceModule = lightAppearenceModule;
        }

        /**
         * Builds a new use case on every call, from the node repository and the two thread
         * providers. Whether the repository and threads are shared between calls depends on those
         * outer providers.
         */
        private GetNodeByIdUseCase getGetNodeByIdUseCase() {
            return new GetNodeByIdUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private LightAppearancePresenterImpl injectLightAppearancePresenterImpl(LightAppearancePresenterImpl instance) {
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

        /**
         * Order matters here: the presenter is constructed with its use case, then its base fields
         * are injected, and only then is it returned. Callers never receive a presenter whose base
         * fields are still unset.
         */
        private LightAppearancePresenterImpl getLightAppearancePresenterImpl() {
            return injectLightAppearancePresenterImpl(LightAppearancePresenterImpl_Factory.newInstance(getGetNodeByIdUseCase()));
        }

        /**
         * The module receives a presenter whose base fields are already filled in. Each call
         * builds a new presenter with its own use case, so two calls never return the same
         * instance.
         */
        private ILightAppearanceViewContract.ILightAppearancePresenter getILightAppearancePresenter() {
            return LightAppearenceModule_ProvideLightAppearencePresenterFactory.provideLightAppearencePresenter(lightAppearenceModule, getLightAppearancePresenterImpl());
        }

        @Override
        public void inject(LightAppearanceFragment lightAppearanceFragment) {
            injectLightAppearanceFragment(lightAppearanceFragment);
        }

        private LightAppearanceFragment injectLightAppearanceFragment(LightAppearanceFragment instance) {
            LightAppearanceFragment_MembersInjector.injectLightAppearanceViewPresenter(instance, getILightAppearancePresenter());
            return instance;
        }
    }

    /**
     * Builds a new module per fragment. A null fragment throws before construction.
     */
    private final class LightAppearanceFragmentSubcomponentFactory implements ActivityBuilder_BindViewLightAppearenceFragment$app_release.LightAppearanceFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindViewLightAppearenceFragment$app_release.LightAppearanceFragmentSubcomponent create(LightAppearanceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LightAppearanceFragmentSubcomponentImpl(new LightAppearenceModule(), fragment);
        }
    }

    /**
     * The module is kept for getIEditMoodPresenter. The activity passed in is not stored.
     */
    private final class EditMoodActivitySubcomponentImpl implements ActivityBuilder_BindEditMoodActivity.EditMoodActivitySubcomponent {
        private final EditMoodActivityModule editMoodActivityModule;

        private EditMoodActivitySubcomponentImpl(EditMoodActivityModule editMoodActivityModule, EditMoodActivity editMoodActivity) {
            this.editMoodActivityModule = editMoodActivityModule;
        }

        /**
         * The read use cases (this one and the next) need only the group repository plus the two
         * thread providers.
         */
        private GetMoodsUseCase getGetMoodsUseCase() {
            return new GetMoodsUseCase(DaggerApplicationComponent.this.provideGroupRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetMoodByIdUseCase getGetMoodByIdUseCase() {
            return new GetMoodByIdUseCase(DaggerApplicationComponent.this.provideGroupRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Updating a mood also takes the local-device and device repositories, on top of the group
         * repository that the read use cases use.
         */
        private UpdateMoodUseCase getUpdateMoodUseCase() {
            return new UpdateMoodUseCase(DaggerApplicationComponent.this.provideGroupRepoProvider.get(), DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private EditMoodPresenterImpl injectEditMoodPresenterImpl(EditMoodPresenterImpl instance) {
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

        private EditMoodPresenterImpl getEditMoodPresenterImpl() {
            // The three use cases are built fresh and passed in constructor order: list, single
            // lookup, update. The base fields are injected before the presenter reaches the
            // module.
            return injectEditMoodPresenterImpl(EditMoodPresenterImpl_Factory.newInstance(getGetMoodsUseCase(), getGetMoodByIdUseCase(), getUpdateMoodUseCase()));
        }

        private IEditMoodViewContract.IEditMoodPresenter getIEditMoodPresenter() {
            return EditMoodActivityModule_ProvideEditMoodPresenterFactory.provideEditMoodPresenter(editMoodActivityModule, getEditMoodPresenterImpl());
        }

        @Override
        public void inject(EditMoodActivity editMoodActivity) {
            injectEditMoodActivity(editMoodActivity);
        }

        /**
         * The base-activity fields are set first, then the screen presenter. That presenter is a
         * new instance built for this injection only.
         */
        private EditMoodActivity injectEditMoodActivity(EditMoodActivity instance) {
            BaseActivity_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, DaggerApplicationComponent.this.provideNotificationProvider.get());
            BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, DaggerApplicationComponent.this.getIBasePresenter());
            EditMoodActivity_MembersInjector.injectEditMoodPresenter(instance, getIEditMoodPresenter());
            return instance;
        }
    }

    /**
     * A null activity fails in checkNotNull. Each activity gets its own EditMoodActivityModule.
     */
    private final class EditMoodActivitySubcomponentFactory implements ActivityBuilder_BindEditMoodActivity.EditMoodActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindEditMoodActivity.EditMoodActivitySubcomponent create(EditMoodActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EditMoodActivitySubcomponentImpl(new EditMoodActivityModule(), activity);
        }
    }

    /**
     * Subcomponent for the light-control settings screen. It keeps only its module between calls.
     */
    private final class LightControlSettingsActivitySubcomponentImpl implements ActivityBuilder_BindLightSettingsActivity.LightControlSettingsActivitySubcomponent {
        private final LightControlSettingsActivityModule lightControlSettingsActivityModule;

        private LightControlSettingsActivitySubcomponentImpl(LightControlSettingsActivityModule lightControlSettingsActivityModule, LightControlSettingsActivity lightControlSettingsActivity) {
            this.lightControlSettingsActivityModule = lightControlSettingsActivityModule;
        }

        /**
         * This builds its own GetNodeByIdUseCase, separate from the same-named helper in the
         * appearance fragment subcomponent. The two screens never share one instance.
         */
        private GetNodeByIdUseCase getGetNodeByIdUseCase() {
            return new GetNodeByIdUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private GetPresetListUseCase getGetPresetListUseCase() {
            return new GetPresetListUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Needs both the node repository and the local-device repository, unlike the other node
         * use cases in this class.
         */
        private PhysicalDefaultUseCase getPhysicalDefaultUseCase() {
            return new PhysicalDefaultUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        /**
         * Reads from the dynamic-preset repository rather than the node repository.
         */
        private GetCustomDynamicCurvesUseCase getGetCustomDynamicCurvesUseCase() {
            return new GetCustomDynamicCurvesUseCase(DaggerApplicationComponent.this.provideDynamicPresetRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
        }

        private LightControlSettingsPresenterImpl getLightControlSettingsPresenterImpl() {
            // Each call builds four new use cases. The app configuration and ads helper come from
            // outer providers, in that order after the use cases.
            return injectLightControlSettingsPresenterImpl(LightControlSettingsPresenterImpl_Factory.newInstance(getGetNodeByIdUseCase(), getGetPresetListUseCase(), getPhysicalDefaultUseCase(), getGetCustomDynamicCurvesUseCase(), DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideAdsUnitsModuleProvider.get()));
        }

        private ILightControlSettingsViewContract.ILightSettingsPresenter getILightSettingsPresenter() {
            // The module receives the constructed presenter, and a new one is built on each call.
            return LightControlSettingsActivityModule_ProvideLightSettingsPresenterFactory.provideLightSettingsPresenter(lightControlSettingsActivityModule, getLightControlSettingsPresenterImpl());
        }

        @Override
        public void inject(LightControlSettingsActivity lightControlSettingsActivity) {
            injectLightControlSettingsActivity(lightControlSettingsActivity);
        }
    }

}
