/*
 * Fills the eight dependency fields of a MainApplication instance from Dagger providers. create or
 * the constructor stores one provider per field. injectMembers then asks each provider for a value
 * and hands it to the matching static inject method, which writes straight into the field. Those
 * methods are public and static, so one field can also be set without any provider.
 */
package com.lanvitix.lightify;

import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory;
import com.lanvitix.lightify.r2.domain.db.IDBUtil;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.interactor.DataSyncUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  // Each provider is held instead of its value; a value is fetched only when injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DataSyncUseCase> dataSyncProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IAppConfiguration> appConfigurationProvider;

  private final Provider<IWidgetManager> widgetMAnagerProvider;

  private final Provider<IDBProviderFactory> dbProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<IDBUtil> dbUtilProvider;

  public MainApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataSyncUseCase> dataSyncProvider, Provider<ILogger> loggerProvider,
      Provider<IAppConfiguration> appConfigurationProvider,
      Provider<IWidgetManager> widgetMAnagerProvider, Provider<IDBProviderFactory> dbProvider,
      Provider<UserPreference> userPreferenceProvider, Provider<IDBUtil> dbUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dataSyncProvider = dataSyncProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.widgetMAnagerProvider = widgetMAnagerProvider;
    this.dbProvider = dbProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.dbUtilProvider = dbUtilProvider;
  }

  // Takes the same parameters in the same order as the constructor and only forwards them,
  // returning the result typed as MembersInjector.
  public static MembersInjector<MainApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataSyncUseCase> dataSyncProvider, Provider<ILogger> loggerProvider,
      Provider<IAppConfiguration> appConfigurationProvider,
      Provider<IWidgetManager> widgetMAnagerProvider, Provider<IDBProviderFactory> dbProvider,
      Provider<UserPreference> userPreferenceProvider, Provider<IDBUtil> dbUtilProvider) {
    return new MainApplication_MembersInjector(androidInjectorProvider, dataSyncProvider, loggerProvider, appConfigurationProvider, widgetMAnagerProvider, dbProvider, userPreferenceProvider, dbUtilProvider);
  }

  // Fields are set in a fixed order, from androidInjector to dbUtil. If a provider's get throws,
  // the fields before it are already set and the ones after it keep their old values.
  @Override
  public void injectMembers(MainApplication instance) {
    // get is called once per field on every injectMembers call, so injecting the same instance
    // twice asks every provider again.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDataSync(instance, dataSyncProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectWidgetMAnager(instance, widgetMAnagerProvider.get());
    injectDbProvider(instance, dbProvider.get());
    injectUserPreference(instance, userPreferenceProvider.get());
    injectDbUtil(instance, dbUtilProvider.get());
  }

  // Writes the field directly, so MainApplication's fields must be visible within this package and
  // not private; a null argument is stored as it is.
  public static void injectAndroidInjector(MainApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectDataSync(MainApplication instance, DataSyncUseCase dataSync) {
    instance.dataSync = dataSync;
  }

  public static void injectLogger(MainApplication instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectAppConfiguration(MainApplication instance,
      IAppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  // The method and field keep the spelling widgetMAnager, and the assignment only compiles while
  // MainApplication's field has exactly that name.
  public static void injectWidgetMAnager(MainApplication instance, IWidgetManager widgetMAnager) {
    instance.widgetMAnager = widgetMAnager;
  }

  public static void injectDbProvider(MainApplication instance, IDBProviderFactory dbProvider) {
    instance.dbProvider = dbProvider;
  }

  public static void injectUserPreference(MainApplication instance,
      UserPreference userPreference) {
    instance.userPreference = userPreference;
  }

  public static void injectDbUtil(MainApplication instance, IDBUtil dbUtil) {
    instance.dbUtil = dbUtil;
  }
}
