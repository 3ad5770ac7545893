/*
 * Makes SelectMoodImageGalleryFragment injectable through Dagger's class-keyed injector map.
 * Injecting the fragment creates a subcomponent that combines SelectMoodImageGalleryModule with
 * whatever the parent component provides.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.SelectMoodImageGalleryFragment;
import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.SelectMoodImageGalleryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSelectMoodImageGalleryFragment.SelectMoodImageGalleryFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindSelectMoodImageGalleryFragment {
  private ActivityBuilder_BindSelectMoodImageGalleryFragment() {}

  /**
   * The injector looks up factories by the fragment's runtime class. A subclass of
   * SelectMoodImageGalleryFragment would therefore not find this entry and would need its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectMoodImageGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectMoodImageGalleryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SelectMoodImageGalleryModule.class)
  public interface SelectMoodImageGalleryFragmentSubcomponent extends AndroidInjector<SelectMoodImageGalleryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectMoodImageGalleryFragment> {}
  }
}
