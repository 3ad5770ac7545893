/*
 * Registers ReorderShortcutActivity for Dagger Android injection. Its class keys a factory whose
 * subcomponent adds ShortcutActivityModule to the parent component's bindings and binds the
 * activity instance passed to create.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutActivity;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindShortcutActivity$app_release.ReorderShortcutActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShortcutActivity$app_release {
  private ActivityBuilder_BindShortcutActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ReorderShortcutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReorderShortcutActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is built for each injected activity. Bindings created inside it therefore
   * cannot be shared with another ReorderShortcutActivity instance.
   */
  @Subcomponent(modules = ShortcutActivityModule.class)
  public interface ReorderShortcutActivitySubcomponent extends AndroidInjector<ReorderShortcutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReorderShortcutActivity> {}
  }
}
