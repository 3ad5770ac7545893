package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeBrightnessUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeCCTValueUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EditMoodConfigUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivity;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivityModule;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodOrbitControlFragment;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodOrbitControlFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodOrbitControlModule;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodOrbitControlModule_ProvideGroupOrbitControlPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodOrbitControlPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodOrbitControlPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.mood.edit.IMoodOrbitControlViewContract;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.IMoodLightListFragmentContract;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.MoodLightListFragment;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.MoodLightListFragmentModule;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.MoodLightListFragmentModule_ProvideMoodLightListFragmentPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.MoodLightListFragmentPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.MoodLightListFragmentPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.MoodLightListFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddSwitchModule;
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchPresenterImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide providers that every nested subcomponent below reads through
 * DaggerApplicationComponent.this. Any change to a provider's type must be matched in every use
 * case constructor call that consumes it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final and are dereferenced only when a subcomponent's inject
   * runs. They must be assigned before the first inject call, or that call fails with a
   * NullPointerException.
   */
  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  /**
   * Creates one AddSwitch subcomponent per fragment instance.
   */
  private final class AddSwitchFragmentSubcomponentFactory
      implements ActivityBuilder_BindAddSwitchFragment$app_release.AddSwitchFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAddSwitchFragment$app_release.AddSwitchFragmentSubcomponent create(
        AddSwitchFragment fragment) {
      // Rejects a null fragment here, when the subcomponent is created, so the failure surfaces at
      // creation rather than later during injection.
      Preconditions.checkNotNull(fragment);
      // Each create call gets its own new module instance, so no module state is carried between
      // fragments.
      return new AddSwitchFragmentSubcomponentImpl(new AddSwitchModule(), fragment);
    }
  }

  private final class AddSwitchFragmentSubcomponentImpl
      implements ActivityBuilder_BindAddSwitchFragment$app_release.AddSwitchFragmentSubcomponent {
    private AddSwitchFragmentSubcomponentImpl(
        AddSwitchModule addSwitchModuleParam, AddSwitchFragment addSwitchFragmentParam) {}

    @Override
    public void inject(AddSwitchFragment fragment) {
      injectAddSwitchFragment(fragment);
    }

    /**
     * Sets the nine BasePresenter dependencies on an already constructed presenter. Anything these
     * setters assign is still unset while the presenter's constructor runs.
     */
    private AddSwitchPresenterImpl injectAddSwitchPresenterImpl(
        AddSwitchPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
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
     * Assigns the fragment's presenter field. Calling inject again on the same fragment replaces
     * the presenter with a new one.
     */
    private AddSwitchFragment injectAddSwitchFragment(AddSwitchFragment instance) {
      AddSwitchFragment_MembersInjector.injectAddSwitchPresenter(
          instance, getIAddSwitchPresenter());
      return instance;
    }
  }

  /**
   * Creates one MoodLightList subcomponent per fragment. A null fragment is rejected before any
   * module is built.
   */
  private final class MoodLightListFragmentSubcomponentFactory
      implements ActivityBuilder_BindViewMoodLightListControlFragment$app_release.MoodLightListFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindViewMoodLightListControlFragment$app_release.MoodLightListFragmentSubcomponent create(
        MoodLightListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoodLightListFragmentSubcomponentImpl(new MoodLightListFragmentModule(), fragment);
    }
  }

  private final class MoodLightListFragmentSubcomponentImpl
      implements ActivityBuilder_BindViewMoodLightListControlFragment$app_release.MoodLightListFragmentSubcomponent {
    /**
     * Kept so the module's provide method can be called every time the presenter is requested.
     */
    private final MoodLightListFragmentModule moodLightListFragmentModule;

    private MoodLightListFragmentSubcomponentImpl(
        MoodLightListFragmentModule moodLightListFragmentModuleParam,
        MoodLightListFragment moodLightListFragmentParam) {
      this.moodLightListFragmentModule = moodLightListFragmentModuleParam;
    }

    @Override
    public void inject(MoodLightListFragment fragment) {
      injectMoodLightListFragment(fragment);
    }

    /**
     * Builds a new use case on every call. The same construction is repeated in the
     * EditMoodOrbitControl subcomponent, so a constructor change to GetMoodByIdUseCase must be
     * applied in both places.
     */
    private GetMoodByIdUseCase getGetMoodByIdUseCase() {
      return new GetMoodByIdUseCase(
          DaggerApplicationComponent.this.provideGroupRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Same duplication rule as the mood lookup: this body also appears in the EditMoodOrbitControl
     * subcomponent.
     */
    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(
          DaggerApplicationComponent.this.provideGroupRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Order matters: the presenter is constructed with its two use cases first, then the base
     * members are injected. One presenter build reads the outer providers 8 times (3 for each use
     * case, plus the error and time format providers).
     */
    private MoodLightListFragmentPresenterImpl getMoodLightListFragmentPresenterImpl() {
      return injectMoodLightListFragmentPresenterImpl(
          MoodLightListFragmentPresenterImpl_Factory.newInstance(
              getGetMoodByIdUseCase(), getGetGroupByIdUseCase()));
    }

    /**
     * The fragment only ever receives the contract interface. The concrete presenter passes
     * through the module's provide method, which decides what is handed to the fragment.
     */
    private IMoodLightListFragmentContract.IMoodLightListFragmentPresenter getIMoodLightListFragmentPresenter() {
      return MoodLightListFragmentModule_ProvideMoodLightListFragmentPresenterFactory
          .provideMoodLightListFragmentPresenter(
              moodLightListFragmentModule, getMoodLightListFragmentPresenterImpl());
    }

    /**
     * Mirrors the AddSwitch presenter injection. BasePresenter dependencies are assigned after
     * construction, in the same fixed sequence.
     */
    private MoodLightListFragmentPresenterImpl injectMoodLightListFragmentPresenterImpl(
        MoodLightListFragmentPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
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
     * Each inject builds a complete new presenter with new use cases. Nothing is cached inside
     * this subcomponent between calls.
     */
    private MoodLightListFragment injectMoodLightListFragment(MoodLightListFragment instance) {
      MoodLightListFragment_MembersInjector.injectPresenterImplLightList(
          instance, getIMoodLightListFragmentPresenter());
      return instance;
    }
  }

  /**
   * Creates one EditMoodOrbitControl subcomponent per fragment. A null fragment fails at creation.
   */
  private final class EditMoodOrbitControlFragmentSubcomponentFactory
      implements ActivityBuilder_BindViewEditMoodOrbitControlFragment$app_release.EditMoodOrbitControlFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindViewEditMoodOrbitControlFragment$app_release.EditMoodOrbitControlFragmentSubcomponent create(
        EditMoodOrbitControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditMoodOrbitControlFragmentSubcomponentImpl(
          new EditMoodOrbitControlModule(), fragment);
    }
  }

  private final class EditMoodOrbitControlFragmentSubcomponentImpl
      implements ActivityBuilder_BindViewEditMoodOrbitControlFragment$app_release.EditMoodOrbitControlFragmentSubcomponent {
    private final EditMoodOrbitControlModule editMoodOrbitControlModule;

    private EditMoodOrbitControlFragmentSubcomponentImpl(
        EditMoodOrbitControlModule editMoodOrbitControlModuleParam,
        EditMoodOrbitControlFragment editMoodOrbitControlFragmentParam) {
      this.editMoodOrbitControlModule = editMoodOrbitControlModuleParam;
    }

    @Override
    public void inject(EditMoodOrbitControlFragment fragment) {
      injectEditMoodOrbitControlFragment(fragment);
    }

    /**
     * The four node-change use cases share one constructor shape: node repo, local device repo,
     * background executor, then UI thread. Arguments are matched by position, so keep this order
     * if a constructor changes.
     */
    private ChangeNodeBrightnessUseCase getChangeNodeBrightnessUseCase() {
      return new ChangeNodeBrightnessUseCase(
          DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
          DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeNodeCCTValueUseCase getChangeNodeCCTValueUseCase() {
      return new ChangeNodeCCTValueUseCase(
          DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
          DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeNodeColorUseCase getChangeNodeColorUseCase() {
      return new ChangeNodeColorUseCase(
          DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
          DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private ChangeControllableItemStatusUseCase getChangeControllableItemStatusUseCase() {
      return new ChangeControllableItemStatusUseCase(
          DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
          DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Duplicates the MoodLightList version. Keep both in step.
     */
    private GetMoodByIdUseCase getGetMoodByIdUseCase() {
      return new GetMoodByIdUseCase(
          DaggerApplicationComponent.this.provideGroupRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupByIdUseCase getGetGroupByIdUseCase() {
      return new GetGroupByIdUseCase(
          DaggerApplicationComponent.this.provideGroupRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Unlike the other node use cases, this one also takes the device repo, which sits between the
     * local device repo and the executor.
     */
    private CreateStaticPresetUseCase getCreateStaticPresetUseCase() {
      return new CreateStaticPresetUseCase(
          DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
          DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Builds seven new use cases for every presenter. Per presenter this reads the outer providers
     * 30 times: four node-change use cases at 4 each (16), the two lookups at 3 each (6), the
     * static preset at 5, app configuration at 1, and the error and time format providers at 1
     * each during member injection.
     */
    private EditMoodOrbitControlPresenterImpl getEditMoodOrbitControlPresenterImpl() {
      // The constructor receives the use cases before member injection runs, so BasePresenter
      // fields are unavailable inside the constructor.
      return injectEditMoodOrbitControlPresenterImpl(
          EditMoodOrbitControlPresenterImpl_Factory.newInstance(
              getChangeNodeBrightnessUseCase(),
              getChangeNodeCCTValueUseCase(),
              getChangeNodeColorUseCase(),
              getChangeControllableItemStatusUseCase(),
              getGetMoodByIdUseCase(),
              getGetGroupByIdUseCase(),
              getCreateStaticPresetUseCase(),
              DaggerApplicationComponent.this.provideAppConfiguration$app_releaseProvider.get()));
    }

    /**
     * Hands the fragment only the orbit-control contract interface, routed through the stored
     * module's provide method.
     */
    private IMoodOrbitControlViewContract.IMoodOrbitControlPresenter getIMoodOrbitControlPresenter() {
      return EditMoodOrbitControlModule_ProvideGroupOrbitControlPresenterFactory
          .provideGroupOrbitControlPresenter(
              editMoodOrbitControlModule, getEditMoodOrbitControlPresenterImpl());
    }

    /**
     * Same nine-step BasePresenter injection as the other presenters.
     */
    private EditMoodOrbitControlPresenterImpl injectEditMoodOrbitControlPresenterImpl(
        EditMoodOrbitControlPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, DaggerApplicationComponent.this.provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, DaggerApplicationComponent.this.provideTimeFormat$app_releaseProvider.get());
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
     * A new presenter, with its own set of seven use cases, is created on every inject call.
     */
    private EditMoodOrbitControlFragment injectEditMoodOrbitControlFragment(
        EditMoodOrbitControlFragment instance) {
      EditMoodOrbitControlFragment_MembersInjector.injectMoodOrbitControlViewPresenter(
          instance, getIMoodOrbitControlPresenter());
      return instance;
    }
  }

  /**
   * Stores the activity module for use by its provide methods. The use case builders below read
   * the outer providers only when called.
   */
  private final class EditMoodConfigActivitySubcomponentImpl
      implements ActivityBuilder_BindEditMoodConfigActivity.EditMoodConfigActivitySubcomponent {
    private final EditMoodConfigActivityModule editMoodConfigActivityModule;

    private EditMoodConfigActivitySubcomponentImpl(
        EditMoodConfigActivityModule editMoodConfigActivityModuleParam,
        EditMoodConfigActivity activityParam) {
      this.editMoodConfigActivityModule = editMoodConfigActivityModuleParam;
    }

    @Override
    public void inject(EditMoodConfigActivity activity) {}

    /**
     * Apply and create both take the group repo first and then the local device repo. Create
     * additionally takes the device repo before the executor.
     */
    private ApplyMoodUseCase getApplyMoodUseCase() {
      return new ApplyMoodUseCase(
          DaggerApplicationComponent.this.provideGroupRepoProvider.get(),
          DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    private CreateMoodUseCase getCreateMoodUseCase() {
      return new CreateMoodUseCase(
          DaggerApplicationComponent.this.provideGroupRepoProvider.get(),
          DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Same argument order as CreateMoodUseCase: group, local device, device, executor, UI thread.
     */
    private EditMoodConfigUseCase getEditMoodConfigUseCase() {
      return new EditMoodConfigUseCase(
          DaggerApplicationComponent.this.provideGroupRepoProvider.get(),
          DaggerApplicationComponent.this.provideLocalDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideDeviceRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Reads presets through the node repo, not the group repo used by the mood use cases above.
     */
    private GetPresetListUseCase getGetPresetListUseCase() {
      return new GetPresetListUseCase(
          DaggerApplicationComponent.this.provideNodeRepoProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_releaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_releaseProvider.get());
    }

  }
}
