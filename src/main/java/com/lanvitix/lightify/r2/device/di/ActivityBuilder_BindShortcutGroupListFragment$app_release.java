/*
 * Makes ShortcutGroupListFragment injectable through Dagger's class-keyed injector map. Injecting
 * the fragment creates a subcomponent that combines ShortcutGroupListFragmentModule with the
 * parent component's graph.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindShortcutGroupListFragment$app_release.ShortcutGroupListFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindShortcutGroupListFragment$app_release {
  private ActivityBuilder_BindShortcutGroupListFragment$app_release() {}

  /**
   * This entry joins the same injector map as the other screen modules in this package. Its key,
   * ShortcutGroupListFragment, must not also be bound by another module installed in the same
   * component.
   */
  @Binds
  @IntoMap
  @ClassKey(ShortcutGroupListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShortcutGroupListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ShortcutGroupListFragmentModule.class)
  public interface ShortcutGroupListFragmentSubcomponent extends AndroidInjector<ShortcutGroupListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShortcutGroupListFragment> {}
  }
}
