/*
 * Provides IDBUtil by calling the module's no-argument method through the static provide method,
 * which fails on null. Unless the component scopes the binding, every get() asks the module again.
 */
package com.lanvitix.lightify.r2.domain.db.module;

import com.lanvitix.lightify.r2.domain.db.IDBUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for IDBUtilModule.provideIDBUtil (the checked-in component calls it).
 */
public final class IDBUtilModule_ProvideIDBUtil$app_releaseFactory implements Factory<IDBUtil> {
  private final IDBUtilModule module;

  public IDBUtilModule_ProvideIDBUtil$app_releaseFactory(IDBUtilModule module) {
    this.module = module;
  }

  @Override
  public IDBUtil get() {
    return provideIDBUtil$app_release(module);
  }

  public static IDBUtilModule_ProvideIDBUtil$app_releaseFactory create(IDBUtilModule module) {
    return new IDBUtilModule_ProvideIDBUtil$app_releaseFactory(module);
  }

  public static IDBUtil provideIDBUtil$app_release(IDBUtilModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIDBUtil$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
