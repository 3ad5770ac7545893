/*
 * Builds a fully wired BasePresenterImpl in two stages. Ten dependencies go to its constructor
 * through newInstance, and nine more are then written onto the new object through the static
 * setters of BasePresenter_MembersInjector. The factory holds one provider per dependency,
 * nineteen in all, set once by the constructor or create(). Every get() draws one value from each
 * provider and returns a fresh presenter. The same nine member assignments appear in
 * BasePresenterImpl_MembersInjector, so a dependency added to or removed from that group has to
 * change in both places.
 */
package com.lanvitix.lightify.ui.view.base;

import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CancelRateAppUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RatingSubmitUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetDeviceUpdateNotifiedTimeStampUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetGWCloudCommunicationUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetNotificationUpdateNotifiedTimeStampUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Declared final and holding only final fields, so a factory's set of providers never changes
 * after construction.
 */
public final class BasePresenterImpl_Factory implements Factory<BasePresenterImpl> {
    /**
     * The first ten providers, through adsHelperProvider, feed the constructor in this order, and
     * the rest are for member injection.
     */
    private final Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider;

    private final Provider<SetDeviceUpdateNotifiedTimeStampUseCase> setDeviceUpdateTimeStampUseCaseProvider;

    private final Provider<AppPreference> appPreferenceProvider;

    private final Provider<UserPreference> userPreferenceProvider;

    private final Provider<RatingSubmitUseCase> ratingSubmitUseCaseProvider;

    private final Provider<CancelRateAppUseCase> cancelRateAppUseCaseProvider;

    private final Provider<SetGWCloudCommunicationUseCase> setGWCloudCommunicationUseCaseProvider;

    private final Provider<SetNotificationUpdateNotifiedTimeStampUseCase> setNotificationUpdateNotifiedTimeStampUseCaseProvider;

    private final Provider<IAppConfiguration> appConfigProvider;

    private final Provider<AdsHelper> adsHelperProvider;

