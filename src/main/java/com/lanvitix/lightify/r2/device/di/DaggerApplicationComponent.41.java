package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LeaveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.ISwitchDeleteContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteModule_ProvideDeleteSwitchPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeletePresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeletePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchModule_ProvideSwitchEditPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchPresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.IEditSwitchContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonReplaceBatteryInformationActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonReplaceBatteryInformationFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonReplaceBatteryInformationFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.ISwitchReplaceBatteryContract;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatterReplacePresenterImpl;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatterReplacePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatteryReplaceModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatteryReplaceModule_ProvideSwitchBatteryReplacePresenter$app_releaseFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector. It holds the application-wide providers that every nested subcomponent reads, and
 * it hands out one subcomponent per screen instance. Presenters and use cases are built on demand
 * inside those subcomponents.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are shared by every nested subcomponent below. They are read on each get
   * call, so whether two screens see the same instance depends on how each provider is bound.
   */
  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  /**
   * Subcomponent for the four-button overview fragment. Its getters build new use cases on every
   * call.
   */
  private final class FourButtonSwitchOverviewFragmentSubcomponentImpl implements
      ActivityBuilder_BindFourSwitchConfigureFragment$app_release.FourButtonSwitchOverviewFragmentSubcomponent {
    private final FourButtonSwitchOverviewModule fourButtonSwitchOverviewModule;

    private FourButtonSwitchOverviewFragmentSubcomponentImpl(FourButtonSwitchOverviewModule fourButtonSwitchOverviewModuleParam, FourButtonSwitchOverviewFragment fragment) {
      this.fourButtonSwitchOverviewModule = fourButtonSwitchOverviewModuleParam;
    }

    /**
     * Builds a new use case on every call. The argument order is node repo, local device repo,
     * background executor, then UI thread, and it must match the constructor.
     */
    private UpdateNodeNameUseCase getUpdateNodeNameUseCase() {
      return new UpdateNodeNameUseCase(
          provideNodeRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Builds a new use case on every call. The app configuration sits between the node repo and
     * the two thread arguments.
     */
    private GetLightsUseCase getGetLightsUseCase() {
      return new GetLightsUseCase(
          provideNodeRepoProvider.get(),
          provideAppConfiguration$app_releaseProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Same shape as the lights use case, but it reads from the group repo instead of the node
     * repo.
     */
    private GetGroupsUseCase getGetGroupsUseCase() {
      return new GetGroupsUseCase(
          provideGroupRepoProvider.get(),
          provideAppConfiguration$app_releaseProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }
  }

  private final class FourButtonReplaceBatteryInformationActivitySubcomponentImpl implements ActivityBuilder_BindReplaceBatteryActivity$app_release.FourButtonReplaceBatteryInformationActivitySubcomponent {
    private FourButtonReplaceBatteryInformationActivitySubcomponentImpl(FourButtonReplaceBatteryInformationActivity activity) {

    }

    /**
     * Injects only BaseActivity members. This activity receives no screen-specific presenter here.
     */
    private FourButtonReplaceBatteryInformationActivity injectFourButtonReplaceBatteryInformationActivity(FourButtonReplaceBatteryInformationActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      return instance;
    }

    /**
     * Changes the activity in place. The returned instance from the helper is discarded because it
     * is the same object.
     */
    @Override
    public void inject(FourButtonReplaceBatteryInformationActivity activity) {
      injectFourButtonReplaceBatteryInformationActivity(activity);
    }
  }

  private final class FourButtonReplaceBatteryInformationActivitySubcomponentFactory implements ActivityBuilder_BindReplaceBatteryActivity$app_release.FourButtonReplaceBatteryInformationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindReplaceBatteryActivity$app_release.FourButtonReplaceBatteryInformationActivitySubcomponent create(FourButtonReplaceBatteryInformationActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new FourButtonReplaceBatteryInformationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the battery-information fragment. It keeps its module for the lifetime of
   * this subcomponent.
   */
  private final class FourButtonReplaceBatteryInformationFragmentSubcomponentImpl implements ActivityBuilder_BindReplaceBatteryFragment$app_release.FourButtonReplaceBatteryInformationFragmentSubcomponent {
    private final SwitchBatteryReplaceModule switchBatteryReplaceModule;

    private FourButtonReplaceBatteryInformationFragmentSubcomponentImpl(SwitchBatteryReplaceModule switchBatteryReplaceModuleParam, FourButtonReplaceBatteryInformationFragment fragment) {
      this.switchBatteryReplaceModule = switchBatteryReplaceModuleParam;
    }

    /**
     * The presenter is constructed from the app configuration alone. Its base members are filled
     * in by the call that wraps it.
     */
    private SwitchBatterReplacePresenterImpl getSwitchBatterReplacePresenterImpl() {
      return injectSwitchBatterReplacePresenterImpl(SwitchBatterReplacePresenterImpl_Factory.newInstance(provideAppConfiguration$app_releaseProvider.get()));
    }

    /**
     * The module decides which object is exposed as the contract presenter. It always receives the
     * concrete presenter already fully injected.
     */
    private ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter getISwitchReplaceBatteryPresenter() {
      return SwitchBatteryReplaceModule_ProvideSwitchBatteryReplacePresenter$app_releaseFactory.provideSwitchBatteryReplacePresenter$app_release(switchBatteryReplaceModule, getSwitchBatterReplacePresenterImpl());
    }

    /**
     * Sets the BasePresenter fields after construction and before the presenter is handed to the
     * module. Any code that needs these fields must run after this step, not in the constructor.
     */
    private SwitchBatterReplacePresenterImpl injectSwitchBatterReplacePresenterImpl(SwitchBatterReplacePresenterImpl instance) {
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
     * The fragment receives only the battery-replace presenter, and that presenter is built anew
     * for each injection.
     */
    private FourButtonReplaceBatteryInformationFragment injectFourButtonReplaceBatteryInformationFragment(FourButtonReplaceBatteryInformationFragment instance) {
      FourButtonReplaceBatteryInformationFragment_MembersInjector.injectBatteryReplacePresenter(instance, getISwitchReplaceBatteryPresenter());
      return instance;
    }

    @Override
    public void inject(FourButtonReplaceBatteryInformationFragment fragment) {
      injectFourButtonReplaceBatteryInformationFragment(fragment);
    }
  }

  private final class FourButtonReplaceBatteryInformationFragmentSubcomponentFactory implements ActivityBuilder_BindReplaceBatteryFragment$app_release.FourButtonReplaceBatteryInformationFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindReplaceBatteryFragment$app_release.FourButtonReplaceBatteryInformationFragmentSubcomponent create(FourButtonReplaceBatteryInformationFragment fragment) {
      // A null fragment throws NullPointerException here, before the module is created.
      Preconditions.checkNotNull(fragment);
      // Every fragment instance gets a new module and a new subcomponent. Two injections share
      // nothing beyond what the outer providers return.
      return new FourButtonReplaceBatteryInformationFragmentSubcomponentImpl(new SwitchBatteryReplaceModule(), fragment);
    }
  }

  /**
   * Subcomponent for the delete fragment. It keeps its module so each presenter lookup goes
   * through the same module instance.
   */
  private final class SwitchDeleteFragmentSubcomponentImpl implements ActivityBuilder_BindFourSwitchFragment$app_release.SwitchDeleteFragmentSubcomponent {
    private final SwitchDeleteModule switchDeleteModule;

    private SwitchDeleteFragmentSubcomponentImpl(SwitchDeleteModule switchDeleteModuleParam, SwitchDeleteFragment fragment) {
      this.switchDeleteModule = switchDeleteModuleParam;
    }

    /**
     * Builds a new use case on every call. It takes both the node repo and the local device repo,
     * followed by the background executor and the UI thread.
     */
    private LeaveDeviceUseCase getLeaveDeviceUseCase() {
      return new LeaveDeviceUseCase(
          provideNodeRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Builds a new use case on every call. It takes no local device repo and no app configuration.
     */
    private GetNodeByIdUseCase getGetNodeByIdUseCase() {
      return new GetNodeByIdUseCase(
          provideNodeRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Each call builds a new presenter with two new use cases. The constructor receives only those
     * use cases. BasePresenter members are injected afterwards, so the constructor must not rely
     * on them.
     */
    private SwitchDeletePresenterImpl getSwitchDeletePresenterImpl() {
      return injectSwitchDeletePresenterImpl(SwitchDeletePresenterImpl_Factory.newInstance(getLeaveDeviceUseCase(), getGetNodeByIdUseCase()));
    }

    private ISwitchDeleteContract.IFourButtonSwitchPresenter getIFourButtonSwitchPresenter() {
      return SwitchDeleteModule_ProvideDeleteSwitchPresenter$app_releaseFactory.provideDeleteSwitchPresenter$app_release(switchDeleteModule, getSwitchDeletePresenterImpl());
    }

    /**
     * Same base-member sequence as the other presenters. If a field is added to BasePresenter,
     * every one of these injectors must gain the matching call, or that presenter keeps a null
     * field.
     */
    private SwitchDeletePresenterImpl injectSwitchDeletePresenterImpl(SwitchDeletePresenterImpl instance) {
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
     * The fragment receives the presenter through its contract type, not the concrete class.
     */
    private SwitchDeleteFragment injectSwitchDeleteFragment(SwitchDeleteFragment instance) {
      SwitchDeleteFragment_MembersInjector.injectSwitchDeletePresenter(instance, getIFourButtonSwitchPresenter());
      return instance;
    }

    @Override
    public void inject(SwitchDeleteFragment fragment) {
      injectSwitchDeleteFragment(fragment);
    }
  }

  private final class SwitchDeleteFragmentSubcomponentFactory implements ActivityBuilder_BindFourSwitchFragment$app_release.SwitchDeleteFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindFourSwitchFragment$app_release.SwitchDeleteFragmentSubcomponent create(SwitchDeleteFragment fragment) {
      // A null fragment throws NullPointerException before a module or subcomponent is created.
      Preconditions.checkNotNull(fragment);
      // A new module per create call, so no presenter state carries over from one fragment
      // instance to the next.
      return new SwitchDeleteFragmentSubcomponentImpl(new SwitchDeleteModule(), fragment);
    }
  }

  /**
   * Subcomponent for the edit activity. The module held here is used for every presenter lookup on
   * this instance.
   */
  private final class EditSwitchActivitySubcomponentImpl implements ActivityBuilder_BindSwitchEditActivity$app_release.EditSwitchActivitySubcomponent {
    private final EditSwitchModule editSwitchModule;

    private EditSwitchActivitySubcomponentImpl(EditSwitchModule editSwitchModuleParam, EditSwitchActivity activity) {
      this.editSwitchModule = editSwitchModuleParam;
    }

    /**
     * Builds a new use case on every call from the group repo and the two thread arguments.
     */
    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(
          provideGroupRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Argument order is node lookup, group lookup, then app configuration. Member injection runs
     * only after construction.
     */
    private EditSwitchPresenterImpl getEditSwitchPresenterImpl() {
      return injectEditSwitchPresenterImpl(EditSwitchPresenterImpl_Factory.newInstance(getGetNodeByIdUseCase(), getGetGroupByIdUseCase(), provideAppConfiguration$app_releaseProvider.get()));
    }

    private IEditSwitchContract.IEditSwitchPresenter getIEditSwitchPresenter() {
      return EditSwitchModule_ProvideSwitchEditPresenter$app_releaseFactory.provideSwitchEditPresenter$app_release(editSwitchModule, getEditSwitchPresenterImpl());
    }

    /**
     * Same base-member sequence as the other presenters. It runs after the constructor has
     * received its two use cases and the app configuration.
     */
    private EditSwitchPresenterImpl injectEditSwitchPresenterImpl(EditSwitchPresenterImpl instance) {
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
     * Base activity members are set first, then the screen's own presenter. This matches the order
     * any BaseActivity subclass receives. A new edit presenter is built on every inject call.
     */
    private EditSwitchActivity injectEditSwitchActivity(EditSwitchActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, getIBasePresenter());
      EditSwitchActivity_MembersInjector.injectSwitchButtonSwitchEditPresenter(instance, getIEditSwitchPresenter());
      return instance;
    }

    @Override
    public void inject(EditSwitchActivity activity) {
      injectEditSwitchActivity(activity);
    }
  }

  private final class EditSwitchActivitySubcomponentFactory implements ActivityBuilder_BindSwitchEditActivity$app_release.EditSwitchActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSwitchEditActivity$app_release.EditSwitchActivitySubcomponent create(EditSwitchActivity activity) {
      // A null activity throws NullPointerException before a module or subcomponent is created.
      Preconditions.checkNotNull(activity);
      // A new module per create call, so each activity instance gets its own presenter chain.
      return new EditSwitchActivitySubcomponentImpl(new EditSwitchModule(), activity);
    }
  }
}
