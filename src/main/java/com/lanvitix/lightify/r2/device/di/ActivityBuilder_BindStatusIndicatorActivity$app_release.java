/*
 * Connects StatusIndicatorActivity to dagger.android. The activity's class selects a subcomponent
 * factory, and each resulting subcomponent adds StatusIndicatorModule to the parent's bindings
 * before it injects the activity.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorActivity;
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindStatusIndicatorActivity$app_release.StatusIndicatorActivitySubcomponent.class)
public abstract class ActivityBuilder_BindStatusIndicatorActivity$app_release {
  private ActivityBuilder_BindStatusIndicatorActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(StatusIndicatorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatusIndicatorActivitySubcomponent.Factory builder);

  /**
   * The subcomponent's own bindings are visible only inside it. A sibling subcomponent for another
   * screen cannot see StatusIndicatorModule.
   */
  @Subcomponent(modules = StatusIndicatorModule.class)
  public interface StatusIndicatorActivitySubcomponent extends AndroidInjector<StatusIndicatorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatusIndicatorActivity> {}
  }
}
