/*
 * Fills in the base-presenter dependencies of a LightListFragmentPresenterImpl that already
 * exists. Nine providers are captured at construction. Each injectMembers call fetches one value
 * from every provider and hands it to the matching BasePresenter_MembersInjector method. The
 * group-lookup use case that the presenter's constructor takes is not touched here, so the
 * instance must already have been built with it, as
 * LightListFragmentPresenterImpl_Factory.newInstance does.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist;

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

public final class LightListFragmentPresenterImpl_MembersInjector implements MembersInjector<LightListFragmentPresenterImpl> {
  /**
   * Every field holds a provider rather than a value, so each injection asks for a new lookup; any
   * sharing of instances is decided by the provider.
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
   * Each parameter has a distinct Provider type argument, so two swapped arguments fail to compile
   * instead of being wired to the wrong member.
   */
  public LightListFragmentPresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<LightListFragmentPresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new LightListFragmentPresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(LightListFragmentPresenterImpl instance) {
    // The order matches LightListFragmentPresenterImpl_Factory.get(). Given the same providers,
    // both paths leave a presenter with the same base dependencies.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
  }
}
