/*
 * Registers a dagger.android injector for SoundListActivity, keyed by its class, so the activity
 * can be field-injected through the map.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSoundListActivity$app_release.SoundListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSoundListActivity$app_release {
  private ActivityBuilder_BindSoundListActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SoundListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SoundListActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so the activity can receive only what the parent component already
   * binds.
   */
  @Subcomponent
  public interface SoundListActivitySubcomponent extends AndroidInjector<SoundListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SoundListActivity> {}
  }
}
