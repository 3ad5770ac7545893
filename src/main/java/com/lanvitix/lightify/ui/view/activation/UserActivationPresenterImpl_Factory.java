/*
 * Builds a UserActivationPresenterImpl in two stages. First, get constructs it through newInstance
 * with eight constructor arguments: activation, login, email preference, device adding, app
 * preferences, terms acceptance, Wi-Fi config status and analytics. It then sets nine further
 * values on the finished object through BasePresenter_MembersInjector. These are the same nine, in
 * the same order, that UserActivationPresenterImpl_MembersInjector injects. The seventeen
 * providers appear in one order across the constructor, create and get, so adding or moving a
 * dependency means changing all three consistently.
 */
package com.lanvitix.lightify.ui.view.activation;

import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.AcceptTermsAndConditionsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ActivateAccountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.AddDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LoginUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetEmailPreferenceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateWiFiConfigStatusUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserActivationPresenterImpl_Factory implements Factory<UserActivationPresenterImpl> {
  /**
   * This provider and the next seven feed the presenter constructor, in the order newInstance
   * passes them.
   */
  private final Provider<ActivateAccountUseCase> activateAccountUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<SetEmailPreferenceUseCase> setEmailPreferenceUseCaseProvider;

  private final Provider<AddDeviceUseCase> addDeviceUseCaseProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<AcceptTermsAndConditionsUseCase> acceptTermsAndConditionsProvider;

  private final Provider<UpdateWiFiConfigStatusUseCase> updateWiFiConfigStatusUseCaseProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  /**
   * This provider and the eight after it feed fields declared on the base presenter; they are set
   * only after construction.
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
   * Despite the Info in its name, this holds a GetActiveUserUseCase provider, and get hands its
   * value to injectGetActiveUserInfoUseCase.
   */
  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Only stores the providers; no get call happens here, so no dependency is created until get
   * runs.
   */
  public UserActivationPresenterImpl_Factory(
      Provider<ActivateAccountUseCase> activateAccountUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SetEmailPreferenceUseCase> setEmailPreferenceUseCaseProvider,
      Provider<AddDeviceUseCase> addDeviceUseCaseProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<AcceptTermsAndConditionsUseCase> acceptTermsAndConditionsProvider,
      Provider<UpdateWiFiConfigStatusUseCase> updateWiFiConfigStatusUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.activateAccountUseCaseProvider = activateAccountUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.setEmailPreferenceUseCaseProvider = setEmailPreferenceUseCaseProvider;
    this.addDeviceUseCaseProvider = addDeviceUseCaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.acceptTermsAndConditionsProvider = acceptTermsAndConditionsProvider;
    this.updateWiFiConfigStatusUseCaseProvider = updateWiFiConfigStatusUseCaseProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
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
   * Every call builds a new presenter and calls get once on each of the seventeen providers.
   * Whether the use cases inside are shared between presenters depends on those providers, not on
   * this factory.
   */
  @Override
  public UserActivationPresenterImpl get() {
    // The eight constructor values are fetched in argument order before the object exists. A
    // provider that throws here means no presenter is created at all.
    UserActivationPresenterImpl instance =
        newInstance(
            activateAccountUseCaseProvider.get(),
            loginUseCaseProvider.get(),
            setEmailPreferenceUseCaseProvider.get(),
            addDeviceUseCaseProvider.get(),
            appPreferenceProvider.get(),
            acceptTermsAndConditionsProvider.get(),
            updateWiFiConfigStatusUseCaseProvider.get(),
            iAnalyticsProvider.get());
    // Base-presenter fields are assigned only after the constructor has returned. So inside the
    // UserActivationPresenterImpl constructor, these nine fields have not yet been set by this
    // factory.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    // The use-case fields set from here down come from the shared base presenter, separate from
    // the activation-specific use cases passed to the constructor.
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // Last of the nine base assignments; only after it is the presenter returned fully populated.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry that returns the same object the constructor would, keeping the
   * seventeen-provider order unchanged.
   */
  public static UserActivationPresenterImpl_Factory create(
      Provider<ActivateAccountUseCase> activateAccountUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SetEmailPreferenceUseCase> setEmailPreferenceUseCaseProvider,
      Provider<AddDeviceUseCase> addDeviceUseCaseProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<AcceptTermsAndConditionsUseCase> acceptTermsAndConditionsProvider,
      Provider<UpdateWiFiConfigStatusUseCase> updateWiFiConfigStatusUseCaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new UserActivationPresenterImpl_Factory(activateAccountUseCaseProvider,
        loginUseCaseProvider,
        setEmailPreferenceUseCaseProvider,
        addDeviceUseCaseProvider,
        appPreferenceProvider,
        acceptTermsAndConditionsProvider,
        updateWiFiConfigStatusUseCaseProvider,
        iAnalyticsProvider,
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
   * Calls the constructor only. A presenter made this way has none of the nine base fields set
   * until something such as UserActivationPresenterImpl_MembersInjector.injectMembers runs on it.
   */
  public static UserActivationPresenterImpl newInstance(ActivateAccountUseCase activateAccountUseCase,
      LoginUseCase loginUseCase,
      SetEmailPreferenceUseCase setEmailPreferenceUseCase,
      AddDeviceUseCase addDeviceUseCase,
      AppPreference appPreference,
      AcceptTermsAndConditionsUseCase acceptTermsAndConditionsUseCase,
      UpdateWiFiConfigStatusUseCase updateWiFiConfigStatusUseCase,
      IAnalytics analytics) {
    // The eight parameter types are all distinct, so passing these arguments in the wrong order
    // would not compile. Each value must therefore reach the matching constructor parameter.
    return new UserActivationPresenterImpl(activateAccountUseCase,
        loginUseCase,
        setEmailPreferenceUseCase,
        addDeviceUseCase,
        appPreference,
        acceptTermsAndConditionsUseCase,
        updateWiFiConfigStatusUseCase,
        analytics);
  }
}
