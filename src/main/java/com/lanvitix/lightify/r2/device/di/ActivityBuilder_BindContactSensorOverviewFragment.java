/*
 * Registers ContactSensorOverviewFragment for class-keyed injection, creating a child subcomponent
 * per fragment with ContactSensorOverviewModule installed.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * As a child of whichever component includes this module, the subcomponent lets the fragment draw
 * on that component and ContactSensorOverviewModule together.
 */
@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindContactSensorOverviewFragment.ContactSensorOverviewFragmentSubcomponent
          .class
  }
)
public abstract class ActivityBuilder_BindContactSensorOverviewFragment {
  private ActivityBuilder_BindContactSensorOverviewFragment() {}

  // Duplicate keys in one component fail at build time, so ContactSensorOverviewFragment may be
  // bound by this module alone within that component.
  @Binds
  @IntoMap
  @ClassKey(ContactSensorOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactSensorOverviewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ContactSensorOverviewModule.class)
  public interface ContactSensorOverviewFragmentSubcomponent
      extends AndroidInjector<ContactSensorOverviewFragment> {

    /**
     * The inherited create method binds the fragment instance into the new subcomponent before its
     * members are injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactSensorOverviewFragment> {
    }
  }
}
