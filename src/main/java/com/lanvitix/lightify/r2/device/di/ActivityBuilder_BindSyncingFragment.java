/*
 * Registers SyncingFragment in the dagger.android injector map. Each injection builds a
 * subcomponent with SyncingFragmentModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.syncing.SyncingFragment;
import com.lanvitix.lightify.ui.view.syncing.SyncingFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSyncingFragment.SyncingFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindSyncingFragment {
  private ActivityBuilder_BindSyncingFragment() {}

  /**
   * The entry appears only once this module is installed in a parent component. Without that,
   * injection finds no factory for the class.
   */
  @Binds
  @IntoMap
  @ClassKey(SyncingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SyncingFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SyncingFragmentModule.class)
  public interface SyncingFragmentSubcomponent extends AndroidInjector<SyncingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncingFragment> {}
  }
}
