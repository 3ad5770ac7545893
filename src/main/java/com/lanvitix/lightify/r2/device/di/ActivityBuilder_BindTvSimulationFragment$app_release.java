/*
 * Makes CreateEditTvSimulationFragment injectable: its subcomponent installs
 * CreateEditTvSimulationFragementModule, and the subcomponent's factory is stored under the
 * fragment's class in the map a dispatching injector reads.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationFragementModule;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindTvSimulationFragment$app_release.CreateEditTvSimulationFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindTvSimulationFragment$app_release {
  private ActivityBuilder_BindTvSimulationFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CreateEditTvSimulationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateEditTvSimulationFragmentSubcomponent.Factory builder);

  /**
   * If the fragment needs a binding that neither this module nor the parent supplies, Dagger
   * reports it at build time, not at runtime.
   */
  @Subcomponent(modules = CreateEditTvSimulationFragementModule.class)
  public interface CreateEditTvSimulationFragmentSubcomponent
      extends AndroidInjector<CreateEditTvSimulationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateEditTvSimulationFragment> {}
  }
}
