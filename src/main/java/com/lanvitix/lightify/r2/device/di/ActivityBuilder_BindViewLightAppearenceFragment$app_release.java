/*
 * Enables injection of LightAppearanceFragment through dagger.android. A nested subcomponent
 * configured with LightAppearenceModule is declared so that the installing component can supply
 * its factory. That factory is then added to the class-keyed injector map, where the fragment's
 * class selects it when injection is requested.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearanceFragment;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearenceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindViewLightAppearenceFragment$app_release
          .LightAppearanceFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindViewLightAppearenceFragment$app_release {
  private ActivityBuilder_BindViewLightAppearenceFragment$app_release() {}

  /**
   * Only this key decides which factory serves the fragment; the installed module plays no part in
   * the lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(LightAppearanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LightAppearanceFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = LightAppearenceModule.class)
  public interface LightAppearanceFragmentSubcomponent
      extends AndroidInjector<LightAppearanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LightAppearanceFragment> {}
  }
}
