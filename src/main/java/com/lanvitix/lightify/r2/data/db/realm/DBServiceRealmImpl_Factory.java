/*
 * Builds DBServiceRealmImpl for Dagger in two steps: a bare object from the no-argument
 * constructor, then ten fields filled through DBServiceRealmImpl_MembersInjector's static setters.
 * Each dependency comes from its own javax.inject Provider, so whether repeated get calls share a
 * dependency depends only on how that provider is scoped. The class keeps no instance of its own,
 * and each get returns a new object.
 */
package com.lanvitix.lightify.r2.data.db.realm;

import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.device.preferences.WidgetPreference;
import com.lanvitix.lightify.r2.device.utils.NameUtils;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory;
import com.lanvitix.lightify.r2.domain.db.IDBUtil;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.ui.view.sensors.configuration.SensorUIUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBServiceRealmImpl_Factory implements Factory<DBServiceRealmImpl> {
  /**
   * Each provider is held unread here and asked for a value on every call to get, not once when
   * this factory is built.
   */
  private final Provider<NameUtils> nameUtilProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<IDBProviderFactory> dbProvider;

  private final Provider<SensorUIUtils> sensorUIUtilsProvider;

  private final Provider<IDBUtil> dbUtilProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<WidgetPreference> widgetProvider;

  /**
   * Only stores the ten providers and calls none of them, so a dependency that cannot be built
   * fails later, inside get.
   */
  public DBServiceRealmImpl_Factory(Provider<NameUtils> nameUtilProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider,
      Provider<ILogger> loggerProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<IDBProviderFactory> dbProvider,
      Provider<SensorUIUtils> sensorUIUtilsProvider,
      Provider<IDBUtil> dbUtilProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<WidgetPreference> widgetProvider) {
    this.nameUtilProvider = nameUtilProvider;
    this.appConfigProvider = appConfigProvider;
    this.defaultSwitchConfigProvider = defaultSwitchConfigProvider;
    this.loggerProvider = loggerProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.dbProvider = dbProvider;
    this.sensorUIUtilsProvider = sensorUIUtilsProvider;
    this.dbUtilProvider = dbUtilProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.widgetProvider = widgetProvider;
  }

  @Override
  public DBServiceRealmImpl get() {
    // The instance exists before any field is set, so DBServiceRealmImpl's constructor cannot use
    // these dependencies. The lines below fill one field each, in the same order as injectMembers.
    DBServiceRealmImpl instance = newInstance();
    DBServiceRealmImpl_MembersInjector.injectNameUtil(instance, nameUtilProvider.get());
    DBServiceRealmImpl_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    DBServiceRealmImpl_MembersInjector.injectDefaultSwitchConfig(instance, defaultSwitchConfigProvider.get());
    DBServiceRealmImpl_MembersInjector.injectLogger(instance, loggerProvider.get());
    DBServiceRealmImpl_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
    DBServiceRealmImpl_MembersInjector.injectDbProvider(instance, dbProvider.get());
    DBServiceRealmImpl_MembersInjector.injectSensorUIUtils(instance, sensorUIUtilsProvider.get());
    DBServiceRealmImpl_MembersInjector.injectDbUtil(instance, dbUtilProvider.get());
    DBServiceRealmImpl_MembersInjector.injectIAnalytics(instance, iAnalyticsProvider.get());
    DBServiceRealmImpl_MembersInjector.injectWidgetProvider(instance, widgetProvider.get());
    // The object is returned only after all ten setters have run. If a provider throws partway
    // through, get fails and the half-filled object is never handed out.
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor. It lets wiring code build the
   * factory without calling new.
   */
  public static DBServiceRealmImpl_Factory create(Provider<NameUtils> nameUtilProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider,
      Provider<ILogger> loggerProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<IDBProviderFactory> dbProvider,
      Provider<SensorUIUtils> sensorUIUtilsProvider,
      Provider<IDBUtil> dbUtilProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<WidgetPreference> widgetProvider) {
    return new DBServiceRealmImpl_Factory(nameUtilProvider, appConfigProvider, defaultSwitchConfigProvider, loggerProvider, userPreferenceProvider, dbProvider, sensorUIUtilsProvider, dbUtilProvider, iAnalyticsProvider, widgetProvider);
  }

  /**
   * Plain construction with no injection: every dependency field stays unset until the caller
   * fills it, for example through the members injector.
   */
  public static DBServiceRealmImpl newInstance() {
    return new DBServiceRealmImpl();
  }
}
