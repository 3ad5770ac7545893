package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetColorPaletteListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleNameListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PreviewColorPaletteUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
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
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivity;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivityModule;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivityModule_ProvideColorPaletteActivityPresenterFactory;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivityPresenter;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivityPresenter_Factory;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteFragment;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteFragmentModule;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteFragmentModule_ProvidesColorPaletteFragmentPresenterFactory;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteFragmentPresenter;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteFragmentPresenter_Factory;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.IColorPaletteActivityContract;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.IColorPaletteFragmentContract;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTVSimulationActivity;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationFragementModule;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationFragementModule_ProvideTvSimulationFragmentPresenterFactory;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationFragment;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationPresenterImpl;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.ICreateEditTvSimulationContract;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each screen type has a factory and implementation pair below. The factory checks
 * its argument and builds the implementation, and the implementation's inject method fills the
 * screen's fields from the providers held here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The nested subcomponents read these providers through the enclosing instance. They must be
   * assigned before any subcomponent is created, because calling get() on an unset one throws a
   * NullPointerException.
   */
  private Provider<INotificationScheduler> provideNotificationScheduler$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

  private Provider<IDynamicPresetsRepo> provideDynamicPresetRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private final class CreateEditTvSimulationFragmentSubcomponentImpl
      implements ActivityBuilder_BindTvSimulationFragment$app_release
          .CreateEditTvSimulationFragmentSubcomponent {
    private final CreateEditTvSimulationFragementModule createEditTvSimulationFragementModule;

    private CreateEditTvSimulationFragmentSubcomponentImpl(
        CreateEditTvSimulationFragementModule createEditTvSimulationFragementModule,
        CreateEditTvSimulationFragment fragment) {
      this.createEditTvSimulationFragementModule = createEditTvSimulationFragementModule;
    }

    /**
     * Use cases here are constructed anew on every call, and only what the providers return can be
     * shared between them. This class and the color palette fragment subcomponent each keep their
     * own GetColorPaletteListUseCase builder, so editing one does not change the other.
     */
    private DeleteScheduleUseCase getDeleteScheduleUseCase() {
      return new DeleteScheduleUseCase(
          ((IScheduleRepo) provideScheduleRepoProvider.get()),
          ((ILocalDeviceRepo) provideLocalDeviceRepoProvider.get()),
          ((IDeviceRepo) provideDeviceRepoProvider.get()),
          ((IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get()),
          ((IUIThread) providePostExecutionThread$app_releaseProvider.get()));
    }

    private CreateScheduleUseCase getCreateScheduleUseCase() {
      return new CreateScheduleUseCase(
          ((IScheduleRepo) provideScheduleRepoProvider.get()),
          ((ILocalDeviceRepo) provideLocalDeviceRepoProvider.get()),
          ((IDeviceRepo) provideDeviceRepoProvider.get()),
          ((IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get()),
          ((IUIThread) providePostExecutionThread$app_releaseProvider.get()));
    }

    private GetColorPaletteListUseCase getGetColorPaletteListUseCase() {
      return new GetColorPaletteListUseCase(
          ((IDynamicPresetsRepo) provideDynamicPresetRepoProvider.get()),
          ((IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get()),
          ((IUIThread) providePostExecutionThread$app_releaseProvider.get()));
    }

    private GetScheduleNameListUseCase getGetScheduleNameListUseCase() {
      return new GetScheduleNameListUseCase(
          ((IScheduleRepo) provideScheduleRepoProvider.get()),
          ((IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get()),
          ((IUIThread) providePostExecutionThread$app_releaseProvider.get()));
    }

    private CreateEditTvSimulationPresenterImpl getCreateEditTvSimulationPresenterImpl() {
      // The presenter is built from its constructor arguments first and only then given its
      // base-presenter members, so the fragment receives an object with both already set. The
      // arguments are positional and must stay in the order of the presenter's constructor
      // parameters.
      return injectCreateEditTvSimulationPresenterImpl(
          CreateEditTvSimulationPresenterImpl_Factory.newInstance(
              getGetNodeByIdUseCase(),
              getGetGroupByIdUseCase(),
              ((AppConfiguration) provideAppConfigurationModuleProvider.get()),
              getGetScheduleByIdUseCase(),
              getUpdateScheduleNameUseCase(),
              getDeleteScheduleUseCase(),
              getCreateScheduleUseCase(),
              getGetColorPaletteListUseCase(),
              getGetScheduleNameListUseCase(),
              getAnalyticsFirebaseImpl(),
              ((AdsHelper) provideAdsUnitsModuleProvider.get())));
    }

    /**
     * Passes the concrete presenter through the module so the fragment only sees it through the
     * contract interface. Each call builds a new presenter together with a new set of use cases.
     */
    private ICreateEditTvSimulationContract.ITvSimulationFragmentPresenter
        getITvSimulationFragmentPresenter() {
      return CreateEditTvSimulationFragementModule_ProvideTvSimulationFragmentPresenterFactory
          .provideTvSimulationFragmentPresenter(
              createEditTvSimulationFragementModule, getCreateEditTvSimulationPresenterImpl());
    }

    @Override
    public void inject(CreateEditTvSimulationFragment fragment) {
      injectCreateEditTvSimulationFragment(fragment);
    }

    /**
     * Runs on an instance that is already constructed and returns that same object, which lets it
     * wrap the newInstance call directly.
     */
    private CreateEditTvSimulationPresenterImpl injectCreateEditTvSimulationPresenterImpl(
        CreateEditTvSimulationPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, ((ErrorFactory) provideErrorModule$app_releaseProvider.get()));
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, ((ITimeFormat) provideTimeFormat$app_releaseProvider.get()));
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, getGetActiveUserUseCase());
      return instance;
    }

    /**
     * The presenter is built on every call, so injecting the same fragment twice replaces its
     * presenter with a different instance rather than reusing the first.
     */
    private CreateEditTvSimulationFragment injectCreateEditTvSimulationFragment(
        CreateEditTvSimulationFragment instance) {
      CreateEditTvSimulationFragment_MembersInjector.injectCreateTvSimulationPresenter(
          instance, getITvSimulationFragmentPresenter());
      CreateEditTvSimulationFragment_MembersInjector.injectNotification(
          instance, ((INotificationScheduler) provideNotificationScheduler$app_releaseProvider.get()));
      return instance;
    }
  }

  private final class CreateEditTvSimulationFragmentSubcomponentFactory
      implements ActivityBuilder_BindTvSimulationFragment$app_release
          .CreateEditTvSimulationFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTvSimulationFragment$app_release.CreateEditTvSimulationFragmentSubcomponent
        create(CreateEditTvSimulationFragment fragment) {
      // A null fragment fails here with a NullPointerException before anything is built. A new
      // module is made on every call, so no module state is shared between fragments.
      Preconditions.checkNotNull(fragment);
      return new CreateEditTvSimulationFragmentSubcomponentImpl(
          new CreateEditTvSimulationFragementModule(), fragment);
    }
  }

  private final class CreateEditTVSimulationActivitySubcomponentImpl
      implements ActivityBuilder_BindTvSimulationActivity$app_release
          .CreateEditTVSimulationActivitySubcomponent {
    private CreateEditTVSimulationActivitySubcomponentImpl(CreateEditTVSimulationActivity activity) {}

    @Override
    public void inject(CreateEditTVSimulationActivity activity) {
      injectCreateEditTVSimulationActivity(activity);
    }

    private CreateEditTVSimulationActivity injectCreateEditTVSimulationActivity(
        CreateEditTVSimulationActivity instance) {
      // Fills the members the activity inherits from its base activity; every provider is asked
      // once per inject call.
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance, ((INotificationManager) provideNotificationProvider.get()));
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(
          instance, ((Navigator) provideNavigator$app_releaseProvider.get()));
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  private final class CreateEditTVSimulationActivitySubcomponentFactory
      implements ActivityBuilder_BindTvSimulationActivity$app_release
          .CreateEditTVSimulationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTvSimulationActivity$app_release.CreateEditTVSimulationActivitySubcomponent
        create(CreateEditTVSimulationActivity activity) {
      // A null activity fails here with a NullPointerException; the activity itself is not kept by
      // the subcomponent.
      Preconditions.checkNotNull(activity);
      return new CreateEditTVSimulationActivitySubcomponentImpl(activity);
    }
  }

  private final class ColorPaletteFragmentSubcomponentImpl
      implements ActivityBuilder_BindColorPaletteFragment$app_release.ColorPaletteFragmentSubcomponent {
    private final ColorPaletteFragmentModule colorPaletteFragmentModule;

    private ColorPaletteFragmentSubcomponentImpl(
        ColorPaletteFragmentModule colorPaletteFragmentModule, ColorPaletteFragment fragment) {
      this.colorPaletteFragmentModule = colorPaletteFragmentModule;
    }

    private GetColorPaletteListUseCase getGetColorPaletteListUseCase() {
      return new GetColorPaletteListUseCase(
          ((IDynamicPresetsRepo) provideDynamicPresetRepoProvider.get()),
          ((IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get()),
          ((IUIThread) providePostExecutionThread$app_releaseProvider.get()));
    }

    private PreviewColorPaletteUseCase getPreviewColorPaletteUseCase() {
      // Unlike the other use cases, the thread executor comes before the local device repo here,
      // matching this constructor's parameter order.
      return new PreviewColorPaletteUseCase(
          ((IDynamicPresetsRepo) provideDynamicPresetRepoProvider.get()),
          ((IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get()),
          ((ILocalDeviceRepo) provideLocalDeviceRepoProvider.get()),
          ((IUIThread) providePostExecutionThread$app_releaseProvider.get()));
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(
          ((IGroupRepo) provideGroupRepoProvider.get()),
          ((IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get()),
          ((IUIThread) providePostExecutionThread$app_releaseProvider.get()));
    }

    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(
          ((INodeRepo) provideNodeRepoProvider.get()),
          ((IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get()),
          ((IUIThread) providePostExecutionThread$app_releaseProvider.get()));
    }

    private ChangeControllableItemStatusUseCase getChangeControllableItemStatusUseCase() {
      return new ChangeControllableItemStatusUseCase(
          ((INodeRepo) provideNodeRepoProvider.get()),
          ((ILocalDeviceRepo) provideLocalDeviceRepoProvider.get()),
          ((IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get()),
          ((IUIThread) providePostExecutionThread$app_releaseProvider.get()));
    }

    /**
     * Five use cases are passed in constructor order, and base-presenter members are added
     * afterwards, so the presenter is complete before the module sees it.
     */
    private ColorPaletteFragmentPresenter getColorPaletteFragmentPresenter() {
      return injectColorPaletteFragmentPresenter(
          ColorPaletteFragmentPresenter_Factory.newInstance(
              getGetColorPaletteListUseCase(),
              getPreviewColorPaletteUseCase(),
              getGetGroupByIdUseCase(),
              getGetNodeByIdUseCase(),
              getChangeControllableItemStatusUseCase()));
    }

    /**
     * Each call yields a new presenter, since every use case and the presenter itself are built
     * fresh.
     */
    private IColorPaletteFragmentContract.IColorPaletteFragmentPresenter
        getIColorPaletteFragmentPresenter() {
      return ColorPaletteFragmentModule_ProvidesColorPaletteFragmentPresenterFactory
          .providesColorPaletteFragmentPresenter(
              colorPaletteFragmentModule, getColorPaletteFragmentPresenter());
    }

    @Override
    public void inject(ColorPaletteFragment fragment) {
      injectColorPaletteFragment(fragment);
    }

    /**
     * Same base-presenter members as the tv simulation presenter receives; keep both lists in step
     * if the base presenter gains a field.
     */
    private ColorPaletteFragmentPresenter injectColorPaletteFragmentPresenter(
        ColorPaletteFragmentPresenter instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, ((ErrorFactory) provideErrorModule$app_releaseProvider.get()));
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, ((ITimeFormat) provideTimeFormat$app_releaseProvider.get()));
      BasePresenter_MembersInjector.injectNetworkUtils(instance, getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, getGetActiveUserUseCase());
      return instance;
    }

    private ColorPaletteFragment injectColorPaletteFragment(ColorPaletteFragment instance) {
      ColorPaletteFragment_MembersInjector.injectColorPaletteFragmentPresenter(
          instance, getIColorPaletteFragmentPresenter());
      return instance;
    }
  }

  private final class ColorPaletteFragmentSubcomponentFactory
      implements ActivityBuilder_BindColorPaletteFragment$app_release.ColorPaletteFragmentSubcomponent
          .Factory {
    @Override
    public ActivityBuilder_BindColorPaletteFragment$app_release.ColorPaletteFragmentSubcomponent
        create(ColorPaletteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh module per fragment keeps module state out of other fragments' graphs.
      return new ColorPaletteFragmentSubcomponentImpl(new ColorPaletteFragmentModule(), fragment);
    }
  }

  private final class ColorPaletteActivitySubcomponentImpl
      implements ActivityBuilder_BindColorPaletteActivity.ColorPaletteActivitySubcomponent {
    private final ColorPaletteActivityModule colorPaletteActivityModule;

    private ColorPaletteActivitySubcomponentImpl(
        ColorPaletteActivityModule colorPaletteActivityModule, ColorPaletteActivity activity) {
      this.colorPaletteActivityModule = colorPaletteActivityModule;
    }

    /**
     * This presenter takes no constructor arguments but still receives its base-presenter members
     * before being passed through the module.
     */
    private ColorPaletteActivityPresenter getColorPaletteActivityPresenter() {
      return injectColorPaletteActivityPresenter(ColorPaletteActivityPresenter_Factory.newInstance());
    }

    private IColorPaletteActivityContract.IColorPaletteActivityPresenter
        getIColorPaletteActivityPresenter() {
      return ColorPaletteActivityModule_ProvideColorPaletteActivityPresenterFactory
          .provideColorPaletteActivityPresenter(
              colorPaletteActivityModule, getColorPaletteActivityPresenter());
    }

    @Override
    public void inject(ColorPaletteActivity activity) {
      injectColorPaletteActivity(activity);
    }
  }
}
