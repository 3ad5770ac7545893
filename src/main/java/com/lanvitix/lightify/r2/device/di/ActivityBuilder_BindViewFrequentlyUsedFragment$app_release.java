/*
 * Makes FrequentlyUsedFragment injectable. The module declares a nested subcomponent for the
 * fragment and installs ViewFrequentlyUsedModule into it. It also maps the fragment class to the
 * subcomponent's factory, so dagger.android can find and run that factory when the fragment
 * requests injection.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.home.frequentlyusedview.FrequentlyUsedFragment;
import com.lanvitix.lightify.ui.view.home.frequentlyusedview.ViewFrequentlyUsedModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindViewFrequentlyUsedFragment$app_release
          .FrequentlyUsedFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindViewFrequentlyUsedFragment$app_release {
  private ActivityBuilder_BindViewFrequentlyUsedFragment$app_release() {}

  /**
   * dagger.android looks up the instance's exact runtime class, so a subclass of
   * FrequentlyUsedFragment would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(FrequentlyUsedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FrequentlyUsedFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ViewFrequentlyUsedModule.class)
  public interface FrequentlyUsedFragmentSubcomponent
      extends AndroidInjector<FrequentlyUsedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FrequentlyUsedFragment> {}
  }
}
