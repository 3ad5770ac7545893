/*
 * Builds a NodeUpdateDetailsFragmentPresenterImpl. Unlike the activity presenter factory, it
 * passes a constructor argument: a GetAllNodeOTAs taken from getNodeOTAStatusesProvider. It then
 * fills the same nine base-presenter dependencies through BasePresenter_MembersInjector, in the
 * same order the activity presenter factory uses. All ten providers are stored by the constructor
 * and called only in get(), so each call builds a new presenter with freshly requested values.
 * create() wraps providers in a factory. newInstance() builds a presenter with only the
 * constructor argument set.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAllNodeOTAs;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeUpdateDetailsFragmentPresenterImpl_Factory implements Factory<NodeUpdateDetailsFragmentPresenterImpl> {
  /**
   * The one dependency passed through the constructor rather than injected afterwards. It is
   * requested before any base-presenter provider.
   */
  private final Provider<GetAllNodeOTAs> getNodeOTAStatusesProvider;

  /**
   * The nine providers for base-presenter fields, matching the activity presenter factory one for
   * one.
   */
  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  /**
   * Typed as GetActiveUserUseCase. It feeds injectGetActiveUserInfoUseCase.
   */
  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  public NodeUpdateDetailsFragmentPresenterImpl_Factory(Provider<GetAllNodeOTAs> getNodeOTAStatusesProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getNodeOTAStatusesProvider = getNodeOTAStatusesProvider;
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
  public NodeUpdateDetailsFragmentPresenterImpl get() {
    // The constructor argument is fetched first. If that provider throws, none of the nine base
    // providers is called and no presenter exists.
    NodeUpdateDetailsFragmentPresenterImpl instance = newInstance(getNodeOTAStatusesProvider.get());
    // The base fields are written into the already built instance. Until the last call finishes,
    // fields set by later calls are still empty.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Returns the instance that received all ten values; no copy is made.
    return instance;
  }

  /**
   * Equivalent to the constructor. It takes the same ten providers in the same order.
   */
  public static NodeUpdateDetailsFragmentPresenterImpl_Factory create(Provider<GetAllNodeOTAs> getNodeOTAStatusesProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new NodeUpdateDetailsFragmentPresenterImpl_Factory(getNodeOTAStatusesProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Requires the GetAllNodeOTAs value, so unlike the activity factory's no-argument newInstance it
   * cannot create a presenter without it. The nine base fields stay unset until something injects
   * them.
   */
  public static NodeUpdateDetailsFragmentPresenterImpl newInstance(GetAllNodeOTAs getNodeOTAs) {
    return new NodeUpdateDetailsFragmentPresenterImpl(getNodeOTAs);
  }
}
