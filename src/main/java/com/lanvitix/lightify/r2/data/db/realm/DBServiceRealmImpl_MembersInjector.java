/*
 * Fills the dependency fields of a DBServiceRealmImpl that has already been constructed. There are
 * two ways to use it: the instance method injectMembers pulls one value from each of ten
 * providers, and the static inject methods set a single field from a value the caller supplies.
 * DBServiceRealmImpl_Factory uses the static setters directly after construction. The setters
 * write straight into the target's fields, so those fields must be visible from this package and
 * must not be final.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DBServiceRealmImpl_MembersInjector implements MembersInjector<DBServiceRealmImpl> {
  /**
   * Providers mirror the ones held by DBServiceRealmImpl_Factory one for one. Each is read again
   * on every injectMembers call.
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
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public DBServiceRealmImpl_MembersInjector(Provider<NameUtils> nameUtilProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface, so callers see only injectMembers
   * and not the concrete class.
   */
  public static MembersInjector<DBServiceRealmImpl> create(Provider<NameUtils> nameUtilProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider,
      Provider<ILogger> loggerProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<IDBProviderFactory> dbProvider,
      Provider<SensorUIUtils> sensorUIUtilsProvider,
      Provider<IDBUtil> dbUtilProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<WidgetPreference> widgetProvider) {
    return new DBServiceRealmImpl_MembersInjector(nameUtilProvider, appConfigProvider, defaultSwitchConfigProvider, loggerProvider, userPreferenceProvider, dbProvider, sensorUIUtilsProvider, dbUtilProvider, iAnalyticsProvider, widgetProvider);
  }

  @Override
  public void injectMembers(DBServiceRealmImpl instance) {
    // Order follows the field list. No setter reads another field, so the order only decides which
    // provider runs, and may fail, first.
    injectNameUtil(instance, nameUtilProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectDefaultSwitchConfig(instance, defaultSwitchConfigProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectUserPreference(instance, userPreferenceProvider.get());
    injectDbProvider(instance, dbProvider.get());
    injectSensorUIUtils(instance, sensorUIUtilsProvider.get());
    injectDbUtil(instance, dbUtilProvider.get());
    injectIAnalytics(instance, iAnalyticsProvider.get());
    injectWidgetProvider(instance, widgetProvider.get());
  }

  /**
   * Each static setter is a bare field assignment with no check, so passing null leaves that field
   * null.
   */
  public static void injectNameUtil(DBServiceRealmImpl instance, NameUtils nameUtil) {
    instance.nameUtil = nameUtil;
  }

  public static void injectAppConfig(DBServiceRealmImpl instance, IAppConfiguration appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectDefaultSwitchConfig(DBServiceRealmImpl instance,
      IDefaultSwitchConfiguration defaultSwitchConfig) {
    instance.defaultSwitchConfig = defaultSwitchConfig;
  }

  public static void injectLogger(DBServiceRealmImpl instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectUserPreference(DBServiceRealmImpl instance,
      UserPreference userPreference) {
    instance.userPreference = userPreference;
  }

  /**
   * The field named dbProvider receives an IDBProviderFactory value, not a javax.inject Provider.
   */
  public static void injectDbProvider(DBServiceRealmImpl instance, IDBProviderFactory dbProvider) {
    instance.dbProvider = dbProvider;
  }

  public static void injectSensorUIUtils(DBServiceRealmImpl instance,
      SensorUIUtils sensorUIUtils) {
    instance.sensorUIUtils = sensorUIUtils;
  }

  public static void injectDbUtil(DBServiceRealmImpl instance, IDBUtil dbUtil) {
    instance.dbUtil = dbUtil;
  }

  public static void injectIAnalytics(DBServiceRealmImpl instance, IAnalytics iAnalytics) {
    instance.iAnalytics = iAnalytics;
  }

  /**
   * The field widgetProvider holds the WidgetPreference itself, not a provider of it.
   */
  public static void injectWidgetProvider(DBServiceRealmImpl instance,
      WidgetPreference widgetProvider) {
    instance.widgetProvider = widgetProvider;
  }
}
