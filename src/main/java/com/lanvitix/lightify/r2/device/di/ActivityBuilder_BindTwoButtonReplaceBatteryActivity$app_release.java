/*
 * Adds TwoButtonReplaceBatteryInformationActivity to the map of injector factories keyed by class.
 * Injecting an instance goes through the nested subcomponent, which has no module of its own and
 * relies on the parent component.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonReplaceBatteryInformationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindTwoButtonReplaceBatteryActivity$app_release.TwoButtonReplaceBatteryInformationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTwoButtonReplaceBatteryActivity$app_release {
  private ActivityBuilder_BindTwoButtonReplaceBatteryActivity$app_release() {}

  /**
   * The class key must name the exact runtime class being injected, because the dispatching
   * injector looks entries up by the instance's class.
   */
  @Binds
  @IntoMap
  @ClassKey(TwoButtonReplaceBatteryInformationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoButtonReplaceBatteryInformationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TwoButtonReplaceBatteryInformationActivitySubcomponent
      extends AndroidInjector<TwoButtonReplaceBatteryInformationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoButtonReplaceBatteryInformationActivity> {}
  }
}
