/*
 * Enables injection of CreateEditVacationFragment. The declared subcomponent installs
 * CreateEditVacationFragmentModule, and its factory is bound into the map keyed by fragment class.
 * The dispatching injector consults that map to obtain the right factory, create the subcomponent
 * and inject the fragment.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationFragment;
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindVacationFragment$app_release
          .CreateEditVacationFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindVacationFragment$app_release {
  private ActivityBuilder_BindVacationFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CreateEditVacationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateEditVacationFragmentSubcomponent.Factory builder);

  /**
   * As a child component, the fragment's module may depend on anything the installing component
   * provides, but the installing component cannot see these bindings.
   */
  @Subcomponent(modules = CreateEditVacationFragmentModule.class)
  public interface CreateEditVacationFragmentSubcomponent
      extends AndroidInjector<CreateEditVacationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateEditVacationFragment> {}
  }
}
