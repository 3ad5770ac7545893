/*
 * Registers HomeShortcutsFragment for injection. The fragment class keys an entry in
 * dagger.android's injector map whose value is the factory of a nested subcomponent with
 * ViewShortcutViewModule installed. Injecting the fragment goes through that factory, which builds
 * one subcomponent per call.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.home.shortcutview.HomeShortcutsFragment;
import com.lanvitix.lightify.ui.view.home.shortcutview.ViewShortcutViewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindViewHomeShortcutsFragment$app_release
          .HomeShortcutsFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindViewHomeShortcutsFragment$app_release {
  private ActivityBuilder_BindViewHomeShortcutsFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(HomeShortcutsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeShortcutsFragmentSubcomponent.Factory builder);

  /**
   * Because create binds the fragment instance, providers in ViewShortcutViewModule can take
   * HomeShortcutsFragment as a parameter.
   */
  @Subcomponent(modules = ViewShortcutViewModule.class)
  public interface HomeShortcutsFragmentSubcomponent
      extends AndroidInjector<HomeShortcutsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeShortcutsFragment> {}
  }
}
