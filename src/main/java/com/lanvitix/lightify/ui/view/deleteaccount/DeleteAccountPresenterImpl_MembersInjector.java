package com.lanvitix.lightify.ui.view.deleteaccount;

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

public final class DeleteAccountPresenterImpl_MembersInjector implements MembersInjector<DeleteAccountPresenterImpl> {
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
   * Takes the same nine providers, in the same order, that DeleteAccountPresenterImpl_Factory
   * passes after its two constructor dependencies.
   */
  public DeleteAccountPresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
   * Returns the MembersInjector interface rather than the concrete type. Like the constructor, it
   * calls no provider, so dependencies are built only when injectMembers runs.
   */
  public static MembersInjector<DeleteAccountPresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new DeleteAccountPresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(DeleteAccountPresenterImpl instance) {
    // Each get() happens at injection time. A provider that throws stops the sequence, leaving
    // later fields such as the active-user use case unset on the instance.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // The order matches the factory's get(), so an instance injected here and one built by the
    // factory receive the same fields in the same sequence.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
  }
}
