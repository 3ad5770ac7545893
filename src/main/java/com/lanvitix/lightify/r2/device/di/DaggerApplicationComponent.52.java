package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodCountUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.IGroupOrbitControlViewContract;
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.ISelectMoodImageContract;
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageCameraPresenter;
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageCameraPresenter_Factory;
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageFragmentCamera;
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageFragmentModule;
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageFragmentModule_ProvideMoodImagePresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.IMoodControlSettingActivityContract;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingActivityModule;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingsActivity;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingsActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlFragment;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlModule;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlModule_ProvideGroupOrbitControlPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.ISelectMoodImageGalleryContract;
import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.SelectMoodImageGalleryFragment;
import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.SelectMoodImageGalleryFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.SelectMoodImageGalleryModule;
import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.SelectMoodImageGalleryModule_ProvideMoodImagePresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.SelectMoodImageGalleryPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.SelectMoodImageGalleryPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component for the app. It holds the app-wide providers and builds one subcomponent
 * per mood screen, each wiring that screen's presenter from those shared providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Each get() on these providers is resolved at the moment a use case or presenter is built.
     * Whether repeated calls return the same instance depends on how each provider was bound, not
     * on this class.
     */
    private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

    private Provider<IDeviceRepo> provideDeviceRepoProvider;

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
     * Hands out a subcomponent for one fragment instance, backed by a fresh
     * MoodOrbitControlModule. Module state is therefore never shared between fragments.
     */
    private final class MoodOrbitControlFragmentSubcomponentFactory
            implements ActivityBuilder_BindViewMoodOrbitControlFragment$app_release.MoodOrbitControlFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindViewMoodOrbitControlFragment$app_release.MoodOrbitControlFragmentSubcomponent create(MoodOrbitControlFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any module or
            // subcomponent is created.
            Preconditions.checkNotNull(fragment);
            return new MoodOrbitControlFragmentSubcomponentImpl(new MoodOrbitControlModule(), fragment);
        }
    }

    private final class MoodControlSettingsActivitySubcomponentFactory
            implements ActivityBuilder_BindMoodSettingsActivity.MoodControlSettingsActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindMoodSettingsActivity.MoodControlSettingsActivitySubcomponent create(MoodControlSettingsActivity activity) {
            // Same null rule as the fragment factories: a null activity is rejected before the
            // subcomponent exists.
            Preconditions.checkNotNull(activity);
            return new MoodControlSettingsActivitySubcomponentImpl(new MoodControlSettingActivityModule(), activity);
        }
    }

    private final class SelectMoodImageGalleryFragmentSubcomponentFactory
            implements ActivityBuilder_BindSelectMoodImageGalleryFragment.SelectMoodImageGalleryFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindSelectMoodImageGalleryFragment.SelectMoodImageGalleryFragmentSubcomponent create(SelectMoodImageGalleryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectMoodImageGalleryFragmentSubcomponentImpl(new SelectMoodImageGalleryModule(), fragment);
        }
    }

    /**
     * Builds the orbit control presenter graph for one MoodOrbitControlFragment. Only the module
     * is retained; every dependency is pulled from the outer component's providers.
     */
    private final class MoodOrbitControlFragmentSubcomponentImpl
            implements ActivityBuilder_BindViewMoodOrbitControlFragment$app_release.MoodOrbitControlFragmentSubcomponent {
        private final MoodOrbitControlModule moodOrbitControlModule;

        private MoodOrbitControlFragmentSubcomponentImpl(MoodOrbitControlModule moodOrbitControlModule, MoodOrbitControlFragment fragment) {
            this.moodOrbitControlModule = moodOrbitControlModule;
        }

        @Override
        public void inject(MoodOrbitControlFragment fragment) {
            injectMoodOrbitControlFragment(fragment);
        }

        private GetGroupByIdUseCase getGetGroupByIdUseCase() {
            // Use cases are created with new on each call and are not cached here. Two presenters
            // never share a use case instance, even when the repositories behind it are shared.
            return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private ChangeControllableItemStatusUseCase getChangeControllableItemStatusUseCase() {
            return new ChangeControllableItemStatusUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private CreateStaticPresetUseCase getCreateStaticPresetUseCase() {
            return new CreateStaticPresetUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private MoodOrbitControlPresenterImpl getMoodOrbitControlPresenterImpl() {
            // The presenter is created through its factory and then receives its BasePresenter
            // members. Only after that is it returned, so the module below always gets a fully
            // injected object.
            return injectMoodOrbitControlPresenterImpl(MoodOrbitControlPresenterImpl_Factory.newInstance(getChangeNodeBrightnessUseCase(), getChangeNodeCCTValueUseCase(), getChangeNodeColorUseCase(), getChangeControllableItemStatusUseCase(), getGetGroupByIdUseCase(), getCreateStaticPresetUseCase(), provideAppConfiguration$app_releaseProvider.get()));
        }

        private IGroupOrbitControlViewContract.IGroupOrbitControlPresenter getIGroupOrbitControlPresenter() {
            // The module exposes the concrete presenter only through the
            // IGroupOrbitControlPresenter interface, and that interface is what the fragment
            // receives.
            return MoodOrbitControlModule_ProvideGroupOrbitControlPresenterFactory.provideGroupOrbitControlPresenter(moodOrbitControlModule, getMoodOrbitControlPresenterImpl());
        }

        private MoodOrbitControlFragment injectMoodOrbitControlFragment(MoodOrbitControlFragment instance) {
            MoodOrbitControlFragment_MembersInjector.injectGroupOrbitControlViewPresenter(instance, getIGroupOrbitControlPresenter());
            return instance;
        }

        private MoodOrbitControlPresenterImpl injectMoodOrbitControlPresenterImpl(MoodOrbitControlPresenterImpl instance) {
            // This list of nine BasePresenter members is identical in all three presenter
            // injectors in this file. A member added to or removed from the base presenter has to
            // appear in each list to keep them consistent.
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

    /**
     * Builds the mood control settings screen for one activity. The activity gets both the
     * BaseActivity members and its own control setting presenter.
     */
    private final class MoodControlSettingsActivitySubcomponentImpl
            implements ActivityBuilder_BindMoodSettingsActivity.MoodControlSettingsActivitySubcomponent {
        private final MoodControlSettingActivityModule moodControlSettingActivityModule;

        private MoodControlSettingsActivitySubcomponentImpl(MoodControlSettingActivityModule moodControlSettingActivityModule,
                MoodControlSettingsActivity activity) {
            this.moodControlSettingActivityModule = moodControlSettingActivityModule;
        }

        @Override
        public void inject(MoodControlSettingsActivity activity) {
            injectMoodControlSettingsActivity(activity);
        }

        private GetGroupByIdUseCase getGetGroupByIdUseCase() {
            return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private CreateMoodUseCase getCreateMoodUseCase() {
            // CreateMoodUseCase needs the group repository plus both device repositories, whereas
            // the other use cases in this class need only the group repository.
            return new CreateMoodUseCase(provideGroupRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private GetMoodCountUseCase getGetMoodCountUseCase() {
            return new GetMoodCountUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
        }

        private MoodControlSettingPresenterImpl getMoodControlSettingPresenterImpl() {
            // Argument order must match the MoodControlSettingPresenterImpl constructor. Two of
            // the arguments are use cases that share the group repository provider.
            return injectMoodControlSettingPresenterImpl(MoodControlSettingPresenterImpl_Factory.newInstance(getGetGroupByIdUseCase(), getCreateMoodUseCase(), provideAppConfiguration$app_releaseProvider.get(), getGetMoodCountUseCase(), getAnalyticsFirebaseImpl()));
        }

        private IMoodControlSettingActivityContract.IControlSettingViewPresenter getIControlSettingViewPresenter() {
            return MoodControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory.provideGroupControlSettingPresenter(moodControlSettingActivityModule, getMoodControlSettingPresenterImpl());
        }

        private MoodControlSettingsActivity injectMoodControlSettingsActivity(MoodControlSettingsActivity instance) {
            // BaseActivity members are set before the activity's own presenter field, so the base
            // injection is already complete when the subclass presenter is assigned.
            BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
            BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
            // The activity receives its own dispatching injector, so any child fragment inside it
            // can be injected through the same component.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
            // This base presenter is separate from the control setting presenter injected below.
            // The activity holds two presenter instances.
            BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
            MoodControlSettingsActivity_MembersInjector.injectMoodControlSettingActivityPresenter(instance, getIControlSettingViewPresenter());
            return instance;
        }

        private MoodControlSettingPresenterImpl injectMoodControlSettingPresenterImpl(MoodControlSettingPresenterImpl instance) {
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

    /**
     * Builds the gallery image picker presenter for one SelectMoodImageGalleryFragment.
     */
    private final class SelectMoodImageGalleryFragmentSubcomponentImpl
            implements ActivityBuilder_BindSelectMoodImageGalleryFragment.SelectMoodImageGalleryFragmentSubcomponent {
        private final SelectMoodImageGalleryModule selectMoodImageGalleryModule;

        private SelectMoodImageGalleryFragmentSubcomponentImpl(SelectMoodImageGalleryModule selectMoodImageGalleryModule,
                SelectMoodImageGalleryFragment fragment) {
            this.selectMoodImageGalleryModule = selectMoodImageGalleryModule;
        }

        @Override
        public void inject(SelectMoodImageGalleryFragment fragment) {
            injectSelectMoodImageGalleryFragment(fragment);
        }

        private SelectMoodImageGalleryPresenterImpl getSelectMoodImageGalleryPresenterImpl() {
            // The gallery presenter has no constructor dependencies. Everything it uses arrives
            // through the BasePresenter members injected afterwards.
            return injectSelectMoodImageGalleryPresenterImpl(SelectMoodImageGalleryPresenterImpl_Factory.newInstance());
        }

        private ISelectMoodImageGalleryContract.ISelectImagePresenter getISelectImagePresenter() {
            return SelectMoodImageGalleryModule_ProvideMoodImagePresenter$app_releaseFactory.provideMoodImagePresenter$app_release(selectMoodImageGalleryModule, getSelectMoodImageGalleryPresenterImpl());
        }

        private SelectMoodImageGalleryFragment injectSelectMoodImageGalleryFragment(SelectMoodImageGalleryFragment instance) {
            SelectMoodImageGalleryFragment_MembersInjector.injectPresenter(instance, getISelectImagePresenter());
            return instance;
        }

        private SelectMoodImageGalleryPresenterImpl injectSelectMoodImageGalleryPresenterImpl(SelectMoodImageGalleryPresenterImpl instance) {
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

    /**
     * Camera image picker subcomponent. It mirrors the gallery one: a no-argument presenter,
     * wrapped by its module and typed as IMoodImagePresenter.
     */
    private final class SelectMoodImageFragmentCameraSubcomponentImpl
            implements ActivityBuilder_BindSelectMoodImageFragment.SelectMoodImageFragmentCameraSubcomponent {
        private final SelectMoodImageFragmentModule selectMoodImageFragmentModule;

        private SelectMoodImageFragmentCameraSubcomponentImpl(SelectMoodImageFragmentModule selectMoodImageFragmentModule,
                SelectMoodImageFragmentCamera camera) {
            this.selectMoodImageFragmentModule = selectMoodImageFragmentModule;
        }

        @Override
        public void inject(SelectMoodImageFragmentCamera camera) {
            injectSelectMoodImageFragmentCamera(camera);
        }

        private SelectMoodImageCameraPresenter getSelectMoodImageCameraPresenter() {
            // As with the gallery presenter, its base members are injected before it reaches the
            // module, so a partly built presenter is never exposed.
            return injectSelectMoodImageCameraPresenter(SelectMoodImageCameraPresenter_Factory.newInstance());
        }

        private ISelectMoodImageContract.IMoodImagePresenter getIMoodImagePresenter() {
            return SelectMoodImageFragmentModule_ProvideMoodImagePresenter$app_releaseFactory.provideMoodImagePresenter$app_release(selectMoodImageFragmentModule, getSelectMoodImageCameraPresenter());
        }
    }
}
