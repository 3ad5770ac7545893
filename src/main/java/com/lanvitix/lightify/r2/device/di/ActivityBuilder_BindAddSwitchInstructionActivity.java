/*
 * Registers the injection path for SwitchInstructionActivity: dagger.android finds the factory by
 * the activity's class, creates a subcomponent with SwitchInstructionActivityModule, and injects
 * the activity through it.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.SwitchInstructionActivity;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.SwitchInstructionActivityModule;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindAddSwitchInstructionActivity
        .SwitchInstructionActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindAddSwitchInstructionActivity {
  private ActivityBuilder_BindAddSwitchInstructionActivity() {}

  /**
   * If this module is not installed in a component, the map lacks this key and injecting the
   * activity fails at runtime because no injector factory is bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(SwitchInstructionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SwitchInstructionActivitySubcomponent.Factory builder);

  @dagger.Subcomponent(modules = SwitchInstructionActivityModule.class)
  public interface SwitchInstructionActivitySubcomponent
      extends AndroidInjector<SwitchInstructionActivity> {
    @dagger.Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SwitchInstructionActivity> {
    }
  }
}
