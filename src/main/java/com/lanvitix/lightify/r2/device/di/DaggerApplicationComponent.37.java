package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.AddShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.IncrementRatingUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetShortcutsInOrderUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.shortcut.IShortcutGroupListFragmentContract;
import com.lanvitix.lightify.ui.view.shortcut.IShortcutNodeListFragmentContract;
import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutsFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragmentModule;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragmentModule_ProvideShortcutGroupListFragmentPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutNodeListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutNodeListFragmentModule;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutNodeListFragmentModule_ProvideShortcutNodeListFragmentPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutNodeListFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutNodeListFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutNodeListFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutsFragmentModule;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutsFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutsFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.shortcut.reorder.IReorderShortcutActivityContract;
import com.lanvitix.lightify.ui.view.shortcut.reorder.ReorderByCategoryActivity;
import com.lanvitix.lightify.ui.view.shortcut.reorder.ReorderByCategoryActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.shortcut.reorder.ReorderShortcutActivityPresenterImpl;
import com.lanvitix.lightify.ui.view.shortcut.reorder.ReorderShortcutActivityPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.shortcut.reorder.ReorderShortcutModule;
import com.lanvitix.lightify.ui.view.shortcut.reorder.ReorderShortcutModule_ProvideReorderShortcutLightPresenter$app_releaseFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the app graph. Each screen gets its own inner subcomponent, built by a
 * matching factory. Every presenter and use case below is built again on each request and never
 * cached inside a subcomponent. Only the component-level providers decide whether an instance is
 * shared.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers belong to the component and are read by every inner subcomponent, since the
   * inner classes are non-static. They are read when injection runs, so they must be assigned
   * before the first inject call; a null field fails there with a NullPointerException.
   */
  private Provider<IDeviceRepo> provideDeviceRepoProvider;
  private Provider<INodeRepo> provideNodeRepoProvider;
  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
  private Provider<Navigator> provideNavigator$app_releaseProvider;
  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
  private Provider<AdsHelper> provideAdsUnitsModuleProvider;
  private Provider<INotificationManager> provideNotificationProvider;
  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  /**
   * One instance per ShortcutGroupListFragment handed to the factory. It keeps only its module;
   * everything else comes from the enclosing component's providers.
   */
  private final class ShortcutGroupListFragmentSubcomponentImpl
      implements ActivityBuilder_BindShortcutGroupListFragment$app_release
          .ShortcutGroupListFragmentSubcomponent {
    private final ShortcutGroupListFragmentModule shortcutGroupListFragmentModule;

    private ShortcutGroupListFragmentSubcomponentImpl(
        ShortcutGroupListFragmentModule shortcutGroupListFragmentModule,
        ShortcutGroupListFragment fragment) {
      this.shortcutGroupListFragmentModule = shortcutGroupListFragmentModule;
    }

    /**
     * Builds a new presenter and runs base-presenter member injection on it before returning it.
     * The module therefore only ever receives a presenter whose BasePresenter fields are already
     * set.
     */
    private ShortcutGroupListFragmentPresenterImpl getShortcutGroupListFragmentPresenterImpl() {
      return injectShortcutGroupListFragmentPresenterImpl(
          ShortcutGroupListFragmentPresenterImpl_Factory.newInstance(
              getGetGroupsUseCase(),
              getCreateShortcutUseCase(),
              getRemoveShortcutUseCase(),
              getAnalyticsFirebaseImpl(),
              (IAppConfiguration) provideAppConfiguration$app_releaseProvider.get(),
              (AdsHelper) provideAdsUnitsModuleProvider.get()));
    }

    /**
     * Whatever the module method returns, not the raw impl, is what the fragment receives.
     * Changing the module can swap the presenter type seen by the fragment.
     */
    private IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter
        getIShortcutGroupListFragmentPresenter() {
      return ShortcutGroupListFragmentModule_ProvideShortcutGroupListFragmentPresenter$app_releaseFactory
          .provideShortcutGroupListFragmentPresenter$app_release(
              shortcutGroupListFragmentModule, getShortcutGroupListFragmentPresenterImpl());
    }

    /**
     * Each call builds a complete new presenter graph. Injecting the same fragment twice replaces
     * its presenter with a new one rather than reusing the first.
     */
    @Override
    public void inject(ShortcutGroupListFragment fragment) {
      injectShortcutGroupListFragment(fragment);
    }

    /**
     * Sets the BasePresenter fields after construction. The same list appears in every presenter
     * injector in this component, so adding a base field means adding it to each of them.
     */
    private ShortcutGroupListFragmentPresenterImpl injectShortcutGroupListFragmentPresenterImpl(
        ShortcutGroupListFragmentPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, (ErrorFactory) provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, (ITimeFormat) provideTimeFormat$app_releaseProvider.get());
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

    private ShortcutGroupListFragment injectShortcutGroupListFragment(
        ShortcutGroupListFragment instance) {
      ShortcutGroupListFragment_MembersInjector.injectShortcutGroupListFragmentPresenter(
          instance, getIShortcutGroupListFragmentPresenter());
      return instance;
    }
  }

  private final class ShortcutGroupListFragmentSubcomponentFactory
      implements ActivityBuilder_BindShortcutGroupListFragment$app_release
          .ShortcutGroupListFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindShortcutGroupListFragment$app_release
            .ShortcutGroupListFragmentSubcomponent
        create(ShortcutGroupListFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, before any subcomponent
      // exists.
      Preconditions.checkNotNull(fragment);
      // A fresh module per create call, so no module state carries over between fragment
      // instances.
      return new ShortcutGroupListFragmentSubcomponentImpl(
          new ShortcutGroupListFragmentModule(), fragment);
    }
  }

  /**
   * One instance per ReorderByCategoryActivity. Its use-case builders duplicate those in
   * ReorderShortcutsFragmentSubcomponentImpl, but each subcomponent creates its own objects.
   */
  private final class ReorderByCategoryActivitySubcomponentImpl
      implements ActivityBuilder_BindReorderShortcutActivity$app_release
          .ReorderByCategoryActivitySubcomponent {
    private final ReorderShortcutModule reorderShortcutModule;

    private ReorderByCategoryActivitySubcomponentImpl(
        ReorderShortcutModule reorderShortcutModule, ReorderByCategoryActivity activity) {
      this.reorderShortcutModule = reorderShortcutModule;
    }

    /**
     * A new use case on every call. The activity and the reorder fragment never share one of these
     * instances.
     */
    private GetShortcutsUseCase getGetShortcutsUseCase() {
      return new GetShortcutsUseCase(
          (INodeRepo) provideNodeRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private SetShortcutsInOrderUseCase getSetShortcutsInOrderUseCase() {
      return new SetShortcutsInOrderUseCase(
          (INodeRepo) provideNodeRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The presenter gets the read and the ordered-write shortcut use cases as separate new
     * objects. They share only what the node-repo and thread providers hand out.
     */
    private ReorderShortcutActivityPresenterImpl getReorderShortcutActivityPresenterImpl() {
      return injectReorderShortcutActivityPresenterImpl(
          ReorderShortcutActivityPresenterImpl_Factory.newInstance(
              getGetShortcutsUseCase(),
              getSetShortcutsInOrderUseCase(),
              (IAppConfiguration) provideAppConfiguration$app_releaseProvider.get(),
              (AdsHelper) provideAdsUnitsModuleProvider.get()));
    }

    private IReorderShortcutActivityContract.IReorderShortcutActivityPresenter
        getIReorderShortcutActivityPresenter() {
      return ReorderShortcutModule_ProvideReorderShortcutLightPresenter$app_releaseFactory
          .provideReorderShortcutLightPresenter$app_release(
              reorderShortcutModule, getReorderShortcutActivityPresenterImpl());
    }

    @Override
    public void inject(ReorderByCategoryActivity activity) {
      injectReorderByCategoryActivity(activity);
    }

    private ReorderShortcutActivityPresenterImpl injectReorderShortcutActivityPresenterImpl(
        ReorderShortcutActivityPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, (ErrorFactory) provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, (ITimeFormat) provideTimeFormat$app_releaseProvider.get());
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
     * BaseActivity fields are set first, then the activity's own reorder presenter. Both
     * presenters are created during this call, so the activity ends up holding two separately
     * built presenters.
     */
    private ReorderByCategoryActivity injectReorderByCategoryActivity(
        ReorderByCategoryActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance, (INotificationManager) provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(
          instance, (Navigator) provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(
          instance, getIBasePresenter());
      ReorderByCategoryActivity_MembersInjector.injectReorderShortcutActivityPresenter(
          instance, getIReorderShortcutActivityPresenter());
      return instance;
    }
  }

  private final class ReorderByCategoryActivitySubcomponentFactory
      implements ActivityBuilder_BindReorderShortcutActivity$app_release
          .ReorderByCategoryActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindReorderShortcutActivity$app_release
            .ReorderByCategoryActivitySubcomponent
        create(ReorderByCategoryActivity activity) {
      // A null activity is rejected here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      // A fresh ReorderShortcutModule per activity instance.
      return new ReorderByCategoryActivitySubcomponentImpl(new ReorderShortcutModule(), activity);
    }
  }

  /**
   * One instance per ShortcutNodeListFragment. This is the only subcomponent here that builds
   * light and rating use cases.
   */
  private final class ShortcutNodeListFragmentSubcomponentImpl
      implements ActivityBuilder_BindShortcutLightListFragment$app_release
          .ShortcutNodeListFragmentSubcomponent {
    private final ShortcutNodeListFragmentModule shortcutNodeListFragmentModule;

    private ShortcutNodeListFragmentSubcomponentImpl(
        ShortcutNodeListFragmentModule shortcutNodeListFragmentModule,
        ShortcutNodeListFragment fragment) {
      this.shortcutNodeListFragmentModule = shortcutNodeListFragmentModule;
    }

    /**
     * Unlike the other use cases here, this one also takes the app configuration alongside the
     * node repo and the two thread collaborators.
     */
    private GetLightsUseCase getGetLightsUseCase() {
      return new GetLightsUseCase(
          (INodeRepo) provideNodeRepoProvider.get(),
          (IAppConfiguration) provideAppConfiguration$app_releaseProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private AddShortcutUseCase getAddShortcutUseCase() {
      return new AddShortcutUseCase(
          (INodeRepo) provideNodeRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private RemoveShortcutUseCase getRemoveShortcutUseCase() {
      return new RemoveShortcutUseCase(
          (INodeRepo) provideNodeRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Reads the device repo rather than the node repo. This presenter therefore also depends on
     * provideDeviceRepoProvider being set.
     */
    private IncrementRatingUseCase getIncrementRatingUseCase() {
      return new IncrementRatingUseCase(
          (IDeviceRepo) provideDeviceRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Four use cases are built per presenter, plus the configuration and ads helper. Argument
     * order follows the factory's newInstance signature.
     */
    private ShortcutNodeListFragmentPresenterImpl getShortcutNodeListFragmentPresenterImpl() {
      return injectShortcutNodeListFragmentPresenterImpl(
          ShortcutNodeListFragmentPresenterImpl_Factory.newInstance(
              getGetLightsUseCase(),
              getAddShortcutUseCase(),
              getRemoveShortcutUseCase(),
              getIncrementRatingUseCase(),
              (IAppConfiguration) provideAppConfiguration$app_releaseProvider.get(),
              (AdsHelper) provideAdsUnitsModuleProvider.get()));
    }

    private IShortcutNodeListFragmentContract.IShortcutNodeListFragmentPresenter
        getIShortcutNodeListFragmentPresenter() {
      return ShortcutNodeListFragmentModule_ProvideShortcutNodeListFragmentPresenter$app_releaseFactory
          .provideShortcutNodeListFragmentPresenter$app_release(
              shortcutNodeListFragmentModule, getShortcutNodeListFragmentPresenterImpl());
    }

    @Override
    public void inject(ShortcutNodeListFragment fragment) {
      injectShortcutNodeListFragment(fragment);
    }

    /**
     * Same BasePresenter field list as the other presenter injectors; keep them in step.
     */
    private ShortcutNodeListFragmentPresenterImpl injectShortcutNodeListFragmentPresenterImpl(
        ShortcutNodeListFragmentPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, (ErrorFactory) provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, (ITimeFormat) provideTimeFormat$app_releaseProvider.get());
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
     * Only the presenter field is injected here; no base-activity fields apply to a fragment.
     */
    private ShortcutNodeListFragment injectShortcutNodeListFragment(
        ShortcutNodeListFragment instance) {
      ShortcutNodeListFragment_MembersInjector.injectShortcutNodeListFragmentPresenter(
          instance, getIShortcutNodeListFragmentPresenter());
      return instance;
    }
  }

  private final class ShortcutNodeListFragmentSubcomponentFactory
      implements ActivityBuilder_BindShortcutLightListFragment$app_release
          .ShortcutNodeListFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindShortcutLightListFragment$app_release
            .ShortcutNodeListFragmentSubcomponent
        create(ShortcutNodeListFragment fragment) {
      // A null fragment is rejected here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      // A fresh module per fragment instance, as with the other factories.
      return new ShortcutNodeListFragmentSubcomponentImpl(
          new ShortcutNodeListFragmentModule(), fragment);
    }
  }

  /**
   * Builds the shortcuts presenter from its own copies of the get, reorder and remove use cases.
   * These are never shared with the reorder activity.
   */
  private final class ReorderShortcutsFragmentSubcomponentImpl
      implements ActivityBuilder_BindShortcutsFragment$app_release
          .ReorderShortcutsFragmentSubcomponent {
    private final ShortcutsFragmentModule shortcutsFragmentModule;

    private ReorderShortcutsFragmentSubcomponentImpl(
        ShortcutsFragmentModule shortcutsFragmentModule, ReorderShortcutsFragment fragment) {
      this.shortcutsFragmentModule = shortcutsFragmentModule;
    }

    private GetShortcutsUseCase getGetShortcutsUseCase() {
      return new GetShortcutsUseCase(
          (INodeRepo) provideNodeRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private SetShortcutsInOrderUseCase getSetShortcutsInOrderUseCase() {
      return new SetShortcutsInOrderUseCase(
          (INodeRepo) provideNodeRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    private RemoveShortcutUseCase getRemoveShortcutUseCase() {
      return new RemoveShortcutUseCase(
          (INodeRepo) provideNodeRepoProvider.get(),
          (IBackgroundThreadExecutor) provideThreadExecutor$app_releaseProvider.get(),
          (IUIThread) providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Unlike the other presenters here, this one takes no AdsHelper. The configuration is its only
     * component-level argument besides the use cases.
     */
    private ShortcutsFragmentPresenterImpl getShortcutsFragmentPresenterImpl() {
      return injectShortcutsFragmentPresenterImpl(
          ShortcutsFragmentPresenterImpl_Factory.newInstance(
              getGetShortcutsUseCase(),
              getSetShortcutsInOrderUseCase(),
              getRemoveShortcutUseCase(),
              (IAppConfiguration) provideAppConfiguration$app_releaseProvider.get()));
    }
  }
}
