/*
 * Lets ConnectToNestActivity be injected through a per-activity subcomponent that adds
 * ConnectToNestActivityModule to the parent's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.nest.ConnectToNestActivity;
import com.lanvitix.lightify.ui.view.nest.ConnectToNestActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindConnectToNestActivity.ConnectToNestActivitySubcomponent.class
  }
)
public abstract class ActivityBuilder_BindConnectToNestActivity {
  private ActivityBuilder_BindConnectToNestActivity() {}

  // The entry lands in the map of whichever component includes this module; if none includes it,
  // injecting the activity finds no factory and fails.
  @Binds
  @IntoMap
  @ClassKey(ConnectToNestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectToNestActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injected activity, so state it holds does not carry over
  // between activity instances.
  @Subcomponent(modules = ConnectToNestActivityModule.class)
  public interface ConnectToNestActivitySubcomponent
      extends AndroidInjector<ConnectToNestActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectToNestActivity> {
    }
  }
}
