/*
 * Builds FourButtonSwitchInstructionPresenterImpl instances for Dagger. The constructor takes no
 * arguments, so every dependency arrives after the object exists. get() creates the object with
 * newInstance, then passes nine values, one from each stored Provider, to the static inject
 * methods of BasePresenter_MembersInjector. The nine providers are fixed once through create or
 * the constructor and are read again on each get(), so each call yields a new presenter wired from
 * whatever those providers return at that moment.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction;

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

public final class FourButtonSwitchInstructionPresenterImpl_Factory
        implements Factory<FourButtonSwitchInstructionPresenterImpl> {
    /**
     * Each field pairs with the same-named constructor and create parameter. The nine Provider
     * types are all distinct, so an argument in the wrong position fails to compile instead of
     * wiring the wrong dependency.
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

    public FourButtonSwitchInstructionPresenterImpl_Factory(
            Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider,
            Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
    public FourButtonSwitchInstructionPresenterImpl get() {
        // The constructor runs before any dependency is set, so the presenter's constructor cannot
        // rely on the base-class values; the calls below supply them.
        FourButtonSwitchInstructionPresenterImpl instance = newInstance();
        // Each provider is queried at this point rather than cached, so the scoping of each bound
        // type decides whether presenters share an instance. If any get() throws, the partly
        // injected presenter is dropped and the exception propagates to the caller.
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
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
                instance, getActiveUserInfoUseCaseProvider.get());
        return instance;
    }

    /**
     * Returns a new factory over the given providers, taking the same nine parameters in the same
     * order as the constructor; no provider is queried until get() is called.
     */
    public static FourButtonSwitchInstructionPresenterImpl_Factory create(
            Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider,
            Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new FourButtonSwitchInstructionPresenterImpl_Factory(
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
     * Returns a bare presenter with none of the base-class values set, for example so that
     * FourButtonSwitchInstructionPresenterImpl_MembersInjector can be run on it afterwards.
     */
    public static FourButtonSwitchInstructionPresenterImpl newInstance() {
        return new FourButtonSwitchInstructionPresenterImpl();
    }
}
