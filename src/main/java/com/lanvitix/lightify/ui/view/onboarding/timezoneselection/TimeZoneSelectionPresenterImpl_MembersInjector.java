/*
 * Fills the nine inherited base presenter fields of a TimeZoneSelectionPresenterImpl that has
 * already been constructed. It holds one provider per field. injectMembers pulls each of them once
 * and passes the value to the matching static setter on BasePresenter_MembersInjector. The calls
 * run in the same order as the second stage of TimeZoneSelectionPresenterImpl_Factory.get, so an
 * instance set up here ends up with the same fields as one built by that factory.
 */
package com.lanvitix.lightify.ui.view.onboarding.timezoneselection;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeZoneSelectionPresenterImpl_MembersInjector implements MembersInjector<TimeZoneSelectionPresenterImpl> {
    /**
     * There are no providers here for the four constructor dependencies, because this class never
     * constructs the presenter; it only completes one.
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
     * The nine providers are only stored here; none of them is resolved until injectMembers runs.
     */
    public TimeZoneSelectionPresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
     * This is a static entry point that wraps the constructor; the nine arguments keep the same
     * positional order.
     */
    public static MembersInjector<TimeZoneSelectionPresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new TimeZoneSelectionPresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    @Override
    public void injectMembers(TimeZoneSelectionPresenterImpl instance) {
        // The base presenter's setters are used instead of field writes in this class, because the
        // fields belong to BasePresenter and are set through its own injector.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        // Each call to injectMembers resolves all nine providers again, so injecting the same
        // instance twice overwrites every field with fresh lookups.
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    }
}
