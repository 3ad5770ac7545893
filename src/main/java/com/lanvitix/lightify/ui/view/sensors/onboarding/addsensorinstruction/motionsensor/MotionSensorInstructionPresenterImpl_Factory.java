/*
 * Builds MotionSensorInstructionPresenterImpl instances for Dagger. get creates the presenter with
 * its no-argument constructor. It then fills nine inherited base-presenter fields by calling the
 * static setters of BasePresenter_MembersInjector, each with a value requested from its provider
 * at that moment. Because the fields are set after construction, the presenter's constructor runs
 * before any of them exist. The setter sequence matches the one in
 * MotionSensorInstructionPresenterImpl_MembersInjector, so both routes set the same fields on the
 * presenter.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MotionSensorInstructionPresenterImpl_Factory implements Factory<MotionSensorInstructionPresenterImpl> {
    /**
     * One provider per injected base field; all nine are held for the factory's lifetime and
     * queried on every get.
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

    public MotionSensorInstructionPresenterImpl_Factory(Provider<ErrorFactory> errorFactoryProvider,
                                                        Provider<ILogger> loggerProvider,
                                                        Provider<ITimeFormat> iTimeFormatProvider,
                                                        Provider<INetwork> networkUtilsProvider,
                                                        Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
                                                        Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
                                                        Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
                                                        Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
                                                        Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        // Providers are stored as given; a null provider only fails later, when get calls it.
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
    public MotionSensorInstructionPresenterImpl get() {
        // Construction comes first and takes no arguments, so the new presenter has none of its
        // dependencies until the calls below run.
        MotionSensorInstructionPresenterImpl instance = newInstance();
        // Each line requests one value and stores it at once. If a provider throws, get ends with
        // that exception and the partly filled presenter is dropped, never returned.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        // This is the last of the nine setters; after it every base field has been set, and the
        // presenter goes back to the caller with no reference kept by this factory.
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
        return instance;
    }

    /**
     * Only wraps the nine providers; none is queried until get runs.
     */
    public static MotionSensorInstructionPresenterImpl_Factory create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new MotionSensorInstructionPresenterImpl_Factory(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Builds a bare presenter with no base fields set, for callers that inject the dependencies
     * themselves.
     */
    public static MotionSensorInstructionPresenterImpl newInstance() {
        return new MotionSensorInstructionPresenterImpl();
    }
}
