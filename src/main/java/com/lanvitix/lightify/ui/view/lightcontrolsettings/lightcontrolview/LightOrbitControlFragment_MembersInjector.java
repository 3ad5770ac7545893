/*
 * Sets the presenter and logger fields of an existing LightOrbitControlFragment. injectMembers
 * resolves the two providers and writes each value through a static helper, and each helper
 * assigns the field directly. The fragment is constructed elsewhere and only has these fields
 * filled here.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightOrbitControlFragment_MembersInjector implements MembersInjector<LightOrbitControlFragment> {
  private final Provider<ILightOrbitControlViewContract.ILightOrbitControlPresenter> lightOrbitControlViewPresenterProvider;

  private final Provider<ILogger> loggerProvider;

  public LightOrbitControlFragment_MembersInjector(
      Provider<ILightOrbitControlViewContract.ILightOrbitControlPresenter> lightOrbitControlViewPresenterProvider, 
      Provider<ILogger> loggerProvider) {  
    this.lightOrbitControlViewPresenterProvider = lightOrbitControlViewPresenterProvider;  
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<LightOrbitControlFragment> create(
      Provider<ILightOrbitControlViewContract.ILightOrbitControlPresenter> lightOrbitControlViewPresenterProvider, 
      Provider<ILogger> loggerProvider) {  
    return new LightOrbitControlFragment_MembersInjector(lightOrbitControlViewPresenterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(LightOrbitControlFragment instance) {  
    // The presenter is written before the logger. Both providers are asked again on every call, so
    // reinjecting replaces any earlier presenter.
    injectLightOrbitControlViewPresenter(instance, lightOrbitControlViewPresenterProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Static so other injectors can set this one field with a value they have already resolved. It
   * performs a plain field write with no null check, so passing null clears the field.
   */
  public static void injectLightOrbitControlViewPresenter(LightOrbitControlFragment instance, ILightOrbitControlViewContract.ILightOrbitControlPresenter lightOrbitControlViewPresenter) {  
    instance.lightOrbitControlViewPresenter = lightOrbitControlViewPresenter;
  }

  public static void injectLogger(LightOrbitControlFragment instance, ILogger logger) {  
    instance.logger = logger;
  }

}
