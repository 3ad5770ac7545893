/*
 * Sets the nine members that MoodControlSettingPresenterImpl receives through
 * BasePresenter_MembersInjector on an object that already exists, drawing each value from its own
 * Provider. It covers the same members, in the same order, as the second phase of the presenter
 * factory's get. It leaves the five constructor arguments alone, so it fits a presenter that was
 * built some other way. The providers are kept from construction and asked again on every
 * injectMembers call.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings;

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

public final class MoodControlSettingPresenterImpl_MembersInjector implements MembersInjector<MoodControlSettingPresenterImpl> {
    /**
     * There is one provider per base presenter member; the fields are listed alphabetically, while
     * the constructor and create take them in injection order.
     */
    private final Provider<ErrorFactory> errorFactoryProvider;
    private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;
    private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;
    private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;
    private final Provider<ITimeFormat> iTimeFormatProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<INetwork> networkUtilsProvider;
    private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;
    private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

    /**
     * Only stores the providers; no value is fetched until injectMembers is called.
     */
    public MoodControlSettingPresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
    public void injectMembers(MoodControlSettingPresenterImpl instance) {
        // Each assignment is delegated to the base presenter's static setters, the same ones the
        // factory uses, rather than written here.
        BasePresenter_MembersInjector.injectErrorFactory(instance, this.errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, this.iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, this.regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, this.getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, this.saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, this.getActiveDeviceUseCaseProvider.get());
        // Calling injectMembers again on the same object asks every provider again and overwrites
        // the earlier values.
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, this.getActiveUserInfoUseCaseProvider.get());
    }

    /**
     * Returns the general MembersInjector type, so callers depend only on injectMembers and not on
     * this class.
     */
    public static MembersInjector<MoodControlSettingPresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new MoodControlSettingPresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }
}
