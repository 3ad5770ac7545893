/*
 * Registers ShortcutTypeListFragment with dagger.android, so injecting the fragment builds a child
 * subcomponent that adds ShortcutTypeListFragmentModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindShortcutTypeListFragment$app_release.ShortcutTypeListFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindShortcutTypeListFragment$app_release {
  private ActivityBuilder_BindShortcutTypeListFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ShortcutTypeListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShortcutTypeListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ShortcutTypeListFragmentModule.class)
  public interface ShortcutTypeListFragmentSubcomponent extends AndroidInjector<ShortcutTypeListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShortcutTypeListFragment> {}
  }
}
