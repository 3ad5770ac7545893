/*
 * Registers UserActivationActivity for member injection. Dagger reads the subcomponents attribute
 * to make the nested factory available in whichever component installs this module. The @Binds
 * method then exposes that factory as an AndroidInjector.Factory under the activity's class key.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.activation.UserActivationActivity;
import com.lanvitix.lightify.ui.view.activation.UserActivationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindUserActivationActivity$app_release.UserActivationActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindUserActivationActivity$app_release {
  private ActivityBuilder_BindUserActivationActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(UserActivationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserActivationActivitySubcomponent.Factory builder);

  /**
   * UserActivationModule contributes bindings that are visible only to this subcomponent.
   */
  @Subcomponent(modules = UserActivationModule.class)
  public interface UserActivationActivitySubcomponent
      extends AndroidInjector<UserActivationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserActivationActivity> {}
  }
}
