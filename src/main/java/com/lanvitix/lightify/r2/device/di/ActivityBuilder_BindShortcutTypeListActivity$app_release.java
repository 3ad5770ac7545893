/*
 * Lets dagger.android inject ShortcutTypeListActivity: the class key maps to a subcomponent
 * factory whose subcomponent adds ShortcutTypeListActivityModule to the parent's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListActivity;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindShortcutTypeListActivity$app_release.ShortcutTypeListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShortcutTypeListActivity$app_release {
  /**
   * Dagger only reads this abstract module, so the private constructor keeps it from being
   * instantiated.
   */
  private ActivityBuilder_BindShortcutTypeListActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ShortcutTypeListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShortcutTypeListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ShortcutTypeListActivityModule.class)
  public interface ShortcutTypeListActivitySubcomponent extends AndroidInjector<ShortcutTypeListActivity> {
    /**
     * Each create call builds a new subcomponent, so objects it scopes are not shared between two
     * activity instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShortcutTypeListActivity> {}
  }
}
