/*
 * Contributes ContactSensorInstructionFragment to class-keyed fragment injection, building a
 * subcomponent that adds ContactSensorInstructionModule each time a fragment is injected.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.ContactSensorInstructionFragment;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.ContactSensorInstructionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Only a component that includes this module can create this subcomponent, and the child sees all
 * of that component's bindings.
 */
@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindContactSensorInstructionFragment
          .ContactSensorInstructionFragmentSubcomponent.class
  }
)
public abstract class ActivityBuilder_BindContactSensorInstructionFragment {
  private ActivityBuilder_BindContactSensorInstructionFragment() {}

  // The wildcard factory type lets entries for different activities and fragments share one map
  // value type; the ClassKey alone tells them apart.
  @Binds
  @IntoMap
  @ClassKey(ContactSensorInstructionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactSensorInstructionFragmentSubcomponent.Factory builder);

  // ContactSensorInstructionModule contributes bindings to this fragment's subcomponent only.
  @Subcomponent(modules = ContactSensorInstructionModule.class)
  public interface ContactSensorInstructionFragmentSubcomponent
      extends AndroidInjector<ContactSensorInstructionFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactSensorInstructionFragment> {
    }
  }
}