    /**
     * From here on, providers supply values assigned after construction rather than constructor
     * arguments.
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
     * Only stores the providers; none of them is called until get(). Every parameter has a
     * different Provider type, so passing two of them in swapped positions fails to compile
     * instead of mixing up dependencies.
     */
    public BasePresenterImpl_Factory(Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider,
            Provider<SetDeviceUpdateNotifiedTimeStampUseCase> setDeviceUpdateTimeStampUseCaseProvider,
            Provider<AppPreference> appPreferenceProvider,
            Provider<UserPreference> userPreferenceProvider,
            Provider<RatingSubmitUseCase> ratingSubmitUseCaseProvider,
            Provider<CancelRateAppUseCase> cancelRateAppUseCaseProvider,
            Provider<SetGWCloudCommunicationUseCase> setGWCloudCommunicationUseCaseProvider,
            Provider<SetNotificationUpdateNotifiedTimeStampUseCase> setNotificationUpdateNotifiedTimeStampUseCaseProvider,
            Provider<IAppConfiguration> appConfigProvider,
            Provider<AdsHelper> adsHelperProvider,
            Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        // Each field keeps the provider rather than a value, so get() can draw a new value on
        // every call.
        this.getDeviceListUseCaseProvider = getDeviceListUseCaseProvider;
        this.setDeviceUpdateTimeStampUseCaseProvider = setDeviceUpdateTimeStampUseCaseProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.userPreferenceProvider = userPreferenceProvider;
        this.ratingSubmitUseCaseProvider = ratingSubmitUseCaseProvider;
        this.cancelRateAppUseCaseProvider = cancelRateAppUseCaseProvider;
        this.setGWCloudCommunicationUseCaseProvider = setGWCloudCommunicationUseCaseProvider;
        this.setNotificationUpdateNotifiedTimeStampUseCaseProvider = setNotificationUpdateNotifiedTimeStampUseCaseProvider;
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
    public BasePresenterImpl get() {
        // All ten constructor providers are asked for a value before the presenter is created, so
        // a provider that throws here leaves no partly built presenter behind. For example, if
        // appConfigProvider throws, adsHelperProvider is never called and no BasePresenterImpl is
        // constructed.
        BasePresenterImpl instance = newInstance(getDeviceListUseCaseProvider.get(),
                setDeviceUpdateTimeStampUseCaseProvider.get(), appPreferenceProvider.get(),
                userPreferenceProvider.get(), ratingSubmitUseCaseProvider.get(),
                cancelRateAppUseCaseProvider.get(), setGWCloudCommunicationUseCaseProvider.get(),
                setNotificationUpdateNotifiedTimeStampUseCaseProvider.get(),
                appConfigProvider.get(),
                adsHelperProvider.get());
        // These assignments run only after the constructor returns, so the constructor itself
        // cannot see any of the nine values, and code that needs them must run after get() has
        // finished. Each setter takes the value just drawn from its provider, with one call per
        // provider.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        // The order of these nine calls matches injectMembers in
        // BasePresenterImpl_MembersInjector. If one provider throws, the earlier fields are set
        // and the later ones are not, and the half-injected object is dropped because get() never
        // returns it.
        BasePresenter_MembersInjector
                .injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector
                .injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector
                .injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector
                .injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        // This is the last of the member assignments; after it, all nine fields have been written
        // for this instance.
        BasePresenter_MembersInjector
                .injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
        // Nothing is cached in this factory, so two get() calls construct two separate presenters.
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor: it takes the nineteen providers in the
     * same order and calls none of them.
     */
    public static BasePresenterImpl_Factory create(
            Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider,
            Provider<SetDeviceUpdateNotifiedTimeStampUseCase> setDeviceUpdateTimeStampUseCaseProvider,
            Provider<AppPreference> appPreferenceProvider,
            Provider<UserPreference> userPreferenceProvider,
            Provider<RatingSubmitUseCase> ratingSubmitUseCaseProvider,
            Provider<CancelRateAppUseCase> cancelRateAppUseCaseProvider,
            Provider<SetGWCloudCommunicationUseCase> setGWCloudCommunicationUseCaseProvider,
            Provider<SetNotificationUpdateNotifiedTimeStampUseCase> setNotificationUpdateNotifiedTimeStampUseCaseProvider,
            Provider<IAppConfiguration> appConfigProvider,
            Provider<AdsHelper> adsHelperProvider,
            Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new BasePresenterImpl_Factory(getDeviceListUseCaseProvider,
                setDeviceUpdateTimeStampUseCaseProvider, appPreferenceProvider,
                userPreferenceProvider, ratingSubmitUseCaseProvider, cancelRateAppUseCaseProvider,
                setGWCloudCommunicationUseCaseProvider,
                setNotificationUpdateNotifiedTimeStampUseCaseProvider, appConfigProvider,
                adsHelperProvider,
                errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider,
                regionChangeUseCaseProvider, getAppStateUseCaseProvider,
                saveAppStateUseCaseProvider,
                getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Creates a BasePresenterImpl from its constructor dependencies, without member injection.
     */
    public static BasePresenterImpl newInstance(GetDeviceListUseCase getDeviceListUseCase,
            SetDeviceUpdateNotifiedTimeStampUseCase setDeviceUpdateTimeStampUseCase,
            AppPreference appPreference, UserPreference userPreference,
            RatingSubmitUseCase ratingSubmitUseCase, CancelRateAppUseCase cancelRateAppUseCase,
            SetGWCloudCommunicationUseCase setGWCloudCommunicationUseCase,
            SetNotificationUpdateNotifiedTimeStampUseCase setNotificationUpdateNotifiedTimeStampUseCase,
            IAppConfiguration appConfig,
            AdsHelper adsHelper) {
        // An object returned from here still has the nine member fields unset until something such
        // as BasePresenterImpl_MembersInjector.injectMembers assigns them.
        return new BasePresenterImpl(getDeviceListUseCase, setDeviceUpdateTimeStampUseCase,
                appPreference, userPreference,
                ratingSubmitUseCase, cancelRateAppUseCase, setGWCloudCommunicationUseCase,
                setNotificationUpdateNotifiedTimeStampUseCase,
                appConfig,
                adsHelper);
    }
}
