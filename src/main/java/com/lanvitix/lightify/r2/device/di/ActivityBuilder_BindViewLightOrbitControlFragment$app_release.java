/*
 * Provides member injection for LightOrbitControlFragment. Dagger sees the nested subcomponent
 * through the module's subcomponents attribute and makes its factory injectable in the installing
 * component. The @Binds method then contributes that factory to the class-keyed injector map, so a
 * request for the fragment creates the subcomponent with LightOrbitControlModule installed and
 * injects the fragment.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlFragment;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindViewLightOrbitControlFragment$app_release
          .LightOrbitControlFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindViewLightOrbitControlFragment$app_release {
  private ActivityBuilder_BindViewLightOrbitControlFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(LightOrbitControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LightOrbitControlFragmentSubcomponent.Factory builder);

  /**
   * Each create call yields a separate subcomponent, so bindings scoped to it are not shared
   * between fragment instances.
   */
  @Subcomponent(modules = LightOrbitControlModule.class)
  public interface LightOrbitControlFragmentSubcomponent
      extends AndroidInjector<LightOrbitControlFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LightOrbitControlFragment> {}
  }
}
