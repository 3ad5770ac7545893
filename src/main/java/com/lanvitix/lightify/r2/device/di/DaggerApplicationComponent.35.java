package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsListUseCase;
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
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.SensorInstructionActivity;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.SensorInstructionActivityModule;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.SensorInstructionActivityModule_ProvideSwitchInstructionPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.SensorInstructionActivityPresenterImpl;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.SensorInstructionActivityPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.SensorInstructionActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.ContactSensorInstructionFragment;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.ContactSensorInstructionFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.ContactSensorInstructionModule;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.ContactSensorInstructionModule_ProvideContactSensorInstructionPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.ContactSensorInstructionPresenterImpl;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.ContactSensorInstructionPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.IContactSensorInstructionContract;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.IMotionSensorInstructionContract;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.MotionSensorInstructionFragment;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.MotionSensorInstructionFragment_MembersInjector;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.MotionSensorInstructionModule;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.MotionSensorInstructionModule_ProvideMotionSensorInstructionPresenter$app_releaseFactory;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.MotionSensorInstructionPresenterImpl;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.MotionSensorInstructionPresenterImpl_Factory;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorActivity;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorFragment;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorModule;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.ISensorInstructionActivityContract;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragmentModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers are held by the component and read by every nested subcomponent. A
   * subcomponent calls get() each time it builds an object rather than keeping its own copy.
   */
  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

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
   * Builds one subcomponent per SensorInstructionActivity that is handed to it.
   */
  private final class SensorInstructionActivitySubcomponentFactory implements ActivityBuilder_BindAddSensorInstructionActivity.SensorInstructionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAddSensorInstructionActivity.SensorInstructionActivitySubcomponent create(SensorInstructionActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(activity);
      // Each activity gets its own module instance, so no module state is shared between two
      // sensor instruction screens. The activity is not stored by the subcomponent.
      return new SensorInstructionActivitySubcomponentImpl(new SensorInstructionActivityModule(), activity);
    }
  }

  /**
   * Holds only its module. Every other dependency is read from the outer component's providers and
   * getters.
   */
  private final class SensorInstructionActivitySubcomponentImpl implements ActivityBuilder_BindAddSensorInstructionActivity.SensorInstructionActivitySubcomponent {
    private final SensorInstructionActivityModule sensorInstructionActivityModule;

    private SensorInstructionActivitySubcomponentImpl(SensorInstructionActivityModule sensorInstructionActivityModule, SensorInstructionActivity activity) {
      this.sensorInstructionActivityModule = sensorInstructionActivityModule;
    }

    private PairingStyleUseCase getPairingStyleUseCase() {
      // A fresh use case is built on each call. It takes whatever the five shared providers return
      // at that moment and is not cached in this subcomponent.
      return new PairingStyleUseCase(provideDeviceRepoProvider.get(), provideLocalDeviceRepoProvider.get(), provideAppRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private SensorInstructionActivityPresenterImpl getSensorInstructionActivityPresenterImpl() {
      // The pairing use case and the epoch time use case go in through the constructor. The base
      // presenter fields are filled in only afterwards by
      // injectSensorInstructionActivityPresenterImpl.
      return injectSensorInstructionActivityPresenterImpl(SensorInstructionActivityPresenterImpl_Factory.newInstance(this.getPairingStyleUseCase(), DaggerApplicationComponent.this.getFetchEpochTimeForPairingUseCase()));
    }

    private ISensorInstructionActivityContract.ISensorInstructionActivityPresenter getISensorInstructionActivityPresenter() {
      // The module receives the concrete presenter and decides what is bound to the contract
      // interface, so the activity sees only the interface it returns.
      return SensorInstructionActivityModule_ProvideSwitchInstructionPresenter$app_releaseFactory.provideSwitchInstructionPresenter$app_release(sensorInstructionActivityModule, this.getSensorInstructionActivityPresenterImpl());
    }

    @Override
    public void inject(SensorInstructionActivity activity) {
      injectSensorInstructionActivity(activity);
    }

    /**
     * Fields are set after the constructor has run, so the presenter must not read any of these
     * base fields in its constructor. The same nine assignments appear for every presenter here,
     * so a new base presenter field must be added to each copy.
     */
    private SensorInstructionActivityPresenterImpl injectSensorInstructionActivityPresenterImpl(
        SensorInstructionActivityPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
      return instance;
    }

    /**
     * Base activity fields are set first and the screen specific presenter is set last. All of
     * them are in place once inject returns.
     */
    private SensorInstructionActivity injectSensorInstructionActivity(SensorInstructionActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, DaggerApplicationComponent.this.getIBasePresenter());
      // The screen presenter is a separate object from the one passed to injectBasePresenterImpl.
      // A new one is built on every inject call, so two injections of the same activity get
      // different presenters.
      SensorInstructionActivity_MembersInjector.injectSensorInstructionPresenter(instance, getISensorInstructionActivityPresenter());
      return instance;
    }
  }

  private final class AddSensorActivitySubcomponentFactory implements ActivityBuilder_BindAddSensorActivity.AddSensorActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAddSensorActivity.AddSensorActivitySubcomponent create(AddSensorActivity activity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new AddSensorActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds no module and no state. It exists only to fill the base activity fields.
   */
  private final class AddSensorActivitySubcomponentImpl implements ActivityBuilder_BindAddSensorActivity.AddSensorActivitySubcomponent {
    private AddSensorActivitySubcomponentImpl(AddSensorActivity activity) {
    }

    @Override
    public void inject(AddSensorActivity activity) {
      injectAddSensorActivity(activity);
    }

    /**
     * This activity receives only the base activity fields and has no presenter of its own, unlike
     * SensorInstructionActivity.
     */
    private AddSensorActivity injectAddSensorActivity(AddSensorActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
      BaseActivity_MembersInjector.injectNotificationManager(instance, provideNotificationProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectBasePresenterImpl(instance, DaggerApplicationComponent.this.getIBasePresenter());
      return instance;
    }
  }

  /**
   * Holds its module. The use cases below are built anew on every call from the outer component's
   * providers.
   */
  private final class ShortcutTypeListFragmentSubcomponentImpl implements ActivityBuilder_BindShortcutTypeListFragment$app_release.ShortcutTypeListFragmentSubcomponent {
    private final ShortcutTypeListFragmentModule shortcutTypeListFragmentModule;

    private ShortcutTypeListFragmentSubcomponentImpl(ShortcutTypeListFragmentModule shortcutTypeListFragmentModule, ShortcutTypeListFragment fragment) {
      this.shortcutTypeListFragmentModule = shortcutTypeListFragmentModule;
    }

    private GetLightsUseCase getGetLightsUseCase() {
      // Lights come from the node repository, not the group repository. Each call builds a new use
      // case.
      return new GetLightsUseCase(provideNodeRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetGroupsUseCase getGetGroupsUseCase() {
      return new GetGroupsUseCase(provideGroupRepoProvider.get(), provideAppConfiguration$app_releaseProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

    private GetMoodsListUseCase getGetMoodsListUseCase() {
      // Unlike the lights and groups use cases, this one takes no app configuration. It reads
      // moods through the group repository.
      return new GetMoodsListUseCase(provideGroupRepoProvider.get(), provideThreadExecutor$app_releaseProvider.get(), providePostExecutionThread$app_releaseProvider.get());
    }

  }

  private final class ContactSensorInstructionFragmentSubcomponentFactory implements ActivityBuilder_BindContactSensorInstructionFragment.ContactSensorInstructionFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindContactSensorInstructionFragment.ContactSensorInstructionFragmentSubcomponent create(ContactSensorInstructionFragment fragment) {
      // A null fragment fails here with a NullPointerException before any module is created.
      Preconditions.checkNotNull(fragment);
      return new ContactSensorInstructionFragmentSubcomponentImpl(new ContactSensorInstructionModule(), fragment);
    }
  }

  /**
   * Keeps the module created by its factory. The fragment itself is not stored.
   */
  private final class ContactSensorInstructionFragmentSubcomponentImpl implements ActivityBuilder_BindContactSensorInstructionFragment.ContactSensorInstructionFragmentSubcomponent {
    private final ContactSensorInstructionModule contactSensorInstructionModule;

    private ContactSensorInstructionFragmentSubcomponentImpl(ContactSensorInstructionModule contactSensorInstructionModule, ContactSensorInstructionFragment fragment) {
      this.contactSensorInstructionModule = contactSensorInstructionModule;
    }

    private ContactSensorInstructionPresenterImpl getContactSensorInstructionPresenterImpl() {
      // The presenter is built with no constructor arguments, so all of its dependencies arrive
      // through the field injection that follows.
      return injectContactSensorInstructionPresenterImpl(ContactSensorInstructionPresenterImpl_Factory.newInstance());
    }

    private IContactSensorInstructionContract.IContactSensorInstructionPresenter getIContactSensorInstructionPresenter() {
      // The module maps the concrete presenter onto the contract interface that the fragment field
      // is declared with.
      return ContactSensorInstructionModule_ProvideContactSensorInstructionPresenter$app_releaseFactory.provideContactSensorInstructionPresenter$app_release(contactSensorInstructionModule, this.getContactSensorInstructionPresenterImpl());
    }

    @Override
    public void inject(ContactSensorInstructionFragment fragment) {
      injectContactSensorInstructionFragment(fragment);
    }

    private ContactSensorInstructionPresenterImpl injectContactSensorInstructionPresenterImpl(
        ContactSensorInstructionPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
      return instance;
    }

    private ContactSensorInstructionFragment injectContactSensorInstructionFragment(
        ContactSensorInstructionFragment instance) {
      // Only the presenter field is set here. The fragment gets none of the logger, navigator or
      // notification fields that activities receive through BaseActivity_MembersInjector.
      ContactSensorInstructionFragment_MembersInjector.injectContactSensorInstructionPresenter(instance, getIContactSensorInstructionPresenter());
      return instance;
    }
  }

  private final class MotionSensorInstructionFragmentSubcomponentFactory implements ActivityBuilder_BindMotionSensorInstructionFragment.MotionSensorInstructionFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMotionSensorInstructionFragment.MotionSensorInstructionFragmentSubcomponent create(MotionSensorInstructionFragment fragment) {
      // A null fragment fails here with a NullPointerException before any module is created.
      Preconditions.checkNotNull(fragment);
      return new MotionSensorInstructionFragmentSubcomponentImpl(new MotionSensorInstructionModule(), fragment);
    }
  }

  /**
   * Keeps the module created by its factory. The fragment itself is not stored.
   */
  private final class MotionSensorInstructionFragmentSubcomponentImpl implements ActivityBuilder_BindMotionSensorInstructionFragment.MotionSensorInstructionFragmentSubcomponent {
    private final MotionSensorInstructionModule motionSensorInstructionModule;

    private MotionSensorInstructionFragmentSubcomponentImpl(MotionSensorInstructionModule motionSensorInstructionModule, MotionSensorInstructionFragment fragment) {
      this.motionSensorInstructionModule = motionSensorInstructionModule;
    }

    private MotionSensorInstructionPresenterImpl getMotionSensorInstructionPresenterImpl() {
      // The presenter is built with no constructor arguments, so all of its dependencies arrive
      // through the field injection that follows.
      return injectMotionSensorInstructionPresenterImpl(MotionSensorInstructionPresenterImpl_Factory.newInstance());
    }

    private IMotionSensorInstructionContract.IMotionSensorInstructionPresenter getIMotionSensorInstructionPresenter() {
      // The module maps the concrete presenter onto the contract interface that the fragment field
      // is declared with.
      return MotionSensorInstructionModule_ProvideMotionSensorInstructionPresenter$app_releaseFactory.provideMotionSensorInstructionPresenter$app_release(motionSensorInstructionModule, this.getMotionSensorInstructionPresenterImpl());
    }

    @Override
    public void inject(MotionSensorInstructionFragment fragment) {
      injectMotionSensorInstructionFragment(fragment);
    }

    private MotionSensorInstructionPresenterImpl injectMotionSensorInstructionPresenterImpl(
        MotionSensorInstructionPresenterImpl instance) {
      BasePresenter_MembersInjector.injectErrorFactory(instance, provideErrorModule$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.getLoggerImpl());
      BasePresenter_MembersInjector.injectITimeFormat(instance, provideTimeFormat$app_releaseProvider.get());
      BasePresenter_MembersInjector.injectNetworkUtils(instance, DaggerApplicationComponent.this.getINetwork());
      BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, DaggerApplicationComponent.this.getRegionChangeUseCase());
      BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, DaggerApplicationComponent.this.getGetAppStateUseCase());
      BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, DaggerApplicationComponent.this.getSaveAppStateUseCase());
      BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, DaggerApplicationComponent.this.getGetActiveDeviceUseCase());
      BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, DaggerApplicationComponent.this.getGetActiveUserUseCase());
      return instance;
    }

    private MotionSensorInstructionFragment injectMotionSensorInstructionFragment(
        MotionSensorInstructionFragment instance) {
      // Only the presenter field is set here. The fragment gets none of the logger, navigator or
      // notification fields that activities receive through BaseActivity_MembersInjector.
      MotionSensorInstructionFragment_MembersInjector.injectMotionSensorInstructionPresenter(instance, getIMotionSensorInstructionPresenter());
      return instance;
    }
  }

  private final class AddSensorFragmentSubcomponentFactory implements ActivityBuilder_BindAddSensorFragment$app_release.AddSensorFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAddSensorFragment$app_release.AddSensorFragmentSubcomponent create(AddSensorFragment fragment) {
      // A null fragment fails here with a NullPointerException before a new AddSensorModule is
      // created for it.
      Preconditions.checkNotNull(fragment);
      return new AddSensorFragmentSubcomponentImpl(new AddSensorModule(), fragment);
    }
  }
}
