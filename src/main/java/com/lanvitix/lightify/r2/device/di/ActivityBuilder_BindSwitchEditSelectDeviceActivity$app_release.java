/*
 * Gives EditSwitchSelectDeviceActivity its own injector entry. Its class keys a factory that
 * builds a subcomponent with EditSwitchSelectDeviceModule and injects the activity.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectDeviceActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectDeviceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSwitchEditSelectDeviceActivity$app_release.EditSwitchSelectDeviceActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSwitchEditSelectDeviceActivity$app_release {
  private ActivityBuilder_BindSwitchEditSelectDeviceActivity$app_release() {}

  /**
   * The parameter type decides the map value. Dagger supplies its implementation of the nested
   * Factory, so no concrete factory class is written here.
   */
  @Binds
  @IntoMap
  @ClassKey(EditSwitchSelectDeviceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditSwitchSelectDeviceActivitySubcomponent.Factory builder);

  /**
   * Each subcomponent built here serves one injection only, so module-provided scoped objects are
   * not reused by a later instance of the activity.
   */
  @Subcomponent(modules = EditSwitchSelectDeviceModule.class)
  public interface EditSwitchSelectDeviceActivitySubcomponent extends AndroidInjector<EditSwitchSelectDeviceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditSwitchSelectDeviceActivity> {}
  }
}
