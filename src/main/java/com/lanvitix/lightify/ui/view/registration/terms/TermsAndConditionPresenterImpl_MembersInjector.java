/*
 * Applies the base presenter's nine injectable members to a TermsAndConditionPresenterImpl
 * constructed elsewhere. The constructor and create() just keep the providers. injectMembers asks
 * each provider in turn and writes the value through BasePresenter_MembersInjector. It passes no
 * constructor dependencies, so it only completes an instance that already received its
 * accept-terms use case, user-info use case and configuration, for example from
 * TermsAndConditionPresenterImpl_Factory.newInstance.
 */
package com.lanvitix.lightify.ui.view.registration.terms;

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

public final class TermsAndConditionPresenterImpl_MembersInjector implements MembersInjector<TermsAndConditionPresenterImpl> {
    /**
     * Every field here is a provider, not a value. The injector therefore keeps no presenter state
     * and can be reused for any number of instances.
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
     * Parameter order matches create() and the field order. The same nine providers appear in
     * TermsAndConditionPresenterImpl_Factory in the same sequence.
     */
    public TermsAndConditionPresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider,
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

    /**
     * Returned as the MembersInjector interface, so callers depend only on injectMembers.
     */
    public static MembersInjector<TermsAndConditionPresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider,
                                                                         Provider<ILogger> loggerProvider,
                                                                         Provider<ITimeFormat> iTimeFormatProvider,
                                                                         Provider<INetwork> networkUtilsProvider,
                                                                         Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
                                                                         Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
                                                                         Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
                                                                         Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
                                                                         Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider
    ) {
        // Forwards the nine providers unchanged, with no null check on any of them.
        return new TermsAndConditionPresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider,
                iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider,
                saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    @Override
    public void injectMembers(TermsAndConditionPresenterImpl presenter) {
        // Writes follow the field order. Each provider is queried at injection time, so two
        // presenters injected by this object each get whatever the provider yields on that call,
        // whether a shared or a new instance.
        BasePresenter_MembersInjector.injectErrorFactory(presenter, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(presenter, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(presenter, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(presenter, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(presenter, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(presenter, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(presenter, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(presenter, getActiveDeviceUseCaseProvider.get());
        // This is the last write. Once it returns, every base member assigned here has replaced
        // any value the presenter held before. A null from a provider is passed straight to the
        // helper, with no check in this class.
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(presenter, getActiveUserInfoUseCaseProvider.get());
    }
}
