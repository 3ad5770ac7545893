/*
 * Connects EditSwitchSelectFeatureFragment to dagger.android. The fragment's class is the map key,
 * and the mapped factory builds a subcomponent combining EditSwitchSelectFeatureModule with the
 * parent component's bindings for each injection.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectFeatureFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectFeatureModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSwitchEditSelectFeatureFragment$app_release.EditSwitchSelectFeatureFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindSwitchEditSelectFeatureFragment$app_release {
  private ActivityBuilder_BindSwitchEditSelectFeatureFragment$app_release() {}

  /**
   * A second module binding this same class key would make Dagger fail on a duplicate map key, so
   * one registration per class must be kept.
   */
  @Binds
  @IntoMap
  @ClassKey(EditSwitchSelectFeatureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditSwitchSelectFeatureFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = EditSwitchSelectFeatureModule.class)
  public interface EditSwitchSelectFeatureFragmentSubcomponent extends AndroidInjector<EditSwitchSelectFeatureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditSwitchSelectFeatureFragment> {}
  }
}
