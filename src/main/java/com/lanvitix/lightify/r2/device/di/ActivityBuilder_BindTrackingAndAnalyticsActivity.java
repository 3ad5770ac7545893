/*
 * Registers TrackingAndAnalyticsActivity for injection: the module contributes one map entry,
 * keyed by the activity class, whose value is the factory of a subcomponent built with
 * TrackingAndAnalyticsSettingModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsActivity;
import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsSettingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindTrackingAndAnalyticsActivity.TrackingAndAnalyticsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTrackingAndAnalyticsActivity {
  /**
   * Only the annotations matter to Dagger, so the constructor is private and the class is not
   * instantiated.
   */
  private ActivityBuilder_BindTrackingAndAnalyticsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TrackingAndAnalyticsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrackingAndAnalyticsActivitySubcomponent.Factory builder);

  /**
   * The module named here is installed in the subcomponent rather than the parent, so its bindings
   * are not visible in the parent graph.
   */
  @Subcomponent(modules = TrackingAndAnalyticsSettingModule.class)
  public interface TrackingAndAnalyticsActivitySubcomponent
      extends AndroidInjector<TrackingAndAnalyticsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackingAndAnalyticsActivity> {}
  }
}
