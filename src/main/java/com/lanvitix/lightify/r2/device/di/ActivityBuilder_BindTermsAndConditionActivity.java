/*
 * Registers TermsAndConditionActivity with dagger.android. Injecting it creates a subcomponent
 * that adds TermsAndConditionActivityModule to the parent's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionActivity;
import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindTermsAndConditionActivity.TermsAndConditionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTermsAndConditionActivity {
  private ActivityBuilder_BindTermsAndConditionActivity() {}

  /**
   * Map lookup uses the runtime class, so a subclass of this activity would find no factory unless
   * it had its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsAndConditionActivitySubcomponent.Factory builder);

  @Subcomponent(modules = TermsAndConditionActivityModule.class)
  public interface TermsAndConditionActivitySubcomponent extends AndroidInjector<TermsAndConditionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionActivity> {}
  }
}
