/*
 * Writes nine dependencies onto a BasePresenterImpl that already exists, for example one built by
 * BasePresenterImpl_Factory.newInstance, which assigns none of them. Each provider is stored once
 * at construction. injectMembers then draws one value from each and hands it to the matching
 * static setter on BasePresenter_MembersInjector. The presenter's constructor dependencies are not
 * touched here.
 */
package com.lanvitix.lightify.ui.view.base;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final provider fields, so one injector can be reused for any number of presenters,
 * each receiving values drawn at its own injection.
 */
public final class BasePresenterImpl_MembersInjector implements MembersInjector<BasePresenterImpl> {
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
   * Stores the providers without calling them. The parameter order matches
   * BasePresenterImpl_Factory's member providers from errorFactoryProvider onward.
   */
  public BasePresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider,
                                           Provider<ILogger> loggerProvider,
                                           Provider<ITimeFormat> iTimeFormatProvider,
                                           Provider<INetwork> networkUtilsProvider,
                                           Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
                                           Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
                                           Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
                                           Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
                                           Provider<GetActiveUserUseCase>
                                                   getActiveUserInfoUseCaseProvider) {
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
   * injectMembers.
   */
  public static MembersInjector<BasePresenterImpl> create(
          Provider<ErrorFactory> errorFactoryProvider,
          Provider<ILogger> loggerProvider,
          Provider<ITimeFormat> iTimeFormatProvider,
          Provider<INetwork> networkUtilsProvider,
          Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
          Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
          Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
          Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
          Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new BasePresenterImpl_MembersInjector(errorFactoryProvider,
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
   * Calling this again on the same presenter draws fresh values from every provider and passes
   * them to the setters again.
   */
  @Override
  public void injectMembers(BasePresenterImpl instance) {
    // This sequence of setters matches the one in BasePresenterImpl_Factory.get(). Both fill the
    // same nine fields, so a change to one list belongs in the other too.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    // Each provider is called once per injectMembers call. If one throws, the setters already run
    // keep their effect and the remaining ones are skipped.
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance,
        regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance,
        getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance,
        saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance,
        getActiveDeviceUseCaseProvider.get());
    // This is the last assignment; only after it returns does the presenter have all nine members.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance,
        getActiveUserInfoUseCaseProvider.get());
  }
}
