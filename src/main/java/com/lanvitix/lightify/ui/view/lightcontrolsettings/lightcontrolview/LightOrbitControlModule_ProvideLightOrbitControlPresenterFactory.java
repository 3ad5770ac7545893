/*
 * Supplies the orbit-control presenter under its interface type. It obtains a
 * LightOrbitControlPresenterImpl from its provider and passes it to the module's
 * provideLightOrbitControlPresenter method, which decides the object that is exposed. A null
 * result is turned into an exception instead of being returned.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LightOrbitControlModule_ProvideLightOrbitControlPresenterFactory implements Factory<ILightOrbitControlViewContract.ILightOrbitControlPresenter> {
  /**
   * The module instance is held, not a static reference, because provideLightOrbitControlPresenter
   * is an instance method.
   */
  private final LightOrbitControlModule module;

  private final Provider<LightOrbitControlPresenterImpl> lightOrbitControlPresenterProvider;

  public LightOrbitControlModule_ProvideLightOrbitControlPresenterFactory(LightOrbitControlModule module, Provider<LightOrbitControlPresenterImpl> lightOrbitControlPresenterProvider) {  
    this.module = module;  
    this.lightOrbitControlPresenterProvider = lightOrbitControlPresenterProvider;
  }

  @Override
  public ILightOrbitControlViewContract.ILightOrbitControlPresenter get() {  
    // The implementation is resolved afresh on each get(), so whether consumers share one
    // presenter depends on how that provider is scoped.
    return provideLightOrbitControlPresenter(module, lightOrbitControlPresenterProvider.get());
  }

  public static LightOrbitControlModule_ProvideLightOrbitControlPresenterFactory create(LightOrbitControlModule module, Provider<LightOrbitControlPresenterImpl> lightOrbitControlPresenterProvider) {  
    return new LightOrbitControlModule_ProvideLightOrbitControlPresenterFactory(module, lightOrbitControlPresenterProvider);
  }

  public static ILightOrbitControlViewContract.ILightOrbitControlPresenter provideLightOrbitControlPresenter(LightOrbitControlModule instance, LightOrbitControlPresenterImpl presenterImpl) {  
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so consumers of the interface never receive null.
    return Preconditions.checkNotNull(
        instance.provideLightOrbitControlPresenter(presenterImpl), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
