/*
 * Registers the injector for EditMoodConfigActivity: the bind method adds this subcomponent's
 * factory to a map keyed by the activity class, and injecting the activity finds that factory,
 * which creates a subcomponent with EditMoodConfigActivityModule and the instance bound and then
 * injects the activity.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivity;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 
 * Entrance point for the edit mood config activity.
 */
@Module(subcomponents = {ActivityBuilder_BindEditMoodConfigActivity.EditMoodConfigActivitySubcomponent.class})
public abstract class ActivityBuilder_BindEditMoodConfigActivity {
  private ActivityBuilder_BindEditMoodConfigActivity() {

  }

  /**
   * Injects edit mood config activity.
   *
   * @param builder {@link ActivityBuilder_BindEditMoodConfigActivity.EditMoodConfigActivitySubcomponent}
   * @return injector factory for {@link EditMoodConfigActivity}
   */
  @Binds
  @IntoMap
  @ClassKey(EditMoodConfigActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityBuilder_BindEditMoodConfigActivity.EditMoodConfigActivitySubcomponent.Factory builder);

  // This is a separate graph from the edit mood activity's subcomponent, so objects created for
  // one screen are not shared with the other.
  @Subcomponent(modules = {EditMoodConfigActivityModule.class})
  public interface EditMoodConfigActivitySubcomponent extends AndroidInjector<EditMoodConfigActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditMoodConfigActivity> {

    }
  }
}
