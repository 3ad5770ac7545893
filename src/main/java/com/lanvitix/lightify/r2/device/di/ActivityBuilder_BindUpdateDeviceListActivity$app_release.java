/*
 * Registers UpdateDeviceListActivity with Dagger's class-keyed injector map. The mapped value is
 * the factory of a subcomponent that installs UpdateDeviceListModule, so those bindings exist only
 * while the activity is injected.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDeviceListActivity;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDeviceListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module takes effect only once a parent component lists it; until then the map holds no entry
 * for this activity.
 */
@Module(
    subcomponents = ActivityBuilder_BindUpdateDeviceListActivity$app_release.UpdateDeviceListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUpdateDeviceListActivity$app_release {
  private ActivityBuilder_BindUpdateDeviceListActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateDeviceListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateDeviceListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = UpdateDeviceListModule.class)
  public interface UpdateDeviceListActivitySubcomponent
      extends AndroidInjector<UpdateDeviceListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateDeviceListActivity> {}
  }
}
