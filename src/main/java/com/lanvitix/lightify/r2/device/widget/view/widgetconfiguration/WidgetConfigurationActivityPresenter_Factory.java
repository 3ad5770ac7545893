/*
 * Builds WidgetConfigurationActivityPresenter objects in two stages. First, get passes five values
 * to the presenter's constructor through newInstance: app configuration, widget manager, the group
 * and mood use cases and the widget-config save use case. Then it sets nine more base-presenter
 * fields through BasePresenter_MembersInjector's static setters. The fourteen providers are held
 * from construction in that order, and each get asks every provider once, so a presenter is
 * complete only when get returns. create wraps the constructor with the same argument order.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration;

import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveWidgetConfigUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetConfigurationActivityPresenter_Factory implements Factory<WidgetConfigurationActivityPresenter> {
  /**
   * The first five providers feed constructor arguments; their order here matches the parameter
   * order of newInstance.
   */
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IWidgetManager> widgetManagerProvider;

  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<GetMoodsUseCase> getMoodsUseCaseProvider;

  private final Provider<SaveWidgetConfigUseCase> saveWidgetConfigUseCaseProvider;

  /**
   * From here on, providers serve field injection into the base presenter after the object exists,
   * the same nine that WidgetConfigurationActivityPresenter_MembersInjector sets.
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
   * Holds a GetActiveUserUseCase, which get hands to injectGetActiveUserInfoUseCase.
   */
  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Arguments are stored without null checks; a null provider fails only later, when get calls it.
   */
  public WidgetConfigurationActivityPresenter_Factory(
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetMoodsUseCase> getMoodsUseCaseProvider,
      Provider<SaveWidgetConfigUseCase> saveWidgetConfigUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.appConfigProvider = appConfigProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.getMoodsUseCaseProvider = getMoodsUseCaseProvider;
    this.saveWidgetConfigUseCaseProvider = saveWidgetConfigUseCaseProvider;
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
   * Each call builds a new presenter; nothing is cached here, so sharing one instance depends on
   * how this factory is wrapped.
   */
  @Override
  public WidgetConfigurationActivityPresenter get() {
    // Constructor dependencies are resolved and the object is built before any base field is set.
    // The presenter's constructor therefore cannot rely on the logger, error factory or other base
    // fields, since they are not yet injected.
    WidgetConfigurationActivityPresenter instance = newInstance(appConfigProvider.get(), widgetManagerProvider.get(), getGroupsUseCaseProvider.get(), getMoodsUseCaseProvider.get(), saveWidgetConfigUseCaseProvider.get());
    // Nine base setters run in a fixed order, each after its own provider's get. If any provider
    // throws, get throws too and no presenter is returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor and only forwards them.
   */
  public static WidgetConfigurationActivityPresenter_Factory create(
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetMoodsUseCase> getMoodsUseCaseProvider,
      Provider<SaveWidgetConfigUseCase> saveWidgetConfigUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new WidgetConfigurationActivityPresenter_Factory(appConfigProvider, widgetManagerProvider, getGroupsUseCaseProvider, getMoodsUseCaseProvider, saveWidgetConfigUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds a presenter from its constructor arguments alone. Unlike get, it sets none of the nine
   * base fields, so a caller must inject them before use, for example with
   * WidgetConfigurationActivityPresenter_MembersInjector.
   */
  public static WidgetConfigurationActivityPresenter newInstance(IAppConfiguration appConfig,
      IWidgetManager widgetManager, GetGroupsUseCase getGroupsUseCase,
      GetMoodsUseCase getMoodsUseCase, SaveWidgetConfigUseCase saveWidgetConfigUseCase) {
    return new WidgetConfigurationActivityPresenter(appConfig, widgetManager, getGroupsUseCase, getMoodsUseCase, saveWidgetConfigUseCase);
  }
}
