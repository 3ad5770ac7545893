/*
 * Builds a sensor instruction presenter in two stages. The two pairing-related use cases go
 * through the constructor, then nine shared presenter dependencies are written into the new
 * instance through the base presenter's static inject helpers. All eleven dependencies are held as
 * providers and resolved only when get() runs, once per dependency per call. The constructor and
 * create() take the providers in the same positional order, which differs from the order the
 * fields are declared in.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.FetchEpochTimeForPairingUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PairingStyleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorInstructionActivityPresenterImpl_Factory implements Factory<SensorInstructionActivityPresenterImpl> {
    /**
     * Fields are final and set once in the constructor; their declaration order has no effect on
     * the order of injection.
     */
    private final Provider<ErrorFactory> errorFactoryProvider;
    private final Provider<FetchEpochTimeForPairingUseCase> fetchEpochTimeForPairingUseCaseProvider;
    private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;
    private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;
    private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<INetwork> networkUtilsProvider;
    private final Provider<PairingStyleUseCase> pairingStyleUseCaseProvider;
    private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;
    private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;
    private final Provider<ITimeFormat> iTimeFormatProvider;

    /**
     * Resolves every provider on each call and calls new through newInstance, so each call yields
     * a separate presenter whose dependencies are whatever the providers return at that moment.
     */
    @Override // javax.inject.Provider
    public SensorInstructionActivityPresenterImpl get() {
        // The instance must exist before the base fields can be written, so code in the
        // presenter's constructor sees those nine fields still unset. Only the two use cases
        // passed in here are usable there.
        SensorInstructionActivityPresenterImpl instance = newInstance(this.pairingStyleUseCaseProvider.get(), this.fetchEpochTimeForPairingUseCaseProvider.get());
        // These nine assignments match the injectMembers body of the presenter members injector
        // one for one. Keeping the two alike means a presenter built here and one completed by
        // that injector end up with the same base fields set.
        BasePresenter_MembersInjector.injectErrorFactory(instance, this.errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, this.iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, this.regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, this.getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, this.saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, this.getActiveDeviceUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, this.getActiveUserInfoUseCaseProvider.get());
        return instance;
    }

    /**
     * Parameter order here must match the constructor. Since every provider has a distinct type
     * argument, a swapped pair fails to compile instead of silently crossing dependencies.
     */
    public static SensorInstructionActivityPresenterImpl_Factory create(Provider<PairingStyleUseCase> pairingStyleUseCaseProvider, Provider<FetchEpochTimeForPairingUseCase> fetchEpochTimeForPairingUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new SensorInstructionActivityPresenterImpl_Factory(pairingStyleUseCaseProvider, fetchEpochTimeForPairingUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Skips every provider and all base field injection, so the result has only the two
     * constructor dependencies set. A caller using this directly must fill the rest itself, for
     * example through the presenter members injector.
     */
    public static SensorInstructionActivityPresenterImpl newInstance(PairingStyleUseCase pairingStyleUseCase, FetchEpochTimeForPairingUseCase fetchEpochTimeForPairingUseCase) {
        return new SensorInstructionActivityPresenterImpl(pairingStyleUseCase, fetchEpochTimeForPairingUseCase);
    }

    /**
     * Only stores the providers; nothing is resolved here, so a provider that cannot supply its
     * value fails on the first get(), not at construction.
     */
    public SensorInstructionActivityPresenterImpl_Factory(Provider<PairingStyleUseCase> pairingStyleUseCaseProvider, Provider<FetchEpochTimeForPairingUseCase> fetchEpochTimeForPairingUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.pairingStyleUseCaseProvider = pairingStyleUseCaseProvider;
        this.fetchEpochTimeForPairingUseCaseProvider = fetchEpochTimeForPairingUseCaseProvider;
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
}
