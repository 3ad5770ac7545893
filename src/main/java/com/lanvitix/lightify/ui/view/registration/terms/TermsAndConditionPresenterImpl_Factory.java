/*
 * Builds a TermsAndConditionPresenterImpl in two stages. First, newInstance passes the three
 * constructor dependencies: the accept-terms use case, the current-user fetch use case and the app
 * configuration. Then get() writes nine more values into base presenter members through
 * BasePresenter_MembersInjector. The twelve providers are only stored by the constructor or
 * create(), and each get() call draws from all of them again. The nine member providers match, in
 * kind and order, the ones held by TermsAndConditionPresenterImpl_MembersInjector.
 */
package com.lanvitix.lightify.ui.view.registration.terms;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.AcceptTermsAndConditionsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchCurrentUserInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * It will provide the instance of {@link TermsAndConditionPresenterImpl}.
 */
public final class TermsAndConditionPresenterImpl_Factory implements Factory<TermsAndConditionPresenterImpl> {
    /**
     * This field and the next two feed the constructor; the remaining nine feed the base
     * presenter's members after construction.
     */
    private final Provider<AcceptTermsAndConditionsUseCase> acceptTermsAndConditionsProvider;
    private final Provider<FetchCurrentUserInfoUseCase> currentUserConfigProvider;
    private final Provider<AppConfiguration> appConfigurationProvider;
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
     * Only stores the providers. No dependency is requested until get(), so building the factory
     * does not construct any use case or configuration object.
     */
    public TermsAndConditionPresenterImpl_Factory(Provider<AcceptTermsAndConditionsUseCase> acceptTermsAndConditionsProvider,
                                                  Provider<FetchCurrentUserInfoUseCase> currentUserConfigProvider,
                                                  Provider<AppConfiguration> appConfigurationProvider,
                                                  Provider<ErrorFactory> errorFactoryProvider,
                                                  Provider<ILogger> loggerProvider,
                                                  Provider<ITimeFormat> iTimeFormatProvider,
                                                  Provider<INetwork> networkUtilsProvider,
                                                  Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
                                                  Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
                                                  Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
                                                  Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
                                                  Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.acceptTermsAndConditionsProvider = acceptTermsAndConditionsProvider;
        this.currentUserConfigProvider = currentUserConfigProvider;
        this.appConfigurationProvider = appConfigurationProvider;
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
    public TermsAndConditionPresenterImpl get() {
        // Constructor arguments are pulled first, and the object exists before any base member is
        // set. Code in the TermsAndConditionPresenterImpl constructor therefore cannot rely on the
        // error factory, logger or other base members being supplied by this path.
        TermsAndConditionPresenterImpl instance = newInstance(
                acceptTermsAndConditionsProvider.get(), currentUserConfigProvider.get(), appConfigurationProvider.get());
        // The nine member writes run in a fixed sequence matching the field order. Each asks its
        // provider during this get(), so if a provider throws, the exception ends the sequence and
        // no instance is returned.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
        // The returned presenter has all twelve dependencies applied. Callers that use newInstance
        // directly get only the three constructor ones.
        return instance;
    }

    /**
     * Passes all twelve providers through in the constructor's parameter order and adds nothing
     * else.
     */
    public static TermsAndConditionPresenterImpl_Factory create(Provider<AcceptTermsAndConditionsUseCase> acceptTermsAndConditionsProvider,
                                                                Provider<FetchCurrentUserInfoUseCase> currentUserConfigProvider,
                                                                Provider<AppConfiguration> appConfigurationProvider,
                                                                Provider<ErrorFactory> errorFactoryProvider,
                                                                Provider<ILogger> loggerProvider,
                                                                Provider<ITimeFormat> iTimeFormatProvider,
                                                                Provider<INetwork> networkUtilsProvider,
                                                                Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
                                                                Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
                                                                Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
                                                                Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
                                                                Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new TermsAndConditionPresenterImpl_Factory(acceptTermsAndConditionsProvider, currentUserConfigProvider,
                appConfigurationProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider,
                regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider,
                getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * This is the constructor-only path: this method sets none of the nine base members.
     * TermsAndConditionPresenterImpl_MembersInjector can apply them afterwards.
     */
    public static TermsAndConditionPresenterImpl newInstance(AcceptTermsAndConditionsUseCase termsAndConditionsUseCase,
                                                             FetchCurrentUserInfoUseCase currentUserConfigUseCase,
                                                             AppConfiguration appConfiguration) {
        return new TermsAndConditionPresenterImpl(termsAndConditionsUseCase,
                currentUserConfigUseCase, appConfiguration);
    }
}
