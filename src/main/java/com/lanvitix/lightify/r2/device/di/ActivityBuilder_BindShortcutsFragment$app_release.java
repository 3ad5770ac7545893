/*
 * Maps ReorderShortcutsFragment to an injector factory. Each injection of that fragment creates a
 * subcomponent that adds ShortcutsFragmentModule to what the parent component provides.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutsFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindShortcutsFragment$app_release.ReorderShortcutsFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindShortcutsFragment$app_release {
  private ActivityBuilder_BindShortcutsFragment$app_release() {}

  /**
   * The entry exists only if this module is included in a parent component. Otherwise, the
   * injector lookup for this fragment finds no factory at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(ReorderShortcutsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReorderShortcutsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ShortcutsFragmentModule.class)
  public interface ReorderShortcutsFragmentSubcomponent extends AndroidInjector<ReorderShortcutsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReorderShortcutsFragment> {}
  }
}
