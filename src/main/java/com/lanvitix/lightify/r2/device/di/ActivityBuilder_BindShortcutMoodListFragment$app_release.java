/*
 * Puts a per-injection Dagger subcomponent for ShortcutMoodListFragment into the dagger.android
 * injector map. A dispatching injector finds the fragment's class there, builds a fresh
 * subcomponent with ShortcutMoodListFragmentModule and injects the fragment.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.shortcut.ShortcutMoodListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutMoodListFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindShortcutMoodListFragment$app_release.ShortcutMoodListFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindShortcutMoodListFragment$app_release {
  private ActivityBuilder_BindShortcutMoodListFragment$app_release() {}

  /**
   * The key is the exact class, and lookup uses the instance's runtime class, so a subclass of the
   * fragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ShortcutMoodListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShortcutMoodListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ShortcutMoodListFragmentModule.class)
  public interface ShortcutMoodListFragmentSubcomponent extends AndroidInjector<ShortcutMoodListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShortcutMoodListFragment> {}
  }
}
