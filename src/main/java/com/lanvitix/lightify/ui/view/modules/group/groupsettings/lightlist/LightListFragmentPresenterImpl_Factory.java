/*
 * Builds LightListFragmentPresenterImpl instances in two steps. First the group-lookup use case
 * goes into the constructor, then nine base-presenter dependencies are set one by one through
 * BasePresenter_MembersInjector. get() pulls a value from every provider on each call, so each new
 * presenter gets whatever those providers return at that moment. The nine injections match the
 * ones LightListFragmentPresenterImpl_MembersInjector applies to an existing instance.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LightListFragmentPresenterImpl_Factory implements Factory<LightListFragmentPresenterImpl> {
  /**
   * This is the only dependency used for construction; the other nine providers feed member
   * injection after the object exists.
   */
  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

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
   * The providers are stored, not resolved. Nothing is fetched until get() runs, so creating this
   * factory builds none of the dependencies.
   */
  public LightListFragmentPresenterImpl_Factory(Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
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
  public LightListFragmentPresenterImpl get() {
    // Construction comes first and the base fields are assigned afterwards, so code in the
    // presenter's constructor does not yet see the values injected below.
    LightListFragmentPresenterImpl instance = newInstance(getGroupByIdUseCaseProvider.get());
    // Each of the nine calls pairs one stored provider with the matching base-presenter injection.
    // If any provider throws, the exception propagates and the partly filled instance is never
    // returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The returned presenter carries both its constructor dependency and all nine base
    // dependencies.
    return instance;
  }

  /**
   * Only wraps the ten providers, like the constructor, in the same argument order.
   */
  public static LightListFragmentPresenterImpl_Factory create(Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new LightListFragmentPresenterImpl_Factory(getGroupByIdUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Performs construction alone, without the nine base injections. A caller that uses it directly
   * must inject those itself, for example with LightListFragmentPresenterImpl_MembersInjector.
   */
  public static LightListFragmentPresenterImpl newInstance(GetGroupByIdUseCase getGroupByIdUseCase) {
    return new LightListFragmentPresenterImpl(getGroupByIdUseCase);
  }
}
