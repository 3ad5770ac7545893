/*
 * Lets URLViewActivity be injected: the @Binds method files the subcomponent factory under the
 * activity's class in the injector map, and the subcomponent brings URLViewActivityModule's
 * bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.webview.URLViewActivity;
import com.lanvitix.lightify.ui.view.webview.URLViewActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindURLviewActivity.URLViewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindURLviewActivity {
  private ActivityBuilder_BindURLviewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(URLViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      URLViewActivitySubcomponent.Factory builder);

  /**
   * The subcomponent extends AndroidInjector<URLViewActivity>, so its inject method takes exactly
   * that activity type.
   */
  @Subcomponent(modules = URLViewActivityModule.class)
  public interface URLViewActivitySubcomponent extends AndroidInjector<URLViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<URLViewActivity> {}
  }
}
