/*
 * Registers ShortcutNodeListFragment with Dagger Android. A class-keyed factory creates a
 * subcomponent for each injected fragment, and that subcomponent adds
 * ShortcutNodeListFragmentModule to the bindings from the parent component.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.shortcut.ShortcutNodeListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutNodeListFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindShortcutLightListFragment$app_release.ShortcutNodeListFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindShortcutLightListFragment$app_release {
  private ActivityBuilder_BindShortcutLightListFragment$app_release() {}

  /**
   * The map key is ShortcutNodeListFragment. Dispatching injection resolves this factory only for
   * instances of exactly that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ShortcutNodeListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShortcutNodeListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ShortcutNodeListFragmentModule.class)
  public interface ShortcutNodeListFragmentSubcomponent extends AndroidInjector<ShortcutNodeListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShortcutNodeListFragment> {}
  }
}
