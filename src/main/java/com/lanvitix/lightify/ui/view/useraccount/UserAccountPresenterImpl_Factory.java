/*
 * Builds a fully wired UserAccountPresenterImpl in two stages. get() first constructs it through
 * newInstance with six dependencies, then sets nine inherited fields through the static setters of
 * BasePresenter_MembersInjector. All fifteen dependencies come from providers captured by the
 * constructor or create, one per dependency, and each get() asks every provider exactly once.
 * Because field setting happens only after the constructor returns, the presenter's constructor
 * cannot rely on those nine base fields.
 */
package com.lanvitix.lightify.ui.view.useraccount;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.FetchCurrentUserInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveUserInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetEmailPreferenceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UserInfoSavedState;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountPresenterImpl_Factory
    implements Factory<UserAccountPresenterImpl> {
  /**
   * This provider and the next five feed the constructor arguments, in the order newInstance
   * expects.
   */
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider;

  /**
   * Field names here do not always match their types: this one yields a SetEmailPreferenceUseCase
   * and getUserInfoUseCaseProvider yields a FetchCurrentUserInfoUseCase, so go by the type when
   * wiring.
   */
  private final Provider<SetEmailPreferenceUseCase> changeEmailPreferenceUseCaseProvider;

  private final Provider<FetchCurrentUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<UserInfoSavedState> userInfoSavedStateProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * Providers from here to the end of the field list feed the base-presenter fields set after
   * construction.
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
   * Only stores the providers; no provider is asked for a value until get() runs.
   */
  public UserAccountPresenterImpl_Factory(
      Provider<IAppConfiguration> appConfigProvider,
      Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider,
      Provider<SetEmailPreferenceUseCase> changeEmailPreferenceUseCaseProvider,
      Provider<FetchCurrentUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UserInfoSavedState> userInfoSavedStateProvider,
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
    this.appConfigProvider = appConfigProvider;
    this.saveUserInfoUseCaseProvider = saveUserInfoUseCaseProvider;
    this.changeEmailPreferenceUseCaseProvider = changeEmailPreferenceUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.userInfoSavedStateProvider = userInfoSavedStateProvider;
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
  public UserAccountPresenterImpl get() {
    // Java evaluates these six arguments left to right; if one provider throws, the rest are not
    // asked and no presenter is built.
    UserAccountPresenterImpl instance =
        newInstance(
            appConfigProvider.get(),
            saveUserInfoUseCaseProvider.get(),
            changeEmailPreferenceUseCaseProvider.get(),
            getUserInfoUseCaseProvider.get(),
            userInfoSavedStateProvider.get(),
            adsHelperProvider.get());
    // Field injection runs in this fixed order after construction; if a provider throws part way,
    // get() returns nothing, so a half-injected presenter never leaves this method.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(
        instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(
        instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
        instance, getActiveDeviceUseCaseProvider.get());
    // This last setter ends a list that UserAccountPresenterImpl_MembersInjector repeats with the
    // same nine calls in the same order, so changes to the base fields need both places updated.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
        instance, getActiveUserInfoUseCaseProvider.get());
    // Nothing is cached, so each get() returns a distinct presenter object whose dependencies were
    // all requested during this call.
    return instance;
  }

  /**
   * Static equivalent of the constructor taking the same fifteen providers in the same order; the
   * provider types are all distinct, so a misordered argument fails to compile.
   */
  public static UserAccountPresenterImpl_Factory create(
      Provider<IAppConfiguration> appConfigProvider,
      Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider,
      Provider<SetEmailPreferenceUseCase> changeEmailPreferenceUseCaseProvider,
      Provider<FetchCurrentUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UserInfoSavedState> userInfoSavedStateProvider,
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
    return new UserAccountPresenterImpl_Factory(
        appConfigProvider,
        saveUserInfoUseCaseProvider,
        changeEmailPreferenceUseCaseProvider,
        getUserInfoUseCaseProvider,
        userInfoSavedStateProvider,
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
   * Performs constructor injection only: a presenter made here lacks the nine base fields until
   * the BasePresenter_MembersInjector setters are called, which get() does right after.
   */
  public static UserAccountPresenterImpl newInstance(
      IAppConfiguration appConfig,
      SaveUserInfoUseCase saveUserInfoUseCase,
      SetEmailPreferenceUseCase changeEmailPreferenceUseCase,
      FetchCurrentUserInfoUseCase getUserInfoUseCase,
      UserInfoSavedState userInfoSavedState,
      AdsHelper adsHelper) {
    return new UserAccountPresenterImpl(
        appConfig,
        saveUserInfoUseCase,
        changeEmailPreferenceUseCase,
        getUserInfoUseCase,
        userInfoSavedState,
        adsHelper);
  }
}
