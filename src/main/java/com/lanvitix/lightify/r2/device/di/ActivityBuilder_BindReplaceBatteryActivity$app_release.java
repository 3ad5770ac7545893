/*
 * Registers a Dagger Android injector for FourButtonReplaceBatteryInformationActivity. The
 * class-keyed map entry below lets a dispatching injector find the activity's runtime class, build
 * a new subcomponent from the factory and inject the activity's fields. Whatever component
 * installs this module becomes that subcomponent's parent.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonReplaceBatteryInformationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindReplaceBatteryActivity$app_release.FourButtonReplaceBatteryInformationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReplaceBatteryActivity$app_release {
  private ActivityBuilder_BindReplaceBatteryActivity$app_release() {}

  /**
   * Only one entry may exist per class key in the injector map. A second binding for the same
   * activity class makes the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(FourButtonReplaceBatteryInformationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FourButtonReplaceBatteryInformationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FourButtonReplaceBatteryInformationActivitySubcomponent extends AndroidInjector<FourButtonReplaceBatteryInformationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FourButtonReplaceBatteryInformationActivity> {}
  }
}
