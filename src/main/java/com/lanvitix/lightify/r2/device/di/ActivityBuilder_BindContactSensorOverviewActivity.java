/*
 * Binds ContactSensorOverviewActivity to a factory for its own subcomponent, which installs
 * ContactSensorOverviewModule alongside the parent's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindContactSensorOverviewActivity.ContactSensorOverviewActivitySubcomponent
          .class
  }
)
public abstract class ActivityBuilder_BindContactSensorOverviewActivity {
  private ActivityBuilder_BindContactSensorOverviewActivity() {}

  // The entry is looked up by the activity's runtime class, so an activity subclass would need its
  // own entry.
  @Binds
  @IntoMap
  @ClassKey(ContactSensorOverviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactSensorOverviewActivitySubcomponent.Factory builder);

  // The same module also serves the ContactSensorOverviewFragment subcomponent, so every binding
  // it adds must be satisfiable in each subcomponent that installs it.
  @Subcomponent(modules = ContactSensorOverviewModule.class)
  public interface ContactSensorOverviewActivitySubcomponent
      extends AndroidInjector<ContactSensorOverviewActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactSensorOverviewActivity> {
    }
  }
}
