/*
 * Registers SelectDeviceActivity with Dagger's class-keyed injector map. Injecting the activity
 * creates a subcomponent that combines the parent component's bindings with SelectDeviceModule and
 * binds the activity instance itself.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceActivity;
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSelectDeviceForSchedule$app_release.SelectDeviceActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSelectDeviceForSchedule$app_release {
  private ActivityBuilder_BindSelectDeviceForSchedule$app_release() {}

  /**
   * The subcomponent's Factory is declared as the binding's source. Dagger implements it and
   * stores it under SelectDeviceActivity's class in the map of injector factories.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectDeviceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectDeviceActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SelectDeviceModule.class)
  public interface SelectDeviceActivitySubcomponent extends AndroidInjector<SelectDeviceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectDeviceActivity> {}
  }
}
