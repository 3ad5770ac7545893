/*
 * Registers SelectMoodImageFragmentCamera for Dagger Android injection. Its class keys a factory
 * that creates a subcomponent for each injected fragment, and that subcomponent layers
 * SelectMoodImageFragmentModule over the parent component's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageFragmentCamera;
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSelectMoodImageFragment.SelectMoodImageFragmentCameraSubcomponent.class)
public abstract class ActivityBuilder_BindSelectMoodImageFragment {
  private ActivityBuilder_BindSelectMoodImageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectMoodImageFragmentCamera.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectMoodImageFragmentCameraSubcomponent.Factory builder);

  /**
   * The fragment instance given to create is bound inside this subcomponent, so providers in
   * SelectMoodImageFragmentModule can depend on it directly.
   */
  @Subcomponent(modules = SelectMoodImageFragmentModule.class)
  public interface SelectMoodImageFragmentCameraSubcomponent extends AndroidInjector<SelectMoodImageFragmentCamera> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectMoodImageFragmentCamera> {}
  }
}
