/*
 * Makes UpdateGatewayActivity injectable: its subcomponent, built with
 * UpdateGatewayActivityModule, is reached through a factory that this module binds into the map of
 * AndroidInjector factories keyed by class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivity;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindUpdateGatewayActivity.UpdateGatewayActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUpdateGatewayActivity {
  private ActivityBuilder_BindUpdateGatewayActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateGatewayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateGatewayActivitySubcomponent.Factory builder);

  /**
   * The subcomponent inherits what the parent component binds and adds UpdateGatewayActivityModule
   * on top, for this activity only.
   */
  @Subcomponent(modules = UpdateGatewayActivityModule.class)
  public interface UpdateGatewayActivitySubcomponent
      extends AndroidInjector<UpdateGatewayActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateGatewayActivity> {}
  }
}
