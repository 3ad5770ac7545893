/*
 * Adds LightListFragment to the types that dagger.android can inject. The subcomponent declared
 * below installs LightListFragmentModule, and its factory is bound into the multibound map under
 * the fragment's class. The dispatching injector uses that entry to build the subcomponent and
 * inject the fragment.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragment;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindViewLightListFragment$app_release.LightListFragmentSubcomponent
          .class
)
public abstract class ActivityBuilder_BindViewLightListFragment$app_release {
  /**
   * No instance is ever needed, because Dagger calls none of the abstract methods and only reads
   * their annotations.
   */
  private ActivityBuilder_BindViewLightListFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(LightListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LightListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = LightListFragmentModule.class)
  public interface LightListFragmentSubcomponent
      extends AndroidInjector<LightListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LightListFragment> {}
  }
}
