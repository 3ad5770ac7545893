/*
 * Supplies a Navigator by calling NavigatorModule.provideNavigator$app_release, which takes no
 * arguments, so this factory depends on nothing except the module it wraps.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideNavigator$app_releaseFactory
    implements Factory<Navigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideNavigator$app_releaseFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // No dependencies need resolving, so each call goes straight to the module method and creates
    // whatever it returns.
    return provideNavigator$app_release(module);
  }

  public static NavigatorModule_ProvideNavigator$app_releaseFactory create(
      NavigatorModule module) {
    return new NavigatorModule_ProvideNavigator$app_releaseFactory(module);
  }

  public static Navigator provideNavigator$app_release(NavigatorModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideNavigator$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
