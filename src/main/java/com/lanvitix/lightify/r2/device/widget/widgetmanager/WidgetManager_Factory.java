/*
 * Builds WidgetManager instances from ten Providers, one per constructor argument. They cover the
 * context, the widget preference, the logger, the app configuration, and use cases for groups,
 * moods, app state, saving and reading the widget group list and one-shot updates. get() resolves
 * every provider at call time and forwards the results, in constructor order, to newInstance,
 * which calls the WidgetManager constructor. create() only wraps the providers and resolves
 * nothing until get() runs. Whether callers share one dependency object therefore depends on how
 * each provider itself is scoped.
 */
package com.lanvitix.lightify.r2.device.widget.widgetmanager;

import android.content.Context;

import com.lanvitix.lightify.r2.device.preferences.WidgetPreference;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateWidgetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupListWidgetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsWidgetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsWidgetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.OneShotUpdateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetGroupListForWidgetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetManager_Factory implements Factory<WidgetManager> {
  /**
   * Each field holds a Provider rather than the dependency itself, so a dependency is obtained
   * only when get() is called, and obtained again on every later call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetGroupsWidgetUseCase> getGroupsUseCaseProvider;

  private final Provider<GetMoodsWidgetUseCase> getMoodsUseCaseProvider;

  private final Provider<GetAppStateWidgetUseCase> getAppStateUseCaseProvider;

  private final Provider<WidgetPreference> widgetPreferenceProvider;

  private final Provider<SetGroupListForWidgetUseCase> saveGroupsWidgetUseCaseProvider;

  private final Provider<GetGroupListWidgetUseCase> getGroupListWidgetProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<OneShotUpdateUseCase> oneShotUpdateUseCaseProvider;

  private final Provider<IAppConfiguration> iAppConfigurationProvider;

  /**
   * Stores the providers without calling them; the argument order here matches the order create()
   * passes and the order get() uses when it calls newInstance.
   */
  public WidgetManager_Factory(
      Provider<Context> contextProvider,
      Provider<GetGroupsWidgetUseCase> getGroupsUseCaseProvider,
      Provider<GetMoodsWidgetUseCase> getMoodsUseCaseProvider,
      Provider<GetAppStateWidgetUseCase> getAppStateUseCaseProvider,
      Provider<WidgetPreference> widgetPreferenceProvider,
      Provider<SetGroupListForWidgetUseCase> saveGroupsWidgetUseCaseProvider,
      Provider<GetGroupListWidgetUseCase> getGroupListWidgetProvider,
      Provider<ILogger> loggerProvider,
      Provider<OneShotUpdateUseCase> oneShotUpdateUseCaseProvider,
      Provider<IAppConfiguration> iAppConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.getMoodsUseCaseProvider = getMoodsUseCaseProvider;
    this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;
    this.widgetPreferenceProvider = widgetPreferenceProvider;
    this.saveGroupsWidgetUseCaseProvider = saveGroupsWidgetUseCaseProvider;
    this.getGroupListWidgetProvider = getGroupListWidgetProvider;
    this.loggerProvider = loggerProvider;
    this.oneShotUpdateUseCaseProvider = oneShotUpdateUseCaseProvider;
    this.iAppConfigurationProvider = iAppConfigurationProvider;
  }

  @Override
  public WidgetManager get() {
    // The providers are called in the order of newInstance's parameters. Any provider that builds
    // a new object per call gives a new one each time get() runs, so two get() calls need not
    // return managers sharing dependencies.
    return newInstance(
        contextProvider.get(),
        getGroupsUseCaseProvider.get(),
        getMoodsUseCaseProvider.get(),
        getAppStateUseCaseProvider.get(),
        widgetPreferenceProvider.get(),
        saveGroupsWidgetUseCaseProvider.get(),
        getGroupListWidgetProvider.get(),
        loggerProvider.get(),
        oneShotUpdateUseCaseProvider.get(),
        iAppConfigurationProvider.get());
  }

  /**
   * Static entry point that only stores the ten providers and performs no lookups, so no
   * dependency is created by calling it.
   */
  public static WidgetManager_Factory create(
      Provider<Context> contextProvider,
      Provider<GetGroupsWidgetUseCase> getGroupsUseCaseProvider,
      Provider<GetMoodsWidgetUseCase> getMoodsUseCaseProvider,
      Provider<GetAppStateWidgetUseCase> getAppStateUseCaseProvider,
      Provider<WidgetPreference> widgetPreferenceProvider,
      Provider<SetGroupListForWidgetUseCase> saveGroupsWidgetUseCaseProvider,
      Provider<GetGroupListWidgetUseCase> getGroupListWidgetProvider,
      Provider<ILogger> loggerProvider,
      Provider<OneShotUpdateUseCase> oneShotUpdateUseCaseProvider,
      Provider<IAppConfiguration> iAppConfigurationProvider) {
    return new WidgetManager_Factory(
        contextProvider,
        getGroupsUseCaseProvider,
        getMoodsUseCaseProvider,
        getAppStateUseCaseProvider,
        widgetPreferenceProvider,
        saveGroupsWidgetUseCaseProvider,
        getGroupListWidgetProvider,
        loggerProvider,
        oneShotUpdateUseCaseProvider,
        iAppConfigurationProvider);
  }

  /**
   * Builds a WidgetManager straight from already-resolved objects, without providers. get()
   * delegates here, so in this class this is the single place that calls the WidgetManager
   * constructor.
   */
  public static WidgetManager newInstance(
      Context context,
      GetGroupsWidgetUseCase getGroupsUseCase,
      GetMoodsWidgetUseCase getMoodsUseCase,
      GetAppStateWidgetUseCase getAppStateUseCase,
      WidgetPreference widgetPreference,
      SetGroupListForWidgetUseCase saveGroupsWidgetUseCase,
      GetGroupListWidgetUseCase getGroupListWidgetUseCase,
      ILogger logger,
      OneShotUpdateUseCase updateUseCase,
      IAppConfiguration iAppConfiguration) {
    return new WidgetManager(
        context,
        getGroupsUseCase,
        getMoodsUseCase,
        getAppStateUseCase,
        widgetPreference,
        saveGroupsWidgetUseCase,
        getGroupListWidgetUseCase,
        logger,
        updateUseCase,
        iAppConfiguration);
  }
}
