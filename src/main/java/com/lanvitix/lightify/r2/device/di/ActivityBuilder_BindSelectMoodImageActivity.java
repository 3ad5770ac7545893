/*
 * Adds SelectMoodImageActivity to Dagger's class-keyed injector map. Each injection builds a
 * module-less subcomponent that resolves the activity's fields from the parent component.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.mood.SelectMoodImageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSelectMoodImageActivity.SelectMoodImageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSelectMoodImageActivity {
  /**
   * The private constructor keeps the module abstract-only: Dagger reads its annotations and never
   * creates an instance of it.
   */
  private ActivityBuilder_BindSelectMoodImageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectMoodImageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectMoodImageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SelectMoodImageActivitySubcomponent extends AndroidInjector<SelectMoodImageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectMoodImageActivity> {}
  }
}
