/*
 * Registers ContactSensorConfigurationFragment for injection, reusing
 * ContactSensorConfigurationModule in a subcomponent separate from the one for
 * ContactSensorConfigurationActivity.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindContactSensorConfigurationFragment
          .ContactSensorConfigurationFragmentSubcomponent.class
  }
)
public abstract class ActivityBuilder_BindContactSensorConfigurationFragment {
  private ActivityBuilder_BindContactSensorConfigurationFragment() {}

  // The key is the fragment class; the dispatching injector matches it against the fragment
  // instance's class when the fragment asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(ContactSensorConfigurationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactSensorConfigurationFragmentSubcomponent.Factory builder);

  // Its inject method fills the fragment's injected members from ContactSensorConfigurationModule
  // plus the bindings inherited from the parent.
  @Subcomponent(modules = ContactSensorConfigurationModule.class)
  public interface ContactSensorConfigurationFragmentSubcomponent
      extends AndroidInjector<ContactSensorConfigurationFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactSensorConfigurationFragment> {
    }
  }
}
