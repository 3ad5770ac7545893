/*
 * Binds the subcomponent factory for CreateEditTVSimulationActivity into the class-keyed injector
 * map. The subcomponent lists no module, so injecting the activity uses only bindings from the
 * parent component.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTVSimulationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindTvSimulationActivity$app_release.CreateEditTVSimulationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTvSimulationActivity$app_release {
  private ActivityBuilder_BindTvSimulationActivity$app_release() {}

  /**
   * The parameter type selects which factory fills the map entry; the return type must match the
   * map's value type, AndroidInjector.Factory<?>.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateEditTVSimulationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateEditTVSimulationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CreateEditTVSimulationActivitySubcomponent
      extends AndroidInjector<CreateEditTVSimulationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateEditTVSimulationActivity> {}
  }
}
