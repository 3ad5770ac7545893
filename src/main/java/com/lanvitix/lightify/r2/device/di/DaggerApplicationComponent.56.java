package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNewlyAddedNodesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.IncrementRatingUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LeaveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PairingStyleUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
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
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivity;
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivityModule;
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivityModule_ProvideCreateGraoupPresenterFactory;
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupPresenterImpl;
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.modules.group.ICreateGroupViewContract;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionActivity;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionModule;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionModule_ProvideAddNodesPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionPresenterImpl;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.IAddNodesInstructionViewContract;
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment;
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeModule;
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeModule_ProvideAddNodePresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodePresenterImpl;
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodePresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.IAddNodeViewContract;
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.IPairedNodesContract;
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.PairedNodesActivity;
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.PairedNodesActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.PairedNodesPresenterImpl;
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.PairedNodesPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.ViewPairedNodesModule;
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.ViewPairedNodesModule_ProvidePairedNodesPresenter$app_releaseFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the root component. Each nested subcomponent builds one screen's graph on demand from
 * the shared providers and the outer component's getters.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The inner subcomponents read these providers at each call instead of capturing them when they
   * are built. Every field must therefore hold a provider before the first inject, or that inject
   * fails with a NullPointerException.
   */
  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private final class CreateGroupActivitySubcomponentFactory
      implements ActivityBuilder_BindCreateGroupActivity.CreateGroupActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCreateGroupActivity.CreateGroupActivitySubcomponent create(
        CreateGroupActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on a null activity. The
      // failure then shows up when the subcomponent is created instead of partway through
      // injection.
      Preconditions.checkNotNull(activity);
      // Each subcomponent gets a new module instance, so two CreateGroupActivity instances never
      // share module state.
      return new CreateGroupActivitySubcomponentImpl(new CreateGroupActivityModule(), activity);
    }
  }

  /**
   * This subcomponent keeps only the module. All other dependencies are fetched from the outer
   * component at each call.
   */
  private final class CreateGroupActivitySubcomponentImpl
      implements ActivityBuilder_BindCreateGroupActivity.CreateGroupActivitySubcomponent {
    private final CreateGroupActivityModule createGroupActivityModule;

    /**
     * The module method receives the concrete presenter and hands it back typed as the contract
     * interface that the activity declares.
     */
    private ICreateGroupViewContract.ICreateGroupViewPresenter getICreateGroupViewPresenter() {
      return CreateGroupActivityModule_ProvideCreateGraoupPresenterFactory.provideCreateGraoupPresenter(
          createGroupActivityModule, this.getCreateGroupPresenterImpl());
    }

    private CreateGroupActivitySubcomponentImpl(
        CreateGroupActivityModule createGroupActivityModuleParam,
        CreateGroupActivity createGroupActivityParam) {
      this.createGroupActivityModule = createGroupActivityModuleParam;
    }

    @Override
    public void inject(CreateGroupActivity activity) {
      injectCreateGroupActivity(activity);
    }

    /**
     * Here the group repo goes first, followed by configuration, the background executor and the
     * UI thread. The other use cases keep the same executor-then-UI-thread order.
     */
    private GetGroupsUseCase getGetGroupsUseCase() {
      return new GetGroupsUseCase(
          provideGroupRepoProvider.get(),
          provideAppConfiguration$app_releaseProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Every call builds a new presenter and new use cases, since nothing is cached in this
     * subcomponent. Each inject therefore gets its own graph, and the argument order must match
     * the CreateGroupPresenterImpl constructor because newInstance is positional.
     */
    private CreateGroupPresenterImpl getCreateGroupPresenterImpl() {
      return injectCreateGroupPresenterImpl(
          CreateGroupPresenterImpl_Factory.newInstance(
              getGetLightsUseCase(),
              getUpdateGroupUseCase(),
              getAddNodeToGroupUseCase(),
              getCreateNodeGroupUseCase(),
              getRemoveNodeFromGroupUseCase(),
              provideAppConfiguration$app_releaseProvider.get(),
              getGetGroupsUseCase(),
              provideAdsUnitsModuleProvider.get(),
              DaggerApplicationComponent.this.getAnalyticsFirebaseImpl()));
    }

    /**
     * Base presenter fields are set here, after the factory constructor has returned. The
     * presenter's constructor must not read the error factory, logger, time format, network utils
     * or any of the base use cases, because they are still unset at that point.
     */
    private CreateGroupPresenterImpl injectCreateGroupPresenterImpl(
        CreateGroupPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(
          instance, DaggerApplicationComponent.this.getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(
          instance, DaggerApplicationComponent.this.getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(
          instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(
          instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(
          instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
      return instance;
    }

    /**
     * Base activity members go in first and the screen presenter last. The presenter is built
     * during this call, so a second inject on the same activity replaces it with a fresh instance
     * rather than reusing the first.
     */
    private CreateGroupActivity injectCreateGroupActivity(CreateGroupActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(
          instance, DaggerApplicationComponent.this.getIBasePresenter());
      CreateGroupActivity_MembersInjector.injectCreateGroupPresenterImpl(
          instance, getICreateGroupViewPresenter());
      return instance;
    }
  }

  private final class AddNodeFragmentSubcomponentFactory
      implements ActivityBuilder_BindAddDeviceFragment$app_release.AddNodeFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAddDeviceFragment$app_release.AddNodeFragmentSubcomponent create(
        AddNodeFragment fragment) {
      // A null fragment is rejected before the subcomponent and its module exist.
      Preconditions.checkNotNull(fragment);
      // Each fragment gets its own AddNodeModule instance.
      return new AddNodeFragmentSubcomponentImpl(new AddNodeModule(), fragment);
    }
  }

  /**
   * This is the fragment's subcomponent. It injects a single presenter member and none of the base
   * activity members.
   */
  private final class AddNodeFragmentSubcomponentImpl
      implements ActivityBuilder_BindAddDeviceFragment$app_release.AddNodeFragmentSubcomponent {
    private final AddNodeModule addNodeModule;

    private IAddNodeViewContract.IAddNodePresenter getIAddNodePresenter() {
      return AddNodeModule_ProvideAddNodePresenter$app_releaseFactory.provideAddNodePresenter$app_release(
          addNodeModule, this.getAddNodePresenterImpl());
    }

    private AddNodeFragmentSubcomponentImpl(AddNodeModule addNodeModuleParam, AddNodeFragment addNodeFragmentParam) {
      this.addNodeModule = addNodeModuleParam;
    }

    @Override
    public void inject(AddNodeFragment fragment) {
      injectAddNodeFragment(fragment);
    }

    /**
     * This reads from the node repo. The group use case in the create-group subcomponent reads
     * from the group repo in the same first position.
     */
    private GetLightsUseCase getGetLightsUseCase() {
      return new GetLightsUseCase(
          provideNodeRepoProvider.get(),
          provideAppConfiguration$app_releaseProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * GetLightsUseCase and the app configuration are the only constructor arguments. The remaining
     * presenter state arrives through member injection afterwards.
     */
    private AddNodePresenterImpl getAddNodePresenterImpl() {
      return injectAddNodePresenterImpl(
          AddNodePresenterImpl_Factory.newInstance(
              getGetLightsUseCase(), provideAppConfiguration$app_releaseProvider.get()));
    }

    /**
     * This injects the same base members as the create-group and paired-nodes presenters. The
     * fragment's presenter gets them even though the fragment itself gets none of the activity
     * members.
     */
    private AddNodePresenterImpl injectAddNodePresenterImpl(AddNodePresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(
          instance, DaggerApplicationComponent.this.getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(
          instance, DaggerApplicationComponent.this.getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(
          instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(
          instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(
          instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
      return instance;
    }

    private AddNodeFragment injectAddNodeFragment(AddNodeFragment instance) {
      // Only the presenter is injected into the fragment. It receives none of the logger,
      // navigator or notification members the activities get, so it must not expect this injector
      // to set them.
      AddNodeFragment_MembersInjector.injectAddDevicePresenter(instance, getIAddNodePresenter());
      return instance;
    }
  }

  private final class PairedNodesActivitySubcomponentFactory
      implements ActivityBuilder_BindViewLightPlugsActivity$app_release.PairedNodesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindViewLightPlugsActivity$app_release.PairedNodesActivitySubcomponent create(
        PairedNodesActivity activity) {
      // A null activity is rejected before the subcomponent and its module exist.
      Preconditions.checkNotNull(activity);
      // Each activity gets its own ViewPairedNodesModule instance.
      return new PairedNodesActivitySubcomponentImpl(new ViewPairedNodesModule(), activity);
    }
  }

  /**
   * Four use cases are built per presenter, and every repo and thread they use comes from the
   * outer providers.
   */
  private final class PairedNodesActivitySubcomponentImpl
      implements ActivityBuilder_BindViewLightPlugsActivity$app_release.PairedNodesActivitySubcomponent {
    private final ViewPairedNodesModule viewPairedNodesModule;

    private IPairedNodesContract.IPairedNodesPresenter getIPairedNodesPresenter() {
      return ViewPairedNodesModule_ProvidePairedNodesPresenter$app_releaseFactory.providePairedNodesPresenter$app_release(
          viewPairedNodesModule, this.getPairedNodesPresenterImpl());
    }

    private PairedNodesActivitySubcomponentImpl(
        ViewPairedNodesModule viewPairedNodesModuleParam, PairedNodesActivity pairedNodesActivityParam) {
      this.viewPairedNodesModule = viewPairedNodesModuleParam;
    }

    @Override
    public void inject(PairedNodesActivity activity) {
      injectPairedNodesActivity(activity);
    }

    /**
     * PairingStyleUseCase is also built in AddNodesInstructionActivitySubcomponentImpl. The two
     * screens never share one instance, and a change to its constructor arguments has to be made
     * in both places.
     */
    private PairingStyleUseCase getPairingStyleUseCase() {
      return new PairingStyleUseCase(
          provideDeviceRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideAppRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Needs both the node repo and the local device repo, unlike the newly-added-nodes use case,
     * which needs only the node repo.
     */
    private LeaveDeviceUseCase getLeaveDeviceUseCase() {
      return new LeaveDeviceUseCase(
          provideNodeRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    private GetNewlyAddedNodesUseCase getGetNewlyAddedNodesUseCase() {
      return new GetNewlyAddedNodesUseCase(
          provideNodeRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * Uses the device repo, not the node repo.
     */
    private IncrementRatingUseCase getIncrementRatingUseCase() {
      return new IncrementRatingUseCase(
          provideDeviceRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The four use cases are passed positionally and must follow the PairedNodesPresenterImpl
     * constructor order. Each one is newly built for this presenter only.
     */
    private PairedNodesPresenterImpl getPairedNodesPresenterImpl() {
      return injectPairedNodesPresenterImpl(
          PairedNodesPresenterImpl_Factory.newInstance(
              getPairingStyleUseCase(),
              getLeaveDeviceUseCase(),
              getGetNewlyAddedNodesUseCase(),
              getIncrementRatingUseCase()));
    }

    /**
     * These are the same nine base members, in the same order, as the other two presenter
     * injectors. A member added to the base presenter needs a line in each of them.
     */
    private PairedNodesPresenterImpl injectPairedNodesPresenterImpl(
        PairedNodesPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(
          instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(
          instance, DaggerApplicationComponent.this.getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(
          instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(
          instance, DaggerApplicationComponent.this.getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(
          instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(
          instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(
          instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
          instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
          instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
      return instance;
    }

    /**
     * The activity receives the base presenter from the outer component and then its own
     * paired-nodes presenter, which is built fresh on each inject.
     */
    private PairedNodesActivity injectPairedNodesActivity(PairedNodesActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(
          instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(
          instance, DaggerApplicationComponent.this.getIBasePresenter());
      PairedNodesActivity_MembersInjector.injectViewPairedNodesPresenter(
          instance, getIPairedNodesPresenter());
      return instance;
    }
  }

  /**
   * This follows the same pattern as the other activity subcomponents, with one locally built use
   * case and one taken from the outer component.
   */
  private final class AddNodesInstructionActivitySubcomponentImpl
      implements ActivityBuilder_BindAddLightActivity.AddNodesInstructionActivitySubcomponent {
    private final AddNodesInstructionModule addNodesInstructionModule;

    private IAddNodesInstructionViewContract.IAddNodesInstructionPresenter getIAddNodesInstructionPresenter() {
      return AddNodesInstructionModule_ProvideAddNodesPresenter$app_releaseFactory.provideAddNodesPresenter$app_release(
          addNodesInstructionModule, this.getAddNodesInstructionPresenterImpl());
    }

    private AddNodesInstructionActivitySubcomponentImpl(
        AddNodesInstructionModule addNodesInstructionModuleParam, AddNodesInstructionActivity addNodesInstructionActivityParam) {
      this.addNodesInstructionModule = addNodesInstructionModuleParam;
    }

    @Override
    public void inject(AddNodesInstructionActivity activity) {
      injectAddNodesInstructionActivity(activity);
    }

    /**
     * This duplicates the builder in PairedNodesActivitySubcomponentImpl, with the same five
     * arguments in the same order. Keep the two in step.
     */
    private PairingStyleUseCase getPairingStyleUseCase() {
      return new PairingStyleUseCase(
          provideDeviceRepoProvider.get(),
          provideLocalDeviceRepoProvider.get(),
          provideAppRepoProvider.get(),
          provideThreadExecutor$app_releaseProvider.get(),
          providePostExecutionThread$app_releaseProvider.get());
    }

    /**
     * The second argument comes from the outer component, while the pairing-style use case is
     * built locally.
     */
    private AddNodesInstructionPresenterImpl getAddNodesInstructionPresenterImpl() {
      return injectAddNodesInstructionPresenterImpl(
          AddNodesInstructionPresenterImpl_Factory.newInstance(
              getPairingStyleUseCase(),
              DaggerApplicationComponent.this.getFetchEpochTimeForPairingUseCase()));
    }
  }
}
