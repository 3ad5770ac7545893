/*
 * Supplies the light-list presenter under its interface type: get() takes a
 * LightListFragmentPresenterImpl from the wrapped provider and passes it through the module's
 * provide method. The module's result must be non-null. The static create and
 * provideLightListFragmentPresenter helpers let callers build this factory, or call the module
 * method directly, without going through get().
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LightListFragmentModule_ProvideLightListFragmentPresenterFactory implements Factory<ILightListFragmentContract.IGroupLightListFragmentPresenter> {
  private final LightListFragmentModule module;

  private final Provider<LightListFragmentPresenterImpl> lightListFragmentPresenterProvider;

  public LightListFragmentModule_ProvideLightListFragmentPresenterFactory(LightListFragmentModule module, Provider<LightListFragmentPresenterImpl> lightListFragmentPresenterProvider) {
    this.module = module;
    this.lightListFragmentPresenterProvider = lightListFragmentPresenterProvider;
  }

  @Override
  public ILightListFragmentContract.IGroupLightListFragmentPresenter get() {
    // Each call asks the provider again, so whether callers share one presenter depends on that
    // provider, not on this factory.
    return provideLightListFragmentPresenter(module, lightListFragmentPresenterProvider.get());
  }

  public static LightListFragmentModule_ProvideLightListFragmentPresenterFactory create(LightListFragmentModule module, Provider<LightListFragmentPresenterImpl> lightListFragmentPresenterProvider) {
    return new LightListFragmentModule_ProvideLightListFragmentPresenterFactory(module, lightListFragmentPresenterProvider);
  }

  public static ILightListFragmentContract.IGroupLightListFragmentPresenter provideLightListFragmentPresenter(LightListFragmentModule instance, LightListFragmentPresenterImpl lightListFragmentPresenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideLightListFragmentPresenter(lightListFragmentPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
