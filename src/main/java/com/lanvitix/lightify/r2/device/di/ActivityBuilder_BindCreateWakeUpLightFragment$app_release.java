/*
 * Registers CreateEditWakeUpLightFragment for class-keyed fragment injection, giving each injected
 * fragment a child subcomponent that installs WakeUpScheduleFragmentModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpLightFragment;
import com.lanvitix.lightify.ui.view.organizer.wakeup.WakeUpScheduleFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Wake up light schedule.
 */
@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindCreateWakeUpLightFragment$app_release
          .CreateEditWakeUpLightFragmentSubcomponent.class
  }
)
public abstract class ActivityBuilder_BindCreateWakeUpLightFragment$app_release {
  private ActivityBuilder_BindCreateWakeUpLightFragment$app_release() {}

  // Dagger only reads this abstract method; it aliases the subcomponent factory as a map value
  // under the fragment's class key.
  @Binds
  @IntoMap
  @ClassKey(CreateEditWakeUpLightFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateEditWakeUpLightFragmentSubcomponent.Factory builder);

  // This subcomponent is separate from the CreateEditWakeUpScheduleActivity one, so bindings from
  // WakeUpScheduleFragmentModule reach only the fragment.
  @Subcomponent(modules = WakeUpScheduleFragmentModule.class)
  public interface CreateEditWakeUpLightFragmentSubcomponent
      extends AndroidInjector<CreateEditWakeUpLightFragment> {

    /**
     * Creating the subcomponent binds the fragment instance, so WakeUpScheduleFragmentModule may
     * depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateEditWakeUpLightFragment> {
    }
  }
}
