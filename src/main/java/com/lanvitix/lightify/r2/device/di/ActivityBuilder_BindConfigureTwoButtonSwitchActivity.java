/*
 * Registers an injector factory for TwoButtonSwitchOverviewActivity in a class-keyed map, so a
 * dispatching injector can build a per-activity subcomponent that also carries
 * TwoButtonSwitchActivityModule's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchActivityModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it inherits that component's bindings.
 */
@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindConfigureTwoButtonSwitchActivity.TwoButtonSwitchOverviewActivitySubcomponent
          .class
  }
)
public abstract class ActivityBuilder_BindConfigureTwoButtonSwitchActivity {
  private ActivityBuilder_BindConfigureTwoButtonSwitchActivity() {}

  // The map key is the activity class itself; a second binding with the same key in one component
  // fails the Dagger build as a duplicate.
  @Binds
  @IntoMap
  @ClassKey(TwoButtonSwitchOverviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoButtonSwitchOverviewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = TwoButtonSwitchActivityModule.class)
  public interface TwoButtonSwitchOverviewActivitySubcomponent
      extends AndroidInjector<TwoButtonSwitchOverviewActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoButtonSwitchOverviewActivity> {
    }
  }
}
