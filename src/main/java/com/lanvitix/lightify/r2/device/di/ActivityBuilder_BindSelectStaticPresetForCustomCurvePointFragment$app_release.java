/*
 * Puts SelectStaticPresetForCustomCurvePointFragment into Dagger's class-keyed injector map. Each
 * injection builds a subcomponent from the parent component plus
 * SelectStaticPresetForCustomCurvePointModule, which the matching activity's subcomponent installs
 * as well.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSelectStaticPresetForCustomCurvePointFragment$app_release.SelectStaticPresetForCustomCurvePointFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindSelectStaticPresetForCustomCurvePointFragment$app_release {
  private ActivityBuilder_BindSelectStaticPresetForCustomCurvePointFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SelectStaticPresetForCustomCurvePointFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectStaticPresetForCustomCurvePointFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent binds the fragment instance. Any binding in the shared module that needs the
   * activity type cannot be satisfied here unless the parent graph supplies it.
   */
  @Subcomponent(modules = SelectStaticPresetForCustomCurvePointModule.class)
  public interface SelectStaticPresetForCustomCurvePointFragmentSubcomponent extends AndroidInjector<SelectStaticPresetForCustomCurvePointFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectStaticPresetForCustomCurvePointFragment> {}
  }
}
