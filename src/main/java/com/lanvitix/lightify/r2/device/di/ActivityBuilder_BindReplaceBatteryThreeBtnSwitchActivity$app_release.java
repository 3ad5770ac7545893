/*
 * Registers ThreeButtonReplaceBatteryInformationActivity for Dagger Android injection. Injecting
 * the activity looks up this factory by class key, creates a subcomponent bound to that activity
 * instance and fills its injected fields from the parent component's graph.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonReplaceBatteryInformationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindReplaceBatteryThreeBtnSwitchActivity$app_release.ThreeButtonReplaceBatteryInformationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReplaceBatteryThreeBtnSwitchActivity$app_release {
  private ActivityBuilder_BindReplaceBatteryThreeBtnSwitchActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ThreeButtonReplaceBatteryInformationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThreeButtonReplaceBatteryInformationActivitySubcomponent.Factory builder);

  /**
   * No modules are listed. The activity can therefore receive only what the parent component
   * provides, plus the activity instance itself, which the inherited factory's create call binds
   * into the subcomponent.
   */
  @Subcomponent
  public interface ThreeButtonReplaceBatteryInformationActivitySubcomponent extends AndroidInjector<ThreeButtonReplaceBatteryInformationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThreeButtonReplaceBatteryInformationActivity> {}
  }
}
