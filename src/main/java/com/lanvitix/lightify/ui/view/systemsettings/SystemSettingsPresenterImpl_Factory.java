/*
 * Builds a SystemSettingsPresenterImpl in two stages from twenty-one providers. The first twelve
 * values go to the presenter's constructor through newInstance. The remaining nine are then
 * written into base presenter fields through BasePresenter_MembersInjector's static helpers. The
 * factory holds only providers, so each get call draws fresh values and returns a new presenter.
 * The provider order in the constructor and in create is the newInstance argument order followed
 * by the injected fields, so adding a dependency means changing both signatures, newInstance and
 * the calls in get together.
 */
package com.lanvitix.lightify.ui.view.systemsettings;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.FetchNestDeviceDataUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAvailableNodeUpdateCountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentDeviceUserInfo;
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentTimeZoneId;
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetSSIDUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetTimezoneListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RebootDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetDSTTimezoneUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetRemoteUpdateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory it is also a Provider of the concrete presenter, which is the kind of provider the
 * module factory for the presenter interface consumes.
 */
public final class SystemSettingsPresenterImpl_Factory implements Factory<SystemSettingsPresenterImpl> {
  /**
   * Fields fall into two groups by position: those before errorFactoryProvider feed the
   * constructor, and errorFactoryProvider onward feed base-class field injection.
   */
  private final Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider;

  private final Provider<GetAvailableNodeUpdateCountUseCase> getAvailableNodeUpdateCountUseCaseProvider;

  private final Provider<FetchNestDeviceDataUseCase> fetchNestDeviceUseCaseProvider;

  private final Provider<GetTimezoneListUseCase> getTimezoneUseCaseProvider;

  private final Provider<GetCurrentDeviceUserInfo> getCurrentDeviceUserInfoProvider;

  /**
   * Application configuration reaches the presenter as a constructor argument, unlike the logger
   * and network helper, which arrive later through base-class fields.
   */
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<SetDSTTimezoneUseCase> setDSTTimeZoneUseCaseProvider;

  private final Provider<SetRemoteUpdateUseCase> setRemoteUpdateUseCaseProvider;

  private final Provider<GetCurrentTimeZoneId> getCurrentTimeZoneIdProvider;

  private final Provider<GetSSIDUseCase> getSSIDUseCaseProvider;

  private final Provider<RebootDeviceUseCase> rebootDeviceUseCaseProvider;

