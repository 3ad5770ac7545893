/*
 * Registers SelectStaticPresetForCustomCurvePointActivity for Dagger Android injection. A
 * class-keyed factory creates a subcomponent for each injected activity, and that subcomponent
 * adds SelectStaticPresetForCustomCurvePointModule to the parent's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSelectStaticPresetForCustomCurvePointActivity.SelectStaticPresetForCustomCurvePointActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSelectStaticPresetForCustomCurvePointActivity {
  private ActivityBuilder_BindSelectStaticPresetForCustomCurvePointActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectStaticPresetForCustomCurvePointActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectStaticPresetForCustomCurvePointActivitySubcomponent.Factory builder);

  /**
   * The same SelectStaticPresetForCustomCurvePointModule is also installed in the fragment's
   * subcomponent. Each subcomponent gets its own copy of the module's bindings, so a change to the
   * module affects both screens.
   */
  @Subcomponent(modules = SelectStaticPresetForCustomCurvePointModule.class)
  public interface SelectStaticPresetForCustomCurvePointActivitySubcomponent extends AndroidInjector<SelectStaticPresetForCustomCurvePointActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectStaticPresetForCustomCurvePointActivity> {}
  }
}
