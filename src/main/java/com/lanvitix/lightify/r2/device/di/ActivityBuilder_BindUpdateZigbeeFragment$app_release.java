/*
 * Connects UpdateZigbeeFragment to dagger.android fragment injection. The nested subcomponent,
 * with UpdateZigbeeFragmentModule installed, is announced to the enclosing component, and its
 * factory is contributed to the injector map keyed by the fragment class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.update.gateway.UpdateZigbeeFragment;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateZigbeeFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindUpdateZigbeeFragment$app_release.UpdateZigbeeFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindUpdateZigbeeFragment$app_release {
  private ActivityBuilder_BindUpdateZigbeeFragment$app_release() {}

  /**
   * Dagger rejects two map contributions with the same class key at compile time, so each fragment
   * class may appear in only one such binding within a component.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdateZigbeeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateZigbeeFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = UpdateZigbeeFragmentModule.class)
  public interface UpdateZigbeeFragmentSubcomponent
      extends AndroidInjector<UpdateZigbeeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateZigbeeFragment> {}
  }
}
