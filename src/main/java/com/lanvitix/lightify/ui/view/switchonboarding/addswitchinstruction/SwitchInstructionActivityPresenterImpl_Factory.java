/*
 * Builds SwitchInstructionActivityPresenterImpl instances for Dagger in two stages. Two
 * dependencies, the PairingStyleUseCase and the FetchEpochTimeForPairingUseCase, go through the
 * constructor via newInstance. The other nine are then passed to the static inject methods of
 * BasePresenter_MembersInjector, the same nine and in the same order as for
 * FourButtonSwitchInstructionPresenterImpl. All eleven providers are stored at construction and
 * read again on every get(), so each call returns a new presenter.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction;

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

public final class SwitchInstructionActivityPresenterImpl_Factory
        implements Factory<SwitchInstructionActivityPresenterImpl> {
    /**
     * The first two providers feed the constructor, and the other nine feed the base-class
     * injection. The constructor and create take all eleven in this order.
     */
    private final Provider<PairingStyleUseCase> pairingStyleUseCaseProvider;

    private final Provider<FetchEpochTimeForPairingUseCase> fetchEpochTimeForPairingUseCaseProvider;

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
     * Only stores the providers; no dependency is resolved until get() runs.
     */
    public SwitchInstructionActivityPresenterImpl_Factory(
            Provider<PairingStyleUseCase> pairingStyleUseCaseProvider,
            Provider<FetchEpochTimeForPairingUseCase> fetchEpochTimeForPairingUseCaseProvider,
            Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider,
            Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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

    @Override
    public SwitchInstructionActivityPresenterImpl get() {
        // The constructor arguments are resolved first, in argument order: the pairing style use
        // case, then the epoch-time use case. If either provider throws, no presenter is created.
        SwitchInstructionActivityPresenterImpl instance =
                newInstance(
                        pairingStyleUseCaseProvider.get(), fetchEpochTimeForPairingUseCaseProvider.get());
        // At this point the presenter has its two constructor dependencies but none of the
        // base-class ones. Its constructor can therefore use only the pairing style and epoch-time
        // use cases, and the base-class values arrive from here on.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(
                instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(
                instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(
                instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
                instance, getActiveDeviceUseCaseProvider.get());
        // If a provider throws partway through this sequence, the presenter is abandoned along
        // with any values already fetched for it.
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
                instance, getActiveUserInfoUseCaseProvider.get());
        // Every base-class value comes from a get() made during this call, so two presenters share
        // a dependency only when its binding is scoped.
        return instance;
    }

    /**
     * Takes the same eleven parameters as the constructor, in the same order. The factory it
     * returns resolves nothing until its get() runs.
     */
    public static SwitchInstructionActivityPresenterImpl_Factory create(
            Provider<PairingStyleUseCase> pairingStyleUseCaseProvider,
            Provider<FetchEpochTimeForPairingUseCase> fetchEpochTimeForPairingUseCaseProvider,
            Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider,
            Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new SwitchInstructionActivityPresenterImpl_Factory(
                pairingStyleUseCaseProvider,
                fetchEpochTimeForPairingUseCaseProvider,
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
     * Builds a presenter with only its constructor dependencies. The base-class values stay unset
     * until something injects them, as get() does right after calling this.
     */
    public static SwitchInstructionActivityPresenterImpl newInstance(
            PairingStyleUseCase pairingStyleUseCase,
            FetchEpochTimeForPairingUseCase fetchEpochTimeForPairingUseCase) {
        return new SwitchInstructionActivityPresenterImpl(
                pairingStyleUseCase, fetchEpochTimeForPairingUseCase);
    }
}
