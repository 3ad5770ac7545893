/*
 * Fills the inherited base-presenter fields of a MotionSensorInstructionPresenterImpl that has
 * already been built. The nine providers are captured once through create or the constructor. Each
 * injectMembers call then asks every provider for one value and passes it, with the target
 * instance, to the matching static setter in BasePresenter_MembersInjector. It only delegates to
 * those setters and constructs nothing, so creating the instance is the caller's job. The calls
 * mirror the sequence in MotionSensorInstructionPresenterImpl_Factory.get, which builds the
 * presenter and then sets the same fields.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor;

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

public final class MotionSensorInstructionPresenterImpl_MembersInjector implements MembersInjector<MotionSensorInstructionPresenterImpl> {
    /**
     * Held for this injector's lifetime; each is queried exactly once per injectMembers call, in
     * declaration order.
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
     * Stores the nine providers as given without querying them, so nothing is resolved until
     * injection.
     */
    public MotionSensorInstructionPresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
     * Static entry point that returns the injector typed as its MembersInjector interface, so
     * callers depend only on injectMembers.
     */
    public static MembersInjector<MotionSensorInstructionPresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider,
                                                                               Provider<ILogger> loggerProvider,
                                                                               Provider<ITimeFormat> iTimeFormatProvider,
                                                                               Provider<INetwork> networkUtilsProvider,
                                                                               Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
                                                                               Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
                                                                               Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
                                                                               Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
                                                                               Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new MotionSensorInstructionPresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    @Override
    public void injectMembers(MotionSensorInstructionPresenterImpl instance) {
        // The error factory comes first, then logger, time format and network, then the five use
        // cases. A provider that throws stops the sequence, leaving earlier fields set and later
        // ones as they were.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        // With this final setter all nine base fields have been written for this call; nothing is
        // returned, because the instance is changed in place.
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    }
}
