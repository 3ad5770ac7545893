/*
 * Registers ResetSystemActivity for Dagger Android injection. Its factory sits in the class-keyed
 * map, and each injection builds a subcomponent that adds ResetSystemActivityModule to the
 * parent's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemActivity;
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindResetSystemActivity.ResetSystemActivitySubcomponent.class)
public abstract class ActivityBuilder_BindResetSystemActivity {
  private ActivityBuilder_BindResetSystemActivity() {}

  /**
   * The map key is the exact class, so the injector finds this factory only for an instance whose
   * runtime class is ResetSystemActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetSystemActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetSystemActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ResetSystemActivityModule.class)
  public interface ResetSystemActivitySubcomponent extends AndroidInjector<ResetSystemActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetSystemActivity> {}
  }
}
