/*
 * Writes the nine BasePresenter fields into a CreateEditVacationFragmentPresenterImpl that already
 * exists, using the same setters and the same order that
 * CreateEditVacationFragmentPresenterImpl_Factory.get() applies after construction. Providers are
 * stored at construction and asked for values only inside injectMembers, once per provider per
 * call. It neither creates presenters nor touches the ten constructor dependencies, so it only
 * completes an object built some other way, for example through the factory's newInstance.
 */
package com.lanvitix.lightify.ui.view.organizer.vacation;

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

/**
 * Injects the members of {@link CreateEditVacationFragmentPresenterImpl}.
 */
public final class CreateEditVacationFragmentPresenterImpl_MembersInjector
        implements MembersInjector<CreateEditVacationFragmentPresenterImpl> {
    /**
     * One provider per inherited field; these are the same nine types the presenter factory keeps
     * for its second stage, so a change to the injected BasePresenter fields needs matching
     * changes in both classes.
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
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public CreateEditVacationFragmentPresenterImpl_MembersInjector(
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

    /**
     * Returns the injector through the MembersInjector interface, so callers depend only on
     * injectMembers; arguments are forwarded unchanged and none is checked.
     */
    public static MembersInjector<CreateEditVacationFragmentPresenterImpl> create(
            Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider,
            Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new CreateEditVacationFragmentPresenterImpl_MembersInjector(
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
     * Every call asks each provider again and overwrites all nine fields, so injecting the same
     * presenter twice replaces earlier values with whatever the providers now return. A provider
     * that throws stops the sequence, leaving the fields after it at their previous values while
     * the earlier ones are already overwritten.
     */
    @Override
    public void injectMembers(CreateEditVacationFragmentPresenterImpl instance) {
        // Error factory first and active-user use case last, the same order as in the factory, so
        // both paths request their providers identically.
        BasePresenter_MembersInjector.injectErrorFactory(instance, this.errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, this.iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, this.regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, this.getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, this.saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, this.getActiveDeviceUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, this.getActiveUserInfoUseCaseProvider.get());
    }
}
