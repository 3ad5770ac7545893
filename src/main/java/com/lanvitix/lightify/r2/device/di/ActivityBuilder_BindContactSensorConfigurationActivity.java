/*
 * Registers ContactSensorConfigurationActivity for class-keyed injection through a child
 * subcomponent built with ContactSensorConfigurationModule, the same module the matching fragment
 * binding installs.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Without this subcomponent entry, the Factory type in the binding below would have no binding and
 * the Dagger build would fail.
 */
@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindContactSensorConfigurationActivity
          .ContactSensorConfigurationActivitySubcomponent.class
  }
)
public abstract class ActivityBuilder_BindContactSensorConfigurationActivity {
  private ActivityBuilder_BindContactSensorConfigurationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ContactSensorConfigurationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactSensorConfigurationActivitySubcomponent.Factory builder);

  // The module is installed both here and in the fragment's subcomponent, so bindings resolved
  // here are not shared with the fragment's graph.
  @Subcomponent(modules = ContactSensorConfigurationModule.class)
  public interface ContactSensorConfigurationActivitySubcomponent
      extends AndroidInjector<ContactSensorConfigurationActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactSensorConfigurationActivity> {
    }
  }
}
