/*
 * Registers ResetPasswordActivity in Dagger's class-keyed injector map. Injection goes through a
 * per-activity subcomponent, which adds ResetPasswordActivityModule's bindings to those inherited
 * from the parent component.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.resetpassword.ResetPasswordActivity;
import com.lanvitix.lightify.ui.view.resetpassword.ResetPasswordActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_BindResetPasswordActivity {
  private ActivityBuilder_BindResetPasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordActivitySubcomponent.Factory builder);

  /**
   * The activity instance passed to the factory's create is bound inside this graph, so
   * ResetPasswordActivityModule's providers can take the activity as a dependency.
   */
  @Subcomponent(modules = ResetPasswordActivityModule.class)
  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {}
  }
}
