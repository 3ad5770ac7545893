/*
 * Builds a NotificationDetailsPresenter in two steps: newInstance calls its constructor with four
 * dependencies, then get() sets nine more through the static setters on
 * BasePresenter_MembersInjector. The constructor and create only store the thirteen providers,
 * which are read only when get() runs. Each get() call therefore fetches every dependency again
 * and returns a new presenter, and this class keeps no presenter of its own. Construction must
 * come before the setters, since they need the instance to write into.
 */
package com.lanvitix.lightify.ui.view.notification.deatils;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNotificationByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.MarkNotificationReadUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph calls get() whenever it needs a
 * NotificationDetailsPresenter from this binding.
 */
public final class NotificationDetailsPresenter_Factory implements Factory<NotificationDetailsPresenter> {
    /**
     * Providers for the four constructor arguments, read in get() and passed through newInstance.
     */
    private final Provider<IAppConfiguration> appConfigurationProvider;
    private final Provider<AdsHelper> adsHelperProvider;
    private final Provider<MarkNotificationReadUseCase> markNotificationReadReadUseCaseProvider;
    private final Provider<GetNotificationByIdUseCase> getNotificationByIdProvider;
    /**
     * Providers from here down feed the base presenter setters. They match those held by
     * NotificationDetailsPresenter_MembersInjector type for type and in order, and that class sets
     * the same members on a presenter that already exists.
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
     * Keeps each provider as given, without calling it or checking it for null; a null provider
     * only fails later, when get() dereferences it.
     */
    public NotificationDetailsPresenter_Factory(Provider<IAppConfiguration> appConfigurationProvider,
                                                Provider<AdsHelper> adsHelperProvider,
                                                Provider<MarkNotificationReadUseCase> markNotificationReadReadUseCaseProvider,
                                                Provider<GetNotificationByIdUseCase> getNotificationByIdProvider,
                                                Provider<ErrorFactory> errorFactoryProvider,
                                                Provider<ILogger> loggerProvider,
                                                Provider<ITimeFormat> iTimeFormatProvider,
                                                Provider<INetwork> networkUtilsProvider,
                                                Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
                                                Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
                                                Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
                                                Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
                                                Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.appConfigurationProvider = appConfigurationProvider;
        this.adsHelperProvider = adsHelperProvider;
        this.markNotificationReadReadUseCaseProvider = markNotificationReadReadUseCaseProvider;
        this.getNotificationByIdProvider = getNotificationByIdProvider;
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
    public NotificationDetailsPresenter get() {
        // Arguments follow the order of newInstance's parameters, which passes them unchanged to
        // the constructor, so on each call the four providers are read in this order before any
        // setter runs.
        NotificationDetailsPresenter instance = newInstance(
                appConfigurationProvider.get(),adsHelperProvider.get(), markNotificationReadReadUseCaseProvider.get(), getNotificationByIdProvider.get());
        // Base presenter members are set only after the constructor returns, so code in the
        // constructor runs before this factory supplies the error factory, logger, time format,
        // network and use-case members.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        // The setters run in a fixed sequence, and each reads its provider at that moment; a
        // provider that throws leaves the presenter partly filled, and no instance is returned.
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        // The provider named for active user info supplies a GetActiveUserUseCase, which this
        // setter takes as it stands.
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
        // Returned only after all nine base members are set, so callers of get() receive a fully
        // injected presenter.
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor: it takes the same thirteen providers in
     * the same order and wraps them in a new factory without reading any of them.
     */
    public static NotificationDetailsPresenter_Factory create(Provider<IAppConfiguration> appConfigurationProvider,
                                                                                Provider<AdsHelper> adsHelperProvider,
                                                                                Provider<MarkNotificationReadUseCase> markNotificationReadReadUseCaseProvider,
                                                                                Provider<GetNotificationByIdUseCase> getNotificationByIdProvider,
                                                                                Provider<ErrorFactory> errorFactoryProvider,
                                                                                Provider<ILogger> loggerProvider,
                                                                                Provider<ITimeFormat> iTimeFormatProvider,
                                                                                Provider<INetwork> networkUtilsProvider,
                                                                                Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
                                                                                Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
                                                                                Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
                                                                                Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
                                                                                Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new NotificationDetailsPresenter_Factory(appConfigurationProvider,
                adsHelperProvider,
                markNotificationReadReadUseCaseProvider,
                getNotificationByIdProvider,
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
     * Only runs the constructor and sets none of the nine base members, so a caller using
     * newInstance directly must inject those itself, for instance through
     * NotificationDetailsPresenter_MembersInjector.
     */
    public static NotificationDetailsPresenter newInstance(IAppConfiguration iAppConfiguration,
                                                                                 AdsHelper adsHelper,
                                                                                 MarkNotificationReadUseCase markNotificationReadUseCase,
                                                                                 GetNotificationByIdUseCase getNotificationByIdUseCase) {
        return new NotificationDetailsPresenter(iAppConfiguration,adsHelper, markNotificationReadUseCase, getNotificationByIdUseCase);
    }
}
