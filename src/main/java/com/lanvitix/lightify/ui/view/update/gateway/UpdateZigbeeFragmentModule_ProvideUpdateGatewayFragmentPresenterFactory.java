/*
 * Supplies the IUpdateGatewayFragmentPresenter binding. It passes an UpdateZigbeePresenterImpl
 * from its provider to UpdateZigbeeFragmentModule.provideUpdateGatewayFragmentPresenter and
 * returns the module's result. Both paths check that result for null, so a module method returning
 * null fails at once with a NullPointerException instead of reaching a fragment.
 */
package com.lanvitix.lightify.ui.view.update.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateZigbeeFragmentModule_ProvideUpdateGatewayFragmentPresenterFactory
    implements Factory<IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentPresenter> {
  /**
   * The module instance is kept as given and its method is called on every get(), so the factory
   * adds no caching of its own.
   */
  private final UpdateZigbeeFragmentModule module;

  /**
   * Queried once per get(), so each call hands the module whatever presenter the provider yields
   * at that moment.
   */
  private final Provider<UpdateZigbeePresenterImpl> updateZigbeePreseterImplProvider;

  public UpdateZigbeeFragmentModule_ProvideUpdateGatewayFragmentPresenterFactory(
      UpdateZigbeeFragmentModule module,
      Provider<UpdateZigbeePresenterImpl> updateZigbeePreseterImplProvider) {
    this.module = module;
    this.updateZigbeePreseterImplProvider = updateZigbeePreseterImplProvider;
  }

  @Override
  public IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentPresenter get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null. This enforces the non-null contract of a @Provides method that is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideUpdateGatewayFragmentPresenter(updateZigbeePreseterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateZigbeeFragmentModule_ProvideUpdateGatewayFragmentPresenterFactory create(
      UpdateZigbeeFragmentModule module,
      Provider<UpdateZigbeePresenterImpl> updateZigbeePreseterImplProvider) {
    return new UpdateZigbeeFragmentModule_ProvideUpdateGatewayFragmentPresenterFactory(
        module, updateZigbeePreseterImplProvider);
  }

  /**
   * Performs the same module call and null check as get(), for callers that already hold the
   * module and the presenter and need no providers.
   */
  public static IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentPresenter provideUpdateGatewayFragmentPresenter(
      UpdateZigbeeFragmentModule instance, UpdateZigbeePresenterImpl presenterImpl) {
    return Preconditions.checkNotNull(
        instance.provideUpdateGatewayFragmentPresenter(presenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
