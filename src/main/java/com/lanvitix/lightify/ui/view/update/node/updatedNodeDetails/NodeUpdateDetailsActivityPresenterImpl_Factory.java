/*
 * Builds a NodeUpdateDetailsActivityPresenterImpl in two steps: it calls the no-argument
 * constructor, then fills nine base-presenter dependencies through BasePresenter_MembersInjector,
 * each taken from its own Provider. The providers are stored by the constructor and called only
 * inside get(), so each get() produces a new presenter with freshly requested values. create()
 * wraps a set of providers in a factory. newInstance() yields a bare presenter with no base fields
 * set. The result of get() has the concrete type that the activity module factory's provider
 * parameter expects.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails;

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

public final class NodeUpdateDetailsActivityPresenterImpl_Factory implements Factory<NodeUpdateDetailsActivityPresenterImpl> {
  /**
   * One Provider per base-presenter dependency, in the same order as the constructor and create()
   * parameters. None is called during construction, so the wiring may exist before any of them can
   * produce a value.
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
   * Typed as GetActiveUserUseCase. It feeds injectGetActiveUserInfoUseCase in get().
   */
  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  public NodeUpdateDetailsActivityPresenterImpl_Factory(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
  public NodeUpdateDetailsActivityPresenterImpl get() {
    // The object must exist before the inject calls, because each one writes into this instance.
    // Until all nine calls finish, base-presenter fields that come later are still unset.
    NodeUpdateDetailsActivityPresenterImpl instance = newInstance();
    // Each provider's get() runs at this point. If any of them throws, the partly filled instance
    // is dropped and never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The same instance that the nine calls filled; no copy is made.
    return instance;
  }

  /**
   * Equivalent to the constructor. It gives wiring code a static entry point that takes the same
   * nine providers.
   */
  public static NodeUpdateDetailsActivityPresenterImpl_Factory create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new NodeUpdateDetailsActivityPresenterImpl_Factory(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * The returned presenter has none of the nine base fields set. A caller that uses it directly
   * must inject them itself, for example with
   * NodeUpdateDetailsActivityPresenterImpl_MembersInjector.
   */
  public static NodeUpdateDetailsActivityPresenterImpl newInstance() {
    return new NodeUpdateDetailsActivityPresenterImpl();
  }
}
