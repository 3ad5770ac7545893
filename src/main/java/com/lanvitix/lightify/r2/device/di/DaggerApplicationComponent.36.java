package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutCountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.IncrementRatingUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.shortcut.IShortcutMoodListFragmentContract;
import com.lanvitix.lightify.ui.view.shortcut.IShortcutTypeListActivityContract;
import com.lanvitix.lightify.ui.view.shortcut.IShortcutTypeListFragmentContract;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragmentModule;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutMoodListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutMoodListFragmentModule;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutMoodListFragmentModule_ProvideShortcutMoodListFragmentPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutMoodListFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutMoodListFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutMoodListFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListActivity;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListActivityModule;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListActivityModule_ProvideShortcutTypeListActivityPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListActivityPresenter;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListActivityPresenter_Factory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragmentModule;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragmentModule_ProvideShortcutTypeListFragmentPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide graph. Each nested subcomponent reaches these providers through
 * DaggerApplicationComponent.this, so all screens resolve repositories, threads and helpers from
 * the same provider fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private final class ShortcutTypeListFragmentSubcomponentFactory implements ActivityBuilder_BindShortcutTypeListFragment$app_release.ShortcutTypeListFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindShortcutTypeListFragment$app_release.ShortcutTypeListFragmentSubcomponent create(
        ShortcutTypeListFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException, so a null fragment fails
      // here rather than later inside the injection methods.
      Preconditions.checkNotNull(fragment);
      return new ShortcutTypeListFragmentSubcomponentImpl(new ShortcutTypeListFragmentModule(), fragment);
    }
  }

  /**
   * One instance per injected ShortcutTypeListFragment, built by
   * ShortcutTypeListFragmentSubcomponentFactory.
   */
  private final class ShortcutTypeListFragmentSubcomponentImpl implements ActivityBuilder_BindShortcutTypeListFragment$app_release.ShortcutTypeListFragmentSubcomponent {
    private final ShortcutTypeListFragmentModule shortcutTypeListFragmentModule;

    /**
     * Only the module is kept; the fragment argument is not stored. The subcomponent therefore
     * holds no reference to the view it injects.
     */
    private ShortcutTypeListFragmentSubcomponentImpl(
        ShortcutTypeListFragmentModule shortcutTypeListFragmentModuleParam,
        ShortcutTypeListFragment fragment) {
      this.shortcutTypeListFragmentModule = shortcutTypeListFragmentModuleParam;
    }

    /**
     * Every use case here takes its repository plus the background executor and UI thread
     * providers, in that order. A new instance is created on each call; none is cached.
     */
    private GetScheduleListUseCase getGetScheduleListUseCase() {
      return new GetScheduleListUseCase(DaggerApplicationComponent.this.provideScheduleRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Builds a new presenter on every call, with new use cases for each constructor argument.
     * inject() calls this once per fragment, so two fragments never share a presenter or its
     * use-case state.
     */
    private ShortcutTypeListFragmentPresenterImpl getShortcutTypeListFragmentPresenterImpl() {
      return injectShortcutTypeListFragmentPresenterImpl(ShortcutTypeListFragmentPresenterImpl_Factory.newInstance(getGetLightsUseCase(), getGetGroupsUseCase(), getGetMoodsListUseCase(), getGetScheduleListUseCase(), DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideAdsUnitsModuleProvider.get()));
    }

    /**
     * The module's provide method takes the fully injected implementation and returns it as the
     * contract interface. The base fields must already be set when it is handed over here.
     */
    private IShortcutTypeListFragmentContract.IShortcutTypeListFragmentPresenter getIShortcutTypeListFragmentPresenter() {
      return ShortcutTypeListFragmentModule_ProvideShortcutTypeListFragmentPresenter$app_releaseFactory.provideShortcutTypeListFragmentPresenter$app_release(shortcutTypeListFragmentModule, getShortcutTypeListFragmentPresenterImpl());
    }

    @Override
    public void inject(ShortcutTypeListFragment fragment) {
      injectShortcutTypeListFragment(fragment);
    }

    /**
     * Runs after the constructor, so the shared base fields (error factory, logger, time format,
     * network utils, app-state and active-user use cases) are still unset while the constructor
     * runs. Anything in the constructor that reads them would see null.
     */
    private ShortcutTypeListFragmentPresenterImpl injectShortcutTypeListFragmentPresenterImpl(
        ShortcutTypeListFragmentPresenterImpl instance) {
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
     * Only the presenter field is set on the fragment. It gets none of the base activity fields
     * injected for ShortcutTypeListActivity.
     */
    private ShortcutTypeListFragment injectShortcutTypeListFragment(
        ShortcutTypeListFragment instance) {
      ShortcutTypeListFragment_MembersInjector.injectShortcutTypeListFragmentPresenter(instance, getIShortcutTypeListFragmentPresenter());
      return instance;
    }
  }

  private final class ShortcutTypeListActivitySubcomponentFactory implements ActivityBuilder_BindShortcutTypeListActivity$app_release.ShortcutTypeListActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindShortcutTypeListActivity$app_release.ShortcutTypeListActivitySubcomponent create(
        ShortcutTypeListActivity activity) {
      // A null activity throws NullPointerException here, before any module is created.
      Preconditions.checkNotNull(activity);
      // A new module is made per activity, so module state is never shared between activities.
      return new ShortcutTypeListActivitySubcomponentImpl(new ShortcutTypeListActivityModule(), activity);
    }
  }

  /**
   * One instance per injected ShortcutTypeListActivity, built by
   * ShortcutTypeListActivitySubcomponentFactory.
   */
  private final class ShortcutTypeListActivitySubcomponentImpl implements ActivityBuilder_BindShortcutTypeListActivity$app_release.ShortcutTypeListActivitySubcomponent {
    private final ShortcutTypeListActivityModule shortcutTypeListActivityModule;

    private ShortcutTypeListActivitySubcomponentImpl(
        ShortcutTypeListActivityModule shortcutTypeListActivityModuleParam,
        ShortcutTypeListActivity activity) {
      this.shortcutTypeListActivityModule = shortcutTypeListActivityModuleParam;
    }

    private GetShortcutCountUseCase getGetShortcutCountUseCase() {
      return new GetShortcutCountUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private IncrementRatingUseCase getIncrementRatingUseCase() {
      return new IncrementRatingUseCase(DaggerApplicationComponent.this.provideDeviceRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The constructor takes only the shortcut count and rating use cases. The base presenter
     * fields are set afterwards by injectShortcutTypeListActivityPresenter.
     */
    private ShortcutTypeListActivityPresenter getShortcutTypeListActivityPresenter() {
      return injectShortcutTypeListActivityPresenter(ShortcutTypeListActivityPresenter_Factory.newInstance(getGetShortcutCountUseCase(), getIncrementRatingUseCase()));
    }

    private IShortcutTypeListActivityContract.IShortcutTypeListActivityPresenter getIShortcutTypeListActivityPresenter() {
      return ShortcutTypeListActivityModule_ProvideShortcutTypeListActivityPresenter$app_releaseFactory.provideShortcutTypeListActivityPresenter$app_release(shortcutTypeListActivityModule, getShortcutTypeListActivityPresenter());
    }

    @Override
    public void inject(ShortcutTypeListActivity activity) {
      injectShortcutTypeListActivity(activity);
    }

    /**
     * Sets the same base presenter fields, in the same order, as the fragment presenters. Keep the
     * three injectors in step when BasePresenter gains a field.
     */
    private ShortcutTypeListActivityPresenter injectShortcutTypeListActivityPresenter(
        ShortcutTypeListActivityPresenter instance) {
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
     * The base activity fields are injected before the screen presenter. The presenter is created
     * inside this call, so each injected activity gets its own presenter.
     */
    private ShortcutTypeListActivity injectShortcutTypeListActivity(
        ShortcutTypeListActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, DaggerApplicationComponent.this.provideNotificationProvider.get());
      // Passes the dispatching injector, which lets the activity hand injection on to its
      // fragments.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, DaggerApplicationComponent.this.provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, DaggerApplicationComponent.this.getIBasePresenter());
      ShortcutTypeListActivity_MembersInjector.injectShortcutTypeListActivityPresenter(instance, getIShortcutTypeListActivityPresenter());
      return instance;
    }
  }

  private final class ShortcutMoodListFragmentSubcomponentFactory implements ActivityBuilder_BindShortcutMoodListFragment$app_release.ShortcutMoodListFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindShortcutMoodListFragment$app_release.ShortcutMoodListFragmentSubcomponent create(
        ShortcutMoodListFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      // A fresh module is made per fragment.
      return new ShortcutMoodListFragmentSubcomponentImpl(new ShortcutMoodListFragmentModule(), fragment);
    }
  }

  /**
   * One instance per injected ShortcutMoodListFragment. Its use cases are built independently of
   * those in the other subcomponents.
   */
  private final class ShortcutMoodListFragmentSubcomponentImpl implements ActivityBuilder_BindShortcutMoodListFragment$app_release.ShortcutMoodListFragmentSubcomponent {
    private final ShortcutMoodListFragmentModule shortcutMoodListFragmentModule;

    private ShortcutMoodListFragmentSubcomponentImpl(
        ShortcutMoodListFragmentModule shortcutMoodListFragmentModuleParam,
        ShortcutMoodListFragment fragment) {
      // The fragment argument is not stored; only the module is kept.
      this.shortcutMoodListFragmentModule = shortcutMoodListFragmentModuleParam;
    }

    private GetMoodsListUseCase getGetMoodsListUseCase() {
      return new GetMoodsListUseCase(DaggerApplicationComponent.this.provideGroupRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Creating and removing shortcuts both go through the node repository, the same one
     * GetShortcutCountUseCase reads from.
     */
    private CreateShortcutUseCase getCreateShortcutUseCase() {
      return new CreateShortcutUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private RemoveShortcutUseCase getRemoveShortcutUseCase() {
      return new RemoveShortcutUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The constructor also receives the analytics implementation, which the type list fragment
     * presenter does not get. Ad units and app configuration come from the shared providers.
     */
    private ShortcutMoodListFragmentPresenterImpl getShortcutMoodListFragmentPresenterImpl() {
      return injectShortcutMoodListFragmentPresenterImpl(ShortcutMoodListFragmentPresenterImpl_Factory.newInstance(getGetMoodsListUseCase(), getCreateShortcutUseCase(), getRemoveShortcutUseCase(), DaggerApplicationComponent.this.getAnalyticsFirebaseImpl(), DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideAdsUnitsModuleProvider.get()));
    }

    private IShortcutMoodListFragmentContract.IShortcutMoodListFragmentPresenter getIShortcutMoodListFragmentPresenter() {
      return ShortcutMoodListFragmentModule_ProvideShortcutMoodListFragmentPresenter$app_releaseFactory.provideShortcutMoodListFragmentPresenter$app_release(shortcutMoodListFragmentModule, getShortcutMoodListFragmentPresenterImpl());
    }

    @Override
    public void inject(ShortcutMoodListFragment fragment) {
      injectShortcutMoodListFragment(fragment);
    }

    private ShortcutMoodListFragmentPresenterImpl injectShortcutMoodListFragmentPresenterImpl(
        ShortcutMoodListFragmentPresenterImpl instance) {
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
     * Injection builds a new presenter and its use cases for this fragment instance.
     */
    private ShortcutMoodListFragment injectShortcutMoodListFragment(
        ShortcutMoodListFragment instance) {
      ShortcutMoodListFragment_MembersInjector.injectShortcutMoodListFragmentPresenter(instance, getIShortcutMoodListFragmentPresenter());
      return instance;
    }
  }

  private final class ShortcutGroupListFragmentSubcomponentImpl implements ActivityBuilder_BindShortcutGroupListFragment$app_release.ShortcutGroupListFragmentSubcomponent {
    private final ShortcutGroupListFragmentModule shortcutGroupListFragmentModule;

    private ShortcutGroupListFragmentSubcomponentImpl(
        ShortcutGroupListFragmentModule shortcutGroupListFragmentModuleParam,
        ShortcutGroupListFragment fragment) {
      this.shortcutGroupListFragmentModule = shortcutGroupListFragmentModuleParam;
    }

    /**
     * Unlike the other use cases here, GetGroupsUseCase also takes the app configuration, between
     * the repository and the executor.
     */
    private GetGroupsUseCase getGetGroupsUseCase() {
      return new GetGroupsUseCase(DaggerApplicationComponent.this.provideGroupRepoProvider.get(), DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * A separate instance from the mood list subcomponent's use case; the two screens do not share
     * it.
     */
    private CreateShortcutUseCase getCreateShortcutUseCase() {
      return new CreateShortcutUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private RemoveShortcutUseCase getRemoveShortcutUseCase() {
      return new RemoveShortcutUseCase(DaggerApplicationComponent.this.provideNodeRepoProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }
  }
}
