package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.alarm.ISoundPlay;
import com.lanvitix.lightify.r2.device.mdns.MdnsService;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CreateScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleNameListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateScheduleNameUseCase;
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
import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpLightFragment;
import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpScheduleActivity;
import com.lanvitix.lightify.ui.view.organizer.wakeup.WakeUpScheduleFragmentModule;
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListActivity;
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListFragment;
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListFragmentContract;
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListFragmentModule;
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListFragmentModule_ProvideSoundListFragmentPresenterFactory;
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListFragmentPresenter;
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListFragmentPresenter_Factory;
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.shortcut.ISchedulerListFragmentContract;
import com.lanvitix.lightify.ui.view.shortcut.ScheduleListFragmentModule;
import com.lanvitix.lightify.ui.view.shortcut.ScheduleListFragmentModule_ProvideScheduleSchedulePresenterFactory;
import com.lanvitix.lightify.ui.view.shortcut.SchedulerListFragment;
import com.lanvitix.lightify.ui.view.shortcut.SchedulerListFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.shortcut.SchedulerPresenterImpl;
import com.lanvitix.lightify.ui.view.shortcut.SchedulerPresenterImpl_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() on these fields happens inside a subcomponent, so each field must be assigned before
 * the first injection runs, or that injection fails with a NullPointerException.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<ISoundPlay> provideSOundAndVibration$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  // Builds one subcomponent per SoundListFragment injection, each with a fresh
  // SoundListFragmentModule, so no presenter is shared between fragment instances.
  private final class SoundListFragmentSubcomponentFactory implements ActivityBuilder_BindSoundListFragment$app_release.SoundListFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSoundListFragment$app_release.SoundListFragmentSubcomponent create(
        SoundListFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module or presenter is
      // built.
      Preconditions.checkNotNull(fragment);
      return new SoundListFragmentSubcomponentImpl(new SoundListFragmentModule(), fragment);
    }
  }

  // An inner, non-static class, so it reads the enclosing component's providers directly. The
  // fragment passed to the constructor is not kept; only the module is.
  private final class SoundListFragmentSubcomponentImpl implements ActivityBuilder_BindSoundListFragment$app_release.SoundListFragmentSubcomponent {
    private final SoundListFragmentModule soundListFragmentModule;

    private SoundListFragmentSubcomponentImpl(SoundListFragmentModule soundListFragmentModuleParam,
        SoundListFragment fragment) {
      this.soundListFragmentModule = soundListFragmentModuleParam;

    }

    /**
     * The presenter is built from the sound player, then gets its base fields set, before anything
     * else can see it. A new presenter is built on every call.
     */
    private SoundListFragmentPresenter getSoundListFragmentPresenter() {
      return injectSoundListFragmentPresenter(SoundListFragmentPresenter_Factory.newInstance(provideSOundAndVibration$app_releaseProvider.get()));
    }

    /**
     * The module receives an already injected presenter, so whatever it returns under the contract
     * interface has its base fields set.
     */
    private SoundListFragmentContract.ISoundListFragmentPresenter getISoundListFragmentPresenter() {
      return SoundListFragmentModule_ProvideSoundListFragmentPresenterFactory.provideSoundListFragmentPresenter(soundListFragmentModule, getSoundListFragmentPresenter());
    }

    @Override
    public void inject(SoundListFragment fragment) {
      injectSoundListFragment(fragment);
    }

    /**
     * Sets the BasePresenter fields after construction. The same nine fields are set in the same
     * way in injectSchedulerPresenterImpl, so a field added to BasePresenter needs a line in both
     * places. The instance is returned so this can wrap the factory call.
     */
    private SoundListFragmentPresenter injectSoundListFragmentPresenter(
        SoundListFragmentPresenter instance) {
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
     * The fragment receives the contract interface, not the concrete presenter type.
     */
    private SoundListFragment injectSoundListFragment(SoundListFragment instance) {
      SoundListFragment_MembersInjector.injectSoundListFragmentPresenter(instance, getISoundListFragmentPresenter());
      return instance;
    }
  }

  // Same shape as the fragment factory, but with no module, because the activity only gets the
  // BaseActivity fields.
  private final class SoundListActivitySubcomponentFactory implements ActivityBuilder_BindSoundListActivity$app_release.SoundListActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSoundListActivity$app_release.SoundListActivitySubcomponent create(
        SoundListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SoundListActivitySubcomponentImpl(activity);
    }
  }

  // The activity passed in is ignored; all state comes from the enclosing component at inject
  // time.
  private final class SoundListActivitySubcomponentImpl implements ActivityBuilder_BindSoundListActivity$app_release.SoundListActivitySubcomponent {
    private SoundListActivitySubcomponentImpl(SoundListActivity activity) {

    }

    @Override
    public void inject(SoundListActivity activity) {
      injectSoundListActivity(activity);
    }

    /**
     * Gives the activity the dispatching injector, which the dagger.android setup uses to reach
     * fragment subcomponents such as SoundListFragment. The base presenter is fetched anew on
     * every injection.
     */
    private SoundListActivity injectSoundListActivity(SoundListActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  private final class CreateEditWakeUpScheduleActivitySubcomponentFactory implements ActivityBuilder_BindCreateWakeUoLightActivity$app_release.CreateEditWakeUpScheduleActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCreateWakeUoLightActivity$app_release.CreateEditWakeUpScheduleActivitySubcomponent create(
        CreateEditWakeUpScheduleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreateEditWakeUpScheduleActivitySubcomponentImpl(activity);
    }
  }

  // Matches SoundListActivitySubcomponentImpl line for line. Only the bound activity type differs.
  private final class CreateEditWakeUpScheduleActivitySubcomponentImpl implements ActivityBuilder_BindCreateWakeUoLightActivity$app_release.CreateEditWakeUpScheduleActivitySubcomponent {
    private CreateEditWakeUpScheduleActivitySubcomponentImpl(CreateEditWakeUpScheduleActivity activity) {

    }

    @Override
    public void inject(CreateEditWakeUpScheduleActivity activity) {
      injectCreateEditWakeUpScheduleActivity(activity);
    }

    private CreateEditWakeUpScheduleActivity injectCreateEditWakeUpScheduleActivity(
        CreateEditWakeUpScheduleActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }
  }

  // Each getter builds a new use case on every call. Every use case gets both the background
  // executor and the post-execution thread, so its work and its result delivery go to those two
  // threads. The fragment and the WakeUpScheduleFragmentModule are held, but no inject method
  // appears here.
  private final class CreateEditWakeUpLightFragmentSubcomponentImpl implements ActivityBuilder_BindCreateWakeUpLightFragment$app_release.CreateEditWakeUpLightFragmentSubcomponent {
    private final WakeUpScheduleFragmentModule wakeUpScheduleFragmentModule;

    private CreateEditWakeUpLightFragmentSubcomponentImpl(
        WakeUpScheduleFragmentModule wakeUpScheduleFragmentModuleParam,
        CreateEditWakeUpLightFragment fragment) {
      this.wakeUpScheduleFragmentModule = wakeUpScheduleFragmentModuleParam;

    }

    private CreateScheduleUseCase getCreateScheduleUseCase() {
      // Creating a schedule reads the schedule repo, the local device repo and the device repo, in
      // that constructor order. UpdateScheduleNameUseCase and DeleteScheduleUseCase take the same
      // order, so a change to one signature needs the matching argument order here.
      return new CreateScheduleUseCase(provideScheduleRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetScheduleNameListUseCase getGetScheduleNameListUseCase() {
      return new GetScheduleNameListUseCase(provideScheduleRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private UpdateScheduleNameUseCase getUpdateScheduleNameUseCase() {
      return new UpdateScheduleNameUseCase(provideScheduleRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private DeleteScheduleUseCase getDeleteScheduleUseCase() {
      return new DeleteScheduleUseCase(provideScheduleRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetScheduleByIdUseCase getGetScheduleByIdUseCase() {
      return new GetScheduleByIdUseCase(provideScheduleRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }
  }

  // One subcomponent and one new ScheduleListFragmentModule per SchedulerListFragment injection. A
  // null fragment is rejected before anything is built.
  private final class SchedulerListFragmentSubcomponentFactory implements ActivityBuilder_BindSchedulerFragment$app_release.SchedulerListFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSchedulerFragment$app_release.SchedulerListFragmentSubcomponent create(
        SchedulerListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SchedulerListFragmentSubcomponentImpl(new ScheduleListFragmentModule(), fragment);
    }
  }

  private final class SchedulerListFragmentSubcomponentImpl implements ActivityBuilder_BindSchedulerFragment$app_release.SchedulerListFragmentSubcomponent {
    private final ScheduleListFragmentModule scheduleListFragmentModule;

    private SchedulerListFragmentSubcomponentImpl(
        ScheduleListFragmentModule scheduleListFragmentModuleParam, SchedulerListFragment fragment) {
      this.scheduleListFragmentModule = scheduleListFragmentModuleParam;

    }

    private GetScheduleListUseCase getGetScheduleListUseCase() {
      return new GetScheduleListUseCase(provideScheduleRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Creating and removing shortcuts work through the node repo, not the schedule repo.
     */
    private CreateShortcutUseCase getCreateShortcutUseCase() {
      return new CreateShortcutUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private RemoveShortcutUseCase getRemoveShortcutUseCase() {
      return new RemoveShortcutUseCase(provideNodeRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The arguments follow the order of the SchedulerPresenterImpl constructor: list, create,
     * remove, analytics, app configuration, ads helper. Three new use cases are built for every
     * presenter.
     */
    private SchedulerPresenterImpl getSchedulerPresenterImpl() {
      return injectSchedulerPresenterImpl(SchedulerPresenterImpl_Factory.newInstance(getGetScheduleListUseCase(), getCreateShortcutUseCase(), getRemoveShortcutUseCase(), getAnalyticsFirebaseImpl(), provideAppConfiguration$app_releaseProvider.get(), provideAdsUnitsModuleProvider.get()));
    }

    private ISchedulerListFragmentContract.IShortcutScheduleListFragmentPresenter getIShortcutScheduleListFragmentPresenter() {
      // The module receives the presenter only after injectSchedulerPresenterImpl has set its base
      // fields.
      return ScheduleListFragmentModule_ProvideScheduleSchedulePresenterFactory.provideScheduleSchedulePresenter(scheduleListFragmentModule, getSchedulerPresenterImpl());
    }

    @Override
    public void inject(SchedulerListFragment fragment) {
      injectSchedulerListFragment(fragment);
    }

    /**
     * Same field set and order as injectSoundListFragmentPresenter. Keep the two in step when
     * BasePresenter gains or loses an injected field.
     */
    private SchedulerPresenterImpl injectSchedulerPresenterImpl(SchedulerPresenterImpl instance) {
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

    private SchedulerListFragment injectSchedulerListFragment(SchedulerListFragment instance) {
      SchedulerListFragment_MembersInjector.injectShortcutSchedulerListFragmentPresenter(instance, getIShortcutScheduleListFragmentPresenter());
      return instance;
    }
  }

  // A null service fails here with a NullPointerException before MdnsServiceSubcomponentImpl is
  // constructed.
  private final class MdnsServiceSubcomponentFactory implements ActivityBuilder_BindMdnsService$app_release.MdnsServiceSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMdnsService$app_release.MdnsServiceSubcomponent create(
        MdnsService service) {
      Preconditions.checkNotNull(service);
      return new MdnsServiceSubcomponentImpl(service);
    }
  }
}
