/*
 * Wires UpdateSwitchProcessActivity into dagger.android's class-keyed injector map. The module
 * names its nested subcomponent, which lets the component that installs this module hold that
 * subcomponent's factory. The @Binds method then files that factory under the activity's class, so
 * a dispatching injector that receives the activity finds it and builds a fresh subcomponent for
 * each injection.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateSwitchProcessActivity;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateSwitchProcessModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindUpdateSwitchProcessActivity$app_release
          .UpdateSwitchProcessActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindUpdateSwitchProcessActivity$app_release {
  private ActivityBuilder_BindUpdateSwitchProcessActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateSwitchProcessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateSwitchProcessActivitySubcomponent.Factory builder);

  /**
   * Bindings from UpdateSwitchProcessModule exist only inside this subcomponent, alongside the
   * activity instance bound by create and everything the parent graph offers.
   */
  @Subcomponent(modules = UpdateSwitchProcessModule.class)
  public interface UpdateSwitchProcessActivitySubcomponent
      extends AndroidInjector<UpdateSwitchProcessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateSwitchProcessActivity> {}
  }
}
