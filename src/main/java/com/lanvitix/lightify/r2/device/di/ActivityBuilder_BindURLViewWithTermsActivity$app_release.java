/*
 * Wires AboutActivity into Dagger's injector map: its subcomponent, which installs
 * AboutViewModule, is created for each activity instance through the factory bound under
 * AboutActivity's class key.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.about.AboutActivity;
import com.lanvitix.lightify.ui.view.about.AboutViewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindURLViewWithTermsActivity$app_release.AboutActivitySubcomponent.class)
public abstract class ActivityBuilder_BindURLViewWithTermsActivity$app_release {
  private ActivityBuilder_BindURLViewWithTermsActivity$app_release() {}

  /**
   * The entry is keyed by AboutActivity, the only class this module makes injectable, and its
   * value is the subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AboutViewModule.class)
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutActivity> {}
  }
}