  /**
   * Last of the twelve constructor providers; its value is the final argument of newInstance.
   */
  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * The nine providers from here on match, one for one and in the same order, the providers held
   * by SystemSettingsPresenterImpl_MembersInjector.
   */
  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get, so building the factory creates no
   * use case or helper.
   */
  public SystemSettingsPresenterImpl_Factory(Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider, Provider<GetAvailableNodeUpdateCountUseCase> getAvailableNodeUpdateCountUseCaseProvider, Provider<FetchNestDeviceDataUseCase> fetchNestDeviceUseCaseProvider, Provider<GetTimezoneListUseCase> getTimezoneUseCaseProvider, Provider<GetCurrentDeviceUserInfo> getCurrentDeviceUserInfoProvider, Provider<IAppConfiguration> appConfigProvider, Provider<SetDSTTimezoneUseCase> setDSTTimeZoneUseCaseProvider, Provider<SetRemoteUpdateUseCase> setRemoteUpdateUseCaseProvider, Provider<GetCurrentTimeZoneId> getCurrentTimeZoneIdProvider, Provider<GetSSIDUseCase> getSSIDUseCaseProvider, Provider<RebootDeviceUseCase> rebootDeviceUseCaseProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getDeviceListUseCaseProvider = getDeviceListUseCaseProvider;
    this.getAvailableNodeUpdateCountUseCaseProvider = getAvailableNodeUpdateCountUseCaseProvider;
    this.fetchNestDeviceUseCaseProvider = fetchNestDeviceUseCaseProvider;
    this.getTimezoneUseCaseProvider = getTimezoneUseCaseProvider;
    this.getCurrentDeviceUserInfoProvider = getCurrentDeviceUserInfoProvider;
    this.appConfigProvider = appConfigProvider;
    this.setDSTTimeZoneUseCaseProvider = setDSTTimeZoneUseCaseProvider;
    this.setRemoteUpdateUseCaseProvider = setRemoteUpdateUseCaseProvider;
    this.getCurrentTimeZoneIdProvider = getCurrentTimeZoneIdProvider;
    this.getSSIDUseCaseProvider = getSSIDUseCaseProvider;
    this.rebootDeviceUseCaseProvider = rebootDeviceUseCaseProvider;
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

  /**
   * Each call yields a distinct presenter; any sharing between presenters comes only from how the
   * individual providers are scoped, for instance a singleton-scoped logger would be the same
   * object in each.
   */
  @Override
  public SystemSettingsPresenterImpl get() {
    // Constructor dependencies are resolved first, in parameter order, and the presenter exists
    // only once all twelve values are obtained; if any of these providers throws, no presenter is
    // built.
    SystemSettingsPresenterImpl instance =
        newInstance(
            getDeviceListUseCaseProvider.get(),
            getAvailableNodeUpdateCountUseCaseProvider.get(),
            fetchNestDeviceUseCaseProvider.get(),
            getTimezoneUseCaseProvider.get(),
            getCurrentDeviceUserInfoProvider.get(),
            appConfigProvider.get(),
            setDSTTimeZoneUseCaseProvider.get(),
            setRemoteUpdateUseCaseProvider.get(),
            getCurrentTimeZoneIdProvider.get(),
            getSSIDUseCaseProvider.get(),
            rebootDeviceUseCaseProvider.get(),
            adsHelperProvider.get());
    // Field injection happens after construction, so the presenter's constructor cannot rely on
    // any of these nine base fields being set.
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // After this helper every base field is set and the presenter is complete; these nine steps
    // repeat SystemSettingsPresenterImpl_MembersInjector.injectMembers exactly, so the two must be
    // changed together.
    com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point for building the factory; it takes the twenty-one providers in the
   * constructor's order and adds nothing else.
   */
  public static SystemSettingsPresenterImpl_Factory create(Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider, Provider<GetAvailableNodeUpdateCountUseCase> getAvailableNodeUpdateCountUseCaseProvider, Provider<FetchNestDeviceDataUseCase> fetchNestDeviceUseCaseProvider, Provider<GetTimezoneListUseCase> getTimezoneUseCaseProvider, Provider<GetCurrentDeviceUserInfo> getCurrentDeviceUserInfoProvider, Provider<IAppConfiguration> appConfigProvider, Provider<SetDSTTimezoneUseCase> setDSTTimeZoneUseCaseProvider, Provider<SetRemoteUpdateUseCase> setRemoteUpdateUseCaseProvider, Provider<GetCurrentTimeZoneId> getCurrentTimeZoneIdProvider, Provider<GetSSIDUseCase> getSSIDUseCaseProvider, Provider<RebootDeviceUseCase> rebootDeviceUseCaseProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new SystemSettingsPresenterImpl_Factory(getDeviceListUseCaseProvider, getAvailableNodeUpdateCountUseCaseProvider, fetchNestDeviceUseCaseProvider, getTimezoneUseCaseProvider, getCurrentDeviceUserInfoProvider, appConfigProvider, setDSTTimeZoneUseCaseProvider, setRemoteUpdateUseCaseProvider, getCurrentTimeZoneIdProvider, getSSIDUseCaseProvider, rebootDeviceUseCaseProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from already resolved values and performs only constructor injection, so
   * a caller using it directly gets a presenter whose nine base fields stay unset unless it also
   * runs the members injector.
   */
  public static SystemSettingsPresenterImpl newInstance(GetDeviceListUseCase getDeviceListUseCase, GetAvailableNodeUpdateCountUseCase getAvailableNodeUpdateCountUseCase, FetchNestDeviceDataUseCase fetchNestDeviceUseCase, GetTimezoneListUseCase getTimezoneUseCase, GetCurrentDeviceUserInfo getCurrentDeviceUserInfo, IAppConfiguration appConfig, SetDSTTimezoneUseCase setDSTTimeZoneUseCase, SetRemoteUpdateUseCase setRemoteUpdateUseCase, GetCurrentTimeZoneId getCurrentTimeZoneId, GetSSIDUseCase getSSIDUseCase, RebootDeviceUseCase rebootDeviceUseCase, AdsHelper adsHelper) {
    // Passes the twelve arguments through in the order received, with no null checks, so a null
    // reaching here goes to the presenter's constructor unchanged.
    return new SystemSettingsPresenterImpl(getDeviceListUseCase, getAvailableNodeUpdateCountUseCase, fetchNestDeviceUseCase, getTimezoneUseCase, getCurrentDeviceUserInfo, appConfig, setDSTTimeZoneUseCase, setRemoteUpdateUseCase, getCurrentTimeZoneId, getSSIDUseCase, rebootDeviceUseCase, adsHelper);
  }
}
