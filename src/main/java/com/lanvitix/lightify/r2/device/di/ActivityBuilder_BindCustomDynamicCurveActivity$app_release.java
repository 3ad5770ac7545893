/*
 * Lets CreateEditCustomDynamicCurveActivity be member-injected through a child subcomponent that
 * combines the parent's bindings with CreateEditCustomDynamicCurveModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Custom dynamic curve.
 */
@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindCustomDynamicCurveActivity$app_release
          .CreateEditCustomDynamicCurveActivitySubcomponent.class
  }
)
public abstract class ActivityBuilder_BindCustomDynamicCurveActivity$app_release {
  private ActivityBuilder_BindCustomDynamicCurveActivity$app_release() {}

  // The dispatching injector looks this entry up by the activity's class and calls the factory's
  // create with the activity.
  @Binds
  @IntoMap
  @ClassKey(CreateEditCustomDynamicCurveActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateEditCustomDynamicCurveActivitySubcomponent.Factory builder);

  // Each create call yields a new subcomponent, so two live instances of the activity get separate
  // graphs from this module.
  @Subcomponent(modules = CreateEditCustomDynamicCurveModule.class)
  public interface CreateEditCustomDynamicCurveActivitySubcomponent
      extends AndroidInjector<CreateEditCustomDynamicCurveActivity> {

    /**
     * The inherited create method takes the activity as a bound instance, so the module's bindings
     * can use it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateEditCustomDynamicCurveActivity> {
    }
  }
}
