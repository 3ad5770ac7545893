/*
 * Supplies dagger.android injection for AddSensorActivity by mapping its class to a subcomponent
 * factory whose subcomponent applies AddSensorModule and the parent component's bindings to the
 * activity's fields.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorActivity;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindAddSensorActivity.AddSensorActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindAddSensorActivity {
  private ActivityBuilder_BindAddSensorActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddSensorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBuilder_BindAddSensorActivity.AddSensorActivitySubcomponent.Factory builder);

  /**
   * AddSensorModule is also installed for AddSensorFragment, but the activity and the fragment
   * each resolve that module's bindings within their own subcomponent, not a shared one.
   */
  @Subcomponent(modules = AddSensorModule.class)
  public interface AddSensorActivitySubcomponent extends AndroidInjector<AddSensorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddSensorActivity> {}
  }
}
