/*
 * Registers how NodeUpdateProcessActivity instances get their dependencies injected. The nested
 * subcomponent is declared here, and its factory is put into the class-keyed injector map that
 * dagger.android dispatches from. A lookup for that activity returns this factory, which builds
 * the subcomponent and injects the instance.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindUpdateNodeActivity$app_release.NodeUpdateProcessActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUpdateNodeActivity$app_release {
  private ActivityBuilder_BindUpdateNodeActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(NodeUpdateProcessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NodeUpdateProcessActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so injection draws only on bindings already in the parent graph plus
   * the activity instance passed to create.
   */
  @Subcomponent
  public interface NodeUpdateProcessActivitySubcomponent
      extends AndroidInjector<NodeUpdateProcessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NodeUpdateProcessActivity> {}
  }
}
