/*
 * Creates a fully wired ContactSensorConfigurationFragmentPresenterImpl for Dagger from
 * twenty-three providers. get() passes fourteen values to the presenter's constructor through
 * newInstance, then hands nine more to BasePresenter_MembersInjector, so the object is complete
 * only after both steps. create() and the constructor only store providers, and no dependency is
 * resolved until get() runs. Every get() call builds a new presenter and asks each provider again,
 * so whether dependencies are shared depends on the providers passed in, not on this class.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ConfigureContactSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetSensorAlertsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RenameSensorActivityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSensorConfigurationFragmentPresenterImpl_Factory
    implements Factory<ContactSensorConfigurationFragmentPresenterImpl> {
  /**
   * Sensor lookup; it has the same type as getDeviceByIdUseCaseProvider, so the compiler cannot
   * catch the two being swapped, and only their position in the constructor, create() and
   * newInstance() tells them apart.
   */
  private final Provider<GetNodeByIdUseCase> getSensorByIdUseCaseProvider;

  /**
   * Device lookup, always the second GetNodeByIdUseCase argument; it must stay in that slot for
   * the presenter to get the sensor and device lookups the right way round.
   */
  private final Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider;

  private final Provider<RenameSensorActivityUseCase> renameSensorActivityUseCaseProvider;

  /**
   * Like every use-case provider here, this one is read only inside get(), never while the factory
   * is being built.
   */
  private final Provider<ConfigureContactSensorActivityUseCase>
      configureContactSensorActivityUseCaseProvider;

  private final Provider<DeleteSensorActivityUseCase> deleteSensorActivityUseCaseProvider;

  private final Provider<EnableDisableSensorActivityUseCase>
      enableDisableSensorActivityUseCaseProvider;

  private final Provider<GetMoodsUseCase> getMoodsUseCaseProvider;

  private final Provider<GetSensorAlertsUseCase> getSensorAlertsUseCaseProvider;

  /**
   * Passed to the presenter's constructor as its eleventh argument; a separate provider of the
   * same type, getActiveUserInfoUseCaseProvider, feeds the base presenter instead.
   */
  private final Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * This provider and the eight below it are not constructor inputs; get() applies them through
   * BasePresenter_MembersInjector once the presenter exists.
   */
  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  /**
   * Same type as getActiveUserUseCaseProvider but injected as a base-presenter member; the two may
   * give the same object or different ones, depending on how each provider was bound.
   */
  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Only stores the providers; the argument order is the contract create() relies on, and adjacent
   * arguments of the same type, such as the two GetNodeByIdUseCase providers, are told apart by
   * position alone.
   */
  public ContactSensorConfigurationFragmentPresenterImpl_Factory(
      Provider<GetNodeByIdUseCase> getSensorByIdUseCaseProvider,
      Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider,
      Provider<RenameSensorActivityUseCase> renameSensorActivityUseCaseProvider,
      Provider<ConfigureContactSensorActivityUseCase> configureContactSensorActivityUseCaseProvider,
      Provider<DeleteSensorActivityUseCase> deleteSensorActivityUseCaseProvider,
      Provider<EnableDisableSensorActivityUseCase> enableDisableSensorActivityUseCaseProvider,
      Provider<GetMoodsUseCase> getMoodsUseCaseProvider,
      Provider<GetSensorAlertsUseCase> getSensorAlertsUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    // Plain assignments with no null check, so a null provider is accepted here and only fails
    // with a NullPointerException when get() first calls it.
    this.getSensorByIdUseCaseProvider = getSensorByIdUseCaseProvider;
    this.getDeviceByIdUseCaseProvider = getDeviceByIdUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.getMoodByIdUseCaseProvider = getMoodByIdUseCaseProvider;
    this.renameSensorActivityUseCaseProvider = renameSensorActivityUseCaseProvider;
    this.configureContactSensorActivityUseCaseProvider = configureContactSensorActivityUseCaseProvider;
    this.deleteSensorActivityUseCaseProvider = deleteSensorActivityUseCaseProvider;
    this.enableDisableSensorActivityUseCaseProvider = enableDisableSensorActivityUseCaseProvider;
    this.getMoodsUseCaseProvider = getMoodsUseCaseProvider;
    this.getSensorAlertsUseCaseProvider = getSensorAlertsUseCaseProvider;
    this.getActiveUserUseCaseProvider = getActiveUserUseCaseProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.errorFactoryProvider = errorFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.iTimeFormatProvider = iTimeFormatProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.regionChangeUseCaseProvider = regionChangeUseCaseProvider;
    this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;
    this.saveAppStateUseCaseProvider = saveAppStateUseCaseProvider;
    this.getActiveDeviceUseCaseProvider = getActiveDeviceUseCaseProvider;
    this.getActiveUserInfoUseCaseProvider = getActiveUserInfoUseCaseProvider;
  }

  @Override
  public ContactSensorConfigurationFragmentPresenterImpl get() {
    // Constructor phase: each of the fourteen constructor providers is asked for a value now, in
    // the listed order, before any base-presenter member is set, so the presenter's constructor
    // cannot rely on those members.
    ContactSensorConfigurationFragmentPresenterImpl instance =
        newInstance(
            getSensorByIdUseCaseProvider.get(),
            getDeviceByIdUseCaseProvider.get(),
            getGroupByIdUseCaseProvider.get(),
            getMoodByIdUseCaseProvider.get(),
            renameSensorActivityUseCaseProvider.get(),
            configureContactSensorActivityUseCaseProvider.get(),
            deleteSensorActivityUseCaseProvider.get(),
            enableDisableSensorActivityUseCaseProvider.get(),
            getMoodsUseCaseProvider.get(),
            getSensorAlertsUseCaseProvider.get(),
            getActiveUserUseCaseProvider.get(),
            iAnalyticsProvider.get(),
            appConfigProvider.get(),
            adsHelperProvider.get());
    // Member phase: the nine base-presenter values go onto the constructed instance in the same
    // order as ContactSensorConfigurationFragmentPresenterImpl_MembersInjector.injectMembers;
    // adding or removing a base-presenter member means updating both places.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // The user-info use case comes from getActiveUserInfoUseCaseProvider, not
    // getActiveUserUseCaseProvider, which already went to the constructor above.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Nothing is cached, so a second get() returns a different presenter built from fresh provider
    // calls.
    return instance;
  }

  /**
   * Static entry point that forwards to the constructor; keeping the same parameter order is what
   * keeps each provider in its matching field.
   */
  public static ContactSensorConfigurationFragmentPresenterImpl_Factory create(
      Provider<GetNodeByIdUseCase> getSensorByIdUseCaseProvider,
      Provider<GetNodeByIdUseCase> getDeviceByIdUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider,
      Provider<RenameSensorActivityUseCase> renameSensorActivityUseCaseProvider,
      Provider<ConfigureContactSensorActivityUseCase> configureContactSensorActivityUseCaseProvider,
      Provider<DeleteSensorActivityUseCase> deleteSensorActivityUseCaseProvider,
      Provider<EnableDisableSensorActivityUseCase> enableDisableSensorActivityUseCaseProvider,
      Provider<GetMoodsUseCase> getMoodsUseCaseProvider,
      Provider<GetSensorAlertsUseCase> getSensorAlertsUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ContactSensorConfigurationFragmentPresenterImpl_Factory(
        getSensorByIdUseCaseProvider,
        getDeviceByIdUseCaseProvider,
        getGroupByIdUseCaseProvider,
        getMoodByIdUseCaseProvider,
        renameSensorActivityUseCaseProvider,
        configureContactSensorActivityUseCaseProvider,
        deleteSensorActivityUseCaseProvider,
        enableDisableSensorActivityUseCaseProvider,
        getMoodsUseCaseProvider,
        getSensorAlertsUseCaseProvider,
        getActiveUserUseCaseProvider,
        iAnalyticsProvider,
        appConfigProvider,
        adsHelperProvider,
        errorFactoryProvider,
        loggerProvider,
        iTimeFormatProvider,
        networkUtilsProvider,
        regionChangeUseCaseProvider,
        getAppStateUseCaseProvider,
        saveAppStateUseCaseProvider,
        getActiveDeviceUseCaseProvider,
        getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from resolved values only and skips the nine base-presenter members, so
   * an instance made here is incomplete until a MembersInjector such as
   * ContactSensorConfigurationFragmentPresenterImpl_MembersInjector is applied to it.
   */
  public static ContactSensorConfigurationFragmentPresenterImpl newInstance(
      GetNodeByIdUseCase getSensorByIdUseCase,
      GetNodeByIdUseCase getDeviceByIdUseCase,
      GetGroupByIdUseCase getGroupByIdUseCase,
      GetMoodByIdUseCase getMoodByIdUseCase,
      RenameSensorActivityUseCase renameSensorActivityUseCase,
      ConfigureContactSensorActivityUseCase configureContactSensorActivityUseCase,
      DeleteSensorActivityUseCase deleteSensorActivityUseCase,
      EnableDisableSensorActivityUseCase enableDisableSensorActivityUseCase,
      GetMoodsUseCase getMoodsUseCase,
      GetSensorAlertsUseCase getSensorAlertsUseCase,
      GetActiveUserUseCase getActiveUserUseCase,
      IAnalytics iAnalytics,
      IAppConfiguration appConfig,
      AdsHelper adsHelper) {
    // Arguments pass straight through in the same order, so this parameter list must mirror the
    // presenter's constructor exactly.
    return new ContactSensorConfigurationFragmentPresenterImpl(
        getSensorByIdUseCase,
        getDeviceByIdUseCase,
        getGroupByIdUseCase,
        getMoodByIdUseCase,
        renameSensorActivityUseCase,
        configureContactSensorActivityUseCase,
        deleteSensorActivityUseCase,
        enableDisableSensorActivityUseCase,
        getMoodsUseCase,
        getSensorAlertsUseCase,
        getActiveUserUseCase,
        iAnalytics,
        appConfig,
        adsHelper);
  }
}
