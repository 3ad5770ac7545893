/*
 * Lets AddSwitchActivity be injected via dagger.android by keying a subcomponent factory under the
 * activity's class; that subcomponent performs the member injection.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAddSwitchActivity.AddSwitchActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddSwitchActivity {

  private ActivityBuilder_BindAddSwitchActivity() { }

  @Binds
  @IntoMap
  @ClassKey(AddSwitchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddSwitchActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so every field the activity injects must be satisfied by bindings
   * visible from the parent component, or Dagger fails to build the graph.
   */
  @Subcomponent()
  public interface AddSwitchActivitySubcomponent extends AndroidInjector<AddSwitchActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddSwitchActivity> { }
  }

}
