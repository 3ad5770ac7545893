/*
 * Makes PairedNodesActivity injectable through dagger.android. The activity class keys an entry in
 * the injector map whose value is the factory of a nested subcomponent with ViewPairedNodesModule
 * installed. When the activity is injected, the dispatching injector picks this factory, creates
 * the subcomponent with the activity bound and fills the activity's members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.PairedNodesActivity;
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.ViewPairedNodesModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindViewLightPlugsActivity$app_release.PairedNodesActivitySubcomponent
          .class
)
public abstract class ActivityBuilder_BindViewLightPlugsActivity$app_release {
  private ActivityBuilder_BindViewLightPlugsActivity$app_release() {}

  /**
   * A second binding keyed by PairedNodesActivity in the same component would fail Dagger's
   * compile-time duplicate-key check.
   */
  @Binds
  @IntoMap
  @ClassKey(PairedNodesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PairedNodesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ViewPairedNodesModule.class)
  public interface PairedNodesActivitySubcomponent
      extends AndroidInjector<PairedNodesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PairedNodesActivity> {}
  }
}
