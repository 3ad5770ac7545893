/*
 * Makes AddNodesInstructionActivity injectable: the factory stored under its class key builds a
 * subcomponent, and that subcomponent's inject call fills the activity's fields using
 * AddNodesInstructionModule together with parent bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionActivity;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionModule;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAddLightActivity.AddNodesInstructionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddLightActivity {
  private ActivityBuilder_BindAddLightActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddNodesInstructionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddNodesInstructionActivitySubcomponent.Factory builder);

  @dagger.Subcomponent(modules = {AddNodesInstructionModule.class})
  public interface AddNodesInstructionActivitySubcomponent
      extends AndroidInjector<AddNodesInstructionActivity> {
    // create takes the activity instance and returns its injector; each call produces a new
    // subcomponent, so two launches of the screen never share one.
    @dagger.Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddNodesInstructionActivity> {}
  }
}
