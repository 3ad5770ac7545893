package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNestStructureUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LinkNestDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveNestStructureUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UnLinkNestDeviceUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsFragment;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsModule;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.nest.ConnectToNestActivity;
import com.lanvitix.lightify.ui.view.nest.ConnectToNestPresenterImpl;
import com.lanvitix.lightify.ui.view.nest.ConnectToNestPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.nest.NestDetailActivity;
import com.lanvitix.lightify.ui.view.nest.NestDetailActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.nest.NestDetailPresenterImpl;
import com.lanvitix.lightify.ui.view.nest.NestDetailPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.whatsnew.IWhatsNewContract;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivity;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivityPresenterImpl;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivityPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewFragment;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewModule;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewModule_ProvideWhatsNewPresenterFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nested subcomponent classes are inner classes, so they read the provider fields below from this
 * enclosing instance. Each field must hold a provider before any subcomponent injects, or its
 * get() call throws NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<IAlertRepo> provideAlertRepoProvider;
  private Provider<IAppRepo> provideAppRepoProvider;
  private Provider<IDeviceRepo> provideDeviceRepoProvider;
  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
  private Provider<IGroupRepo> provideGroupRepoProvider;
  private Provider<Navigator> provideNavigator$app_releaseProvider;
  private Provider<INotificationManager> provideNotificationProvider;
  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;
  private Provider<AppPreference> providesAppPreferenceProvider;

  // MARK: - Nest
  private final class ConnectToNestActivitySubcomponentImpl implements ActivityBuilder_BindConnectToNestActivity.ConnectToNestActivitySubcomponent {
    private ConnectToNestActivitySubcomponentImpl(ConnectToNestActivity connectToNestActivity) {
    }

    /**
     * Builds a new presenter, and a new LinkNestDeviceUseCase for it, on every call.
     */
    private ConnectToNestPresenterImpl getConnectToNestPresenterImpl() {
      return injectConnectToNestPresenterImpl(ConnectToNestPresenterImpl_Factory.newInstance(getLinkNestDeviceUseCase()));
    }

    @Override
    public void inject(ConnectToNestActivity activity) {
      injectConnectToNestActivity(activity);
    }

    private LinkNestDeviceUseCase getLinkNestDeviceUseCase() {
      // Use cases take their repository first, then the background executor, then the IUIThread;
      // the use cases below follow the same order.
      return new LinkNestDeviceUseCase(provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The presenter is constructed first and only then gets its BasePresenter fields, so those
     * fields are still unset while its constructor runs. Returns the same instance it was given.
     */
    private ConnectToNestPresenterImpl injectConnectToNestPresenterImpl(
        ConnectToNestPresenterImpl instance) {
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
   * Creates one Nest detail subcomponent per call; nothing is cached between calls.
   */
  private final class NestDetailActivitySubcomponentFactory implements ActivityBuilder_BindNestDetailActivity.NestDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindNestDetailActivity.NestDetailActivitySubcomponent create(
        NestDetailActivity instance) {
      // Rejects a null activity with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new NestDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class NestDetailActivitySubcomponentImpl implements ActivityBuilder_BindNestDetailActivity.NestDetailActivitySubcomponent {
    private NestDetailActivitySubcomponentImpl(NestDetailActivity nestDetailActivity) {
    }

    private NestDetailPresenterImpl getNestDetailPresenterImpl() {
      // All five use cases are new instances on every call; none is shared with another presenter
      // or a previous injection.
      return injectNestDetailPresenterImpl(NestDetailPresenterImpl_Factory.newInstance(getUnLinkNestDeviceUseCase(), getGetMoodsUseCase(), getGetDeviceListUseCase(), getGetNestStructureUseCase(), getSaveNestStructureUseCase()));
    }

    @Override
    public void inject(NestDetailActivity activity) {
      injectNestDetailActivity(activity);
    }

    private UnLinkNestDeviceUseCase getUnLinkNestDeviceUseCase() {
      return new UnLinkNestDeviceUseCase(provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetMoodsUseCase getGetMoodsUseCase() {
      return new GetMoodsUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetNestStructureUseCase getGetNestStructureUseCase() {
      return new GetNestStructureUseCase(provideDeviceRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private SaveNestStructureUseCase getSaveNestStructureUseCase() {
      return new SaveNestStructureUseCase(provideAlertRepoProvider.get(), provideDeviceRepoProvider.get(), provideAppRepoProvider.get(), provideAlertRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private NestDetailPresenterImpl injectNestDetailPresenterImpl(NestDetailPresenterImpl instance) {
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
     * Base activity members are set before the Nest presenter field. Each call builds a fresh
     * presenter with fresh use cases, so injecting the same activity twice replaces its presenter
     * with a new one.
     */
    private NestDetailActivity injectNestDetailActivity(NestDetailActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      // Assigned last, after BaseActivity's own presenter field, so the activity ends up holding
      // both the base presenter and this Nest detail presenter.
      NestDetailActivity_MembersInjector.injectNestDetailPresenter(instance, getNestDetailPresenterImpl());
      return instance;
    }

  }

  // MARK: - WhatsNew
  private final class WhatsNewActivitySubcomponentFactory implements ActivityBuilder_BindWhatsNewActivity.WhatsNewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWhatsNewActivity.WhatsNewActivitySubcomponent create(
        WhatsNewActivity instance) {
      // Rejects a null activity with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new WhatsNewActivitySubcomponentImpl(instance);
    }
  }

  private final class WhatsNewActivitySubcomponentImpl implements ActivityBuilder_BindWhatsNewActivity.WhatsNewActivitySubcomponent {
    private WhatsNewActivitySubcomponentImpl(WhatsNewActivity whatsNewActivity) {
    }

    private WhatsNewActivityPresenterImpl getWhatsNewActivityPresenterImpl() {
      // The app preference is the presenter's only constructor dependency; a fresh presenter is
      // built on each call.
      return injectWhatsNewActivityPresenterImpl(WhatsNewActivityPresenterImpl_Factory.newInstance(providesAppPreferenceProvider.get()));
    }

    @Override
    public void inject(WhatsNewActivity whatsNewActivity) {
      injectWhatsNewActivity(whatsNewActivity);
    }

    private WhatsNewActivityPresenterImpl injectWhatsNewActivityPresenterImpl(
        WhatsNewActivityPresenterImpl instance) {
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
     * Same order as the Nest detail activity: base members first, then the WhatsNew presenter,
     * which is built anew per call.
     */
    private WhatsNewActivity injectWhatsNewActivity(WhatsNewActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      // Assigned last, after BaseActivity's own presenter field, so the activity holds both the
      // base presenter and this WhatsNew presenter.
      WhatsNewActivity_MembersInjector.injectWhatsNewActivityPresenter(instance, getWhatsNewActivityPresenterImpl());
      return instance;
    }

  }

  /**
   * Creates one WhatsNew fragment subcomponent per call, each with its own module.
   */
  private final class WhatsNewFragmentSubcomponentFactory implements ActivityBuilder_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWhatsNewFragment.WhatsNewFragmentSubcomponent create(
        WhatsNewFragment instance) {
      // Rejects a null fragment with NullPointerException before the module or subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      // A new WhatsNewModule is made for every subcomponent created here, so no two subcomponents
      // share a module instance.
      return new WhatsNewFragmentSubcomponentImpl(new WhatsNewModule(), instance);
    }
  }

  private final class WhatsNewFragmentSubcomponentImpl implements ActivityBuilder_BindWhatsNewFragment.WhatsNewFragmentSubcomponent {
    private WhatsNewFragmentSubcomponentImpl(
        WhatsNewModule whatsNewModule, WhatsNewFragment whatsNewFragment) {
      // Kept because getIWhatsNewFragmentPresenter passes it to the module's provider method on
      // every injection.
      this.whatsNewModule = whatsNewModule;
    }

    private WhatsNewFragmentPresenterImpl getWhatsNewFragmentPresenterImpl() {
      // The factory takes no arguments; everything this presenter gets comes from the
      // BasePresenter members injected right after construction.
      return injectWhatsNewFragmentPresenterImpl(WhatsNewFragmentPresenterImpl_Factory.newInstance());
    }

    @Override
    public void inject(WhatsNewFragment whatsNewFragment) {
      injectWhatsNewFragment(whatsNewFragment);
    }

    /**
     * The module's provider method takes the fully injected concrete presenter; its result, of the
     * contract type, is what the fragment field receives.
     */
    private IWhatsNewContract.IWhatsNewFragmentPresenter getIWhatsNewFragmentPresenter() {
      return WhatsNewModule_ProvideWhatsNewPresenterFactory.provideWhatsNewPresenter(whatsNewModule, getWhatsNewFragmentPresenterImpl());
    }

    private WhatsNewFragmentPresenterImpl injectWhatsNewFragmentPresenterImpl(
        WhatsNewFragmentPresenterImpl instance) {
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
     * Only the presenter is set here; unlike the activities, the fragment receives no logger,
     * navigator or other base members on this path.
     */
    private WhatsNewFragment injectWhatsNewFragment(WhatsNewFragment instance) {
      WhatsNewFragment_MembersInjector.injectWhatsNewPresenter(instance, getIWhatsNewFragmentPresenter());
      return instance;
    }

    private final WhatsNewModule whatsNewModule;

  }

  /**
   * Creates one WhatsNew settings subcomponent per call, each with its own module.
   */
  private final class WhatsNewSettingsFragmentSubcomponentFactory implements ActivityBuilder_BindWhatsNewSettingsFragment.WhatsNewSettingsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWhatsNewSettingsFragment.WhatsNewSettingsFragmentSubcomponent create(
        WhatsNewSettingsFragment instance) {
      // Rejects a null fragment with NullPointerException before the module or subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      // A new WhatsNewSettingsModule is made for every subcomponent created here.
      return new WhatsNewSettingsFragmentSubcomponentImpl(new WhatsNewSettingsModule(), instance);
    }
  }

  private final class WhatsNewSettingsFragmentSubcomponentImpl implements ActivityBuilder_BindWhatsNewSettingsFragment.WhatsNewSettingsFragmentSubcomponent {
    private WhatsNewSettingsFragmentSubcomponentImpl(
        WhatsNewSettingsModule whatsNewSettingsModule, WhatsNewSettingsFragment whatsNewSettingsFragment) {
    }

    @Override
    public void inject(WhatsNewSettingsFragment whatsNewSettingsFragment) {
      injectWhatsNewSettingsFragment(whatsNewSettingsFragment);
    }

    private WhatsNewSettingsFragmentPresenterImpl injectWhatsNewSettingsFragmentPresenterImpl(
        WhatsNewSettingsFragmentPresenterImpl instance) {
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
     * Sets only the settings presenter field; the fragment gets no base members on this path.
     */
    private WhatsNewSettingsFragment injectWhatsNewSettingsFragment(
        WhatsNewSettingsFragment instance) {
      WhatsNewSettingsFragment_MembersInjector.injectWhatsNewSettingsPresenter(instance, getIWhatsNewSettingsFragmentPresenter());
      return instance;
    }

  }
}
