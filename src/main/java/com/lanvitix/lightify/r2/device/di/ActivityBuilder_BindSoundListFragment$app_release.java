/*
 * Binds SoundListFragment's class to a subcomponent factory in the injector map. Each injection
 * builds a subcomponent that adds SoundListFragmentModule's bindings to the parent's.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListFragment;
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSoundListFragment$app_release.SoundListFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindSoundListFragment$app_release {
  private ActivityBuilder_BindSoundListFragment$app_release() {}

  /**
   * If another installed module binds the same class key, Dagger rejects the graph as a duplicate
   * map key.
   */
  @Binds
  @IntoMap
  @ClassKey(SoundListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SoundListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SoundListFragmentModule.class)
  public interface SoundListFragmentSubcomponent extends AndroidInjector<SoundListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SoundListFragment> {}
  }
}
