/*
 * Makes UserAccountActivity injectable through dagger.android by pairing the activity class with
 * the factory of a dedicated subcomponent that installs UserAccountActivityModule. Each injection
 * request creates a new subcomponent from that factory.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.useraccount.UserAccountActivity;
import com.lanvitix.lightify.ui.view.useraccount.UserAccountActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindUserAccountActivityy.UserAccountActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindUserAccountActivityy {
  private ActivityBuilder_BindUserAccountActivityy() {}

  @Binds
  @IntoMap
  @ClassKey(UserAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserAccountActivitySubcomponent.Factory builder);

  @Subcomponent(modules = UserAccountActivityModule.class)
  public interface UserAccountActivitySubcomponent
      extends AndroidInjector<UserAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserAccountActivity> {}
  }
}
