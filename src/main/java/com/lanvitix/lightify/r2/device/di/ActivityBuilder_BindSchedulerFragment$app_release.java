/*
 * Makes SchedulerListFragment injectable through Dagger Android. The fragment's class keys a
 * subcomponent factory, and every injection creates a graph that adds ScheduleListFragmentModule's
 * bindings to those of the parent component.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.shortcut.ScheduleListFragmentModule;
import com.lanvitix.lightify.ui.view.shortcut.SchedulerListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSchedulerFragment$app_release.SchedulerListFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindSchedulerFragment$app_release {
  private ActivityBuilder_BindSchedulerFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SchedulerListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SchedulerListFragmentSubcomponent.Factory builder);

  /**
   * ScheduleListFragmentModule applies only within this fragment's subcomponent. Its bindings are
   * not visible to sibling screens registered by other modules.
   */
  @Subcomponent(modules = ScheduleListFragmentModule.class)
  public interface SchedulerListFragmentSubcomponent extends AndroidInjector<SchedulerListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SchedulerListFragment> {}
  }
}
