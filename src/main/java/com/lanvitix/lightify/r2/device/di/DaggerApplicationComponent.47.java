package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.ILightSettingPickColorContract;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorActivityModule;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorActivityModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorGalleryActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorGalleryActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupPickColorPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupPickColorPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorActivityModule;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorActivityModule_ProvideGroupSettingsPickColorPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromGalleryActivity;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromGalleryActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.IGroupSettingPickColorContract;
import com.lanvitix.lightify.ui.view.pickcolorviews.IPickColorGalleryContract;
import com.lanvitix.lightify.ui.view.pickcolorviews.ISettingPickColorCameraContract;
import com.lanvitix.lightify.ui.view.pickcolorviews.LightPickColorPresenterImpl;
import com.lanvitix.lightify.ui.view.pickcolorviews.LightPickColorPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorCameraPresenterImpl;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorCameraPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFragmentModule;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFragmentModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromCameraFragment;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromGalleryFragment;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromGalleryFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorGalleryModule;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorGalleryModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorGalleryPresenterImpl;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorGalleryPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that wires presenters and their use cases into the colour-picking screens.
 * Application-wide bindings are held as providers, and every screen type gets its own
 * subcomponent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each injection below calls get() on these providers. Whether callers share one instance or get
   * a fresh one depends on how the binding is scoped, not on this class.
   */
  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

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
   * Makes one subcomponent per group gallery activity, and each call gets a fresh module instance.
   */
  private final class GroupSettingPickColorFromGalleryActivitySubcomponentFactory
      implements ActivityBuilder_BindGrouptSettingPickColorGallery.GroupSettingPickColorFromGalleryActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindGrouptSettingPickColorGallery.GroupSettingPickColorFromGalleryActivitySubcomponent create(
        GroupSettingPickColorFromGalleryActivity groupSettingPickColorFromGalleryActivity) {
      // A null activity fails here with NullPointerException, before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(groupSettingPickColorFromGalleryActivity);
      // The module is created here rather than passed in, so every activity gets its own module
      // object.
      return new GroupSettingPickColorFromGalleryActivitySubcomponentImpl(new GroupSettingPickColorActivityModule(), groupSettingPickColorFromGalleryActivity);
    }
  }

  /**
   * Makes one subcomponent per gallery fragment, with a new PickColorGalleryModule for each call.
   */
  private final class PickColorFromGalleryFragmentSubcomponentFactory
      implements ActivityBuilder_BindLightSettingPickColorGalleryFragment.PickColorFromGalleryFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLightSettingPickColorGalleryFragment.PickColorFromGalleryFragmentSubcomponent create(
        PickColorFromGalleryFragment pickColorFromGalleryFragment) {
      // A null fragment throws here instead of later, inside member injection.
      Preconditions.checkNotNull(pickColorFromGalleryFragment);
      return new PickColorFromGalleryFragmentSubcomponentImpl(new PickColorGalleryModule(), pickColorFromGalleryFragment);
    }
  }

  /**
   * Makes one subcomponent per light gallery activity, with a new
   * LightSettingPickColorActivityModule for each call.
   */
  private final class LightSettingPickColorGalleryActivitySubcomponentFactory
      implements ActivityBuilder_BindLightSettingPickColorGalleryActivity.LightSettingPickColorGalleryActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLightSettingPickColorGalleryActivity.LightSettingPickColorGalleryActivitySubcomponent create(
        LightSettingPickColorGalleryActivity lightSettingPickColorGalleryActivity) {
      // A null activity throws here, before any wiring.
      Preconditions.checkNotNull(lightSettingPickColorGalleryActivity);
      return new LightSettingPickColorGalleryActivitySubcomponentImpl(new LightSettingPickColorActivityModule(), lightSettingPickColorGalleryActivity);
    }
  }

  /**
   * Subcomponent for the camera colour picker. It only keeps its module, and every presenter graph
   * is built on demand.
   */
  private final class PickColorFromCameraFragmentSubcomponentImpl
      implements ActivityBuilder_BindLightSettingPickColorFragment.PickColorFromCameraFragmentSubcomponent {
    private final PickColorFragmentModule pickColorFragmentModule;

    private PickColorFromCameraFragmentSubcomponentImpl(
        PickColorFragmentModule pickColorFragmentModuleParam,
        PickColorFromCameraFragment pickColorFromCameraFragment) {
      this.pickColorFragmentModule = pickColorFragmentModuleParam;

    }

    /**
     * Builds a new use case on every call. Two callers never share one, but they do share whatever
     * the repo and thread providers return.
     */
    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The presenter is built with node lookup, group lookup and app configuration first, and only
     * then gets its base members. Code in its constructor cannot rely on the base members yet.
     */
    private PickColorCameraPresenterImpl getPickColorCameraPresenterImpl() {
      return injectPickColorCameraPresenterImpl(PickColorCameraPresenterImpl_Factory.newInstance(getGetNodeByIdUseCase(), getGetGroupByIdUseCase(), provideAppConfiguration$app_releaseProvider.get()));
    }

    /**
     * The module decides what is exposed under the contract interface. It receives the presenter
     * with its base members already injected.
     */
    private ISettingPickColorCameraContract.ILightSettingImagePresenter getILightSettingImagePresenter() {
      return PickColorFragmentModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory.provideLightSettingsPickColorPresenter$app_release(pickColorFragmentModule, getPickColorCameraPresenterImpl());
    }

    /**
     * Called once per fragment. Each call builds a new presenter graph.
     */
    @Override
    public void inject(PickColorFromCameraFragment pickColorFromCameraFragment) {
      injectPickColorFromCameraFragment(pickColorFromCameraFragment);
    }

    /**
     * Fills the fields every presenter inherits. The same nine injections appear for every
     * presenter type here, so adding a base field means updating each copy.
     */
    private PickColorCameraPresenterImpl injectPickColorCameraPresenterImpl(
        PickColorCameraPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getGetActiveUserUseCase());
      // Returns the same instance it was given, so the call can be chained inside the getter.
      return instance;
    }
  }

  /**
   * Subcomponent for the gallery fragment. Its presenter has no constructor dependencies and
   * relies only on base members.
   */
  private final class PickColorFromGalleryFragmentSubcomponentImpl
      implements ActivityBuilder_BindLightSettingPickColorGalleryFragment.PickColorFromGalleryFragmentSubcomponent {
    private final PickColorGalleryModule pickColorGalleryModule;

    private PickColorFromGalleryFragmentSubcomponentImpl(
        PickColorGalleryModule pickColorGalleryModuleParam,
        PickColorFromGalleryFragment pickColorFromGalleryFragment) {
      this.pickColorGalleryModule = pickColorGalleryModuleParam;

    }

    /**
     * newInstance takes no arguments, so everything this presenter uses comes from the injection
     * step that follows.
     */
    private PickColorGalleryPresenterImpl getPickColorGalleryPresenterImpl() {
      return injectPickColorGalleryPresenterImpl(PickColorGalleryPresenterImpl_Factory.newInstance());
    }

    /**
     * A new presenter is produced on every call, and the module receives it fully injected.
     */
    private IPickColorGalleryContract.ILightSettingImagePresenter getILightSettingImagePresenter() {
      return PickColorGalleryModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory.provideLightSettingsPickColorPresenter$app_release(pickColorGalleryModule, getPickColorGalleryPresenterImpl());
    }

    @Override
    public void inject(PickColorFromGalleryFragment pickColorFromGalleryFragment) {
      injectPickColorFromGalleryFragment(pickColorFromGalleryFragment);
    }

    /**
     * Same base member set as the other presenters, and it must stay in step with them.
     */
    private PickColorGalleryPresenterImpl injectPickColorGalleryPresenterImpl(
        PickColorGalleryPresenterImpl instance) {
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
     * Only the presenter is injected into the fragment. The fragment gets none of the base
     * activity fields.
     */
    private PickColorFromGalleryFragment injectPickColorFromGalleryFragment(
        PickColorFromGalleryFragment instance) {
      // Building the presenter here triggers the whole presenter graph. That includes new use
      // cases and one get() per provider.
      PickColorFromGalleryFragment_MembersInjector.injectPresenter(instance, getILightSettingImagePresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for the group gallery activity. It pairs the group lookup with the node colour
   * change.
   */
  private final class GroupSettingPickColorFromGalleryActivitySubcomponentImpl
      implements ActivityBuilder_BindGrouptSettingPickColorGallery.GroupSettingPickColorFromGalleryActivitySubcomponent {
    private final GroupSettingPickColorActivityModule groupSettingPickColorActivityModule;

    private GroupSettingPickColorFromGalleryActivitySubcomponentImpl(
        GroupSettingPickColorActivityModule groupSettingPickColorActivityModuleParam,
        GroupSettingPickColorFromGalleryActivity groupSettingPickColorFromGalleryActivity) {
      this.groupSettingPickColorActivityModule = groupSettingPickColorActivityModuleParam;

    }

    /**
     * Group lookup and colour change are passed to the constructor. The base members follow in the
     * injector.
     */
    private GroupPickColorPresenterImpl getGroupPickColorPresenterImpl() {
      return injectGroupPickColorPresenterImpl(GroupPickColorPresenterImpl_Factory.newInstance(getGetGroupByIdUseCase(), getChangeNodeColorUseCase()));
    }

    /**
     * The module takes the injected presenter and returns it as the group contract interface.
     */
    private IGroupSettingPickColorContract.IGroupSettingImagePresenter getIGroupSettingImagePresenter() {
      return GroupSettingPickColorActivityModule_ProvideGroupSettingsPickColorPresenter$app_releaseFactory.provideGroupSettingsPickColorPresenter$app_release(groupSettingPickColorActivityModule, getGroupPickColorPresenterImpl());
    }

    @Override
    public void inject(GroupSettingPickColorFromGalleryActivity activity) {
      injectGroupSettingPickColorFromGalleryActivity(activity);
    }

    /**
     * Same base member set as the other presenters.
     */
    private GroupPickColorPresenterImpl injectGroupPickColorPresenterImpl(
        GroupPickColorPresenterImpl instance) {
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
     * The base activity fields are set before the screen presenter. Both are set before the method
     * returns to the inject() caller.
     */
    private GroupSettingPickColorFromGalleryActivity injectGroupSettingPickColorFromGalleryActivity(
        GroupSettingPickColorFromGalleryActivity instance) {
      // The logger is obtained from a method, not a field provider, so each injection asks for it
      // again.
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      // This presenter is separate from the base presenter injected just above, and each comes
      // from its own source.
      GroupSettingPickColorFromGalleryActivity_MembersInjector.injectSettingPresenter(instance, getIGroupSettingImagePresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for the light gallery activity. It pairs node lookup with node colour change.
   */
  private final class LightSettingPickColorGalleryActivitySubcomponentImpl
      implements ActivityBuilder_BindLightSettingPickColorGalleryActivity.LightSettingPickColorGalleryActivitySubcomponent {
    private final LightSettingPickColorActivityModule lightSettingPickColorActivityModule;

    private LightSettingPickColorGalleryActivitySubcomponentImpl(
        LightSettingPickColorActivityModule lightSettingPickColorActivityModuleParam,
        LightSettingPickColorGalleryActivity lightSettingPickColorGalleryActivity) {
      this.lightSettingPickColorActivityModule = lightSettingPickColorActivityModuleParam;

    }

    /**
     * A fresh use case per call that shares the repo and thread providers. It matches the camera
     * subcomponent's version, but they are separate copies.
     */
    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Needs both the node repo and the local device repo, plus the same background executor and UI
     * thread as the lookup.
     */
    private ChangeNodeColorUseCase getChangeNodeColorUseCase() {
      return new ChangeNodeColorUseCase(provideNodeRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The node lookup and the colour change are separate instances, even though both draw from the
     * same providers.
     */
    private LightPickColorPresenterImpl getLightPickColorPresenterImpl() {
      return injectLightPickColorPresenterImpl(LightPickColorPresenterImpl_Factory.newInstance(getGetNodeByIdUseCase(), getChangeNodeColorUseCase()));
    }

    /**
     * The module receives the fully injected presenter and returns it as the light contract
     * interface.
     */
    private ILightSettingPickColorContract.ILightSettingImagePresenter getILightSettingImagePresenter() {
      return LightSettingPickColorActivityModule_ProvideLightSettingsPickColorPresenter$app_releaseFactory.provideLightSettingsPickColorPresenter$app_release(lightSettingPickColorActivityModule, getLightPickColorPresenterImpl());
    }

    @Override
    public void inject(LightSettingPickColorGalleryActivity activity) {
      injectLightSettingPickColorGalleryActivity(activity);
    }

    /**
     * Same base member set as the other presenters, and it must stay in step with them.
     */
    private LightPickColorPresenterImpl injectLightPickColorPresenterImpl(
        LightPickColorPresenterImpl instance) {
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
     * Base activity fields are set first and the screen presenter last, the same order as the
     * group activity.
     */
    private LightSettingPickColorGalleryActivity injectLightSettingPickColorGalleryActivity(
        LightSettingPickColorGalleryActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      // The screen presenter graph is built here, one new presenter per injected activity.
      LightSettingPickColorGalleryActivity_MembersInjector.injectSettingPresenter(instance, getILightSettingImagePresenter());
      return instance;
    }
  }
}
