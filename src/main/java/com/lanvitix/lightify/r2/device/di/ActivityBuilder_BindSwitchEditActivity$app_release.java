/*
 * Registers EditSwitchActivity with dagger.android. Injecting the activity creates a subcomponent
 * that adds EditSwitchModule to the parent component's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSwitchEditActivity$app_release.EditSwitchActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSwitchEditActivity$app_release {
  private ActivityBuilder_BindSwitchEditActivity$app_release() {}

  /**
   * Lookup is by the exact class, so the activity's runtime type must be EditSwitchActivity itself
   * for this factory to be chosen.
   */
  @Binds
  @IntoMap
  @ClassKey(EditSwitchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditSwitchActivitySubcomponent.Factory builder);

  @Subcomponent(modules = EditSwitchModule.class)
  public interface EditSwitchActivitySubcomponent extends AndroidInjector<EditSwitchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditSwitchActivity> {}
  }
}
