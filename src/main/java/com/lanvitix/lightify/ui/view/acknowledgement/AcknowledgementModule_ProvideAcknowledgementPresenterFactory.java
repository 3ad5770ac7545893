/*
 * Produces the acknowledgement presenter interface by taking an AcknowledgementPresenterImpl from
 * its provider and passing it to AcknowledgementModule, which decides which object is returned.
 * get() asks the provider for a value on every call and delegates to the static
 * provideAcknowledgementPresenter, which rejects a null result.
 */
package com.lanvitix.lightify.ui.view.acknowledgement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcknowledgementModule_ProvideAcknowledgementPresenterFactory
    implements Factory<IAcknowledgementContract.IAcknowledgementPresenter> {
  private final AcknowledgementModule module;

  private final Provider<AcknowledgementPresenterImpl>
      acknowledgementPresenterProvider;

  public AcknowledgementModule_ProvideAcknowledgementPresenterFactory(
      AcknowledgementModule module,
      Provider<AcknowledgementPresenterImpl> acknowledgementPresenterProvider) {
    this.module = module;
    this.acknowledgementPresenterProvider = acknowledgementPresenterProvider;
  }

  @Override
  public IAcknowledgementContract.IAcknowledgementPresenter get() {
    return provideAcknowledgementPresenter(
        module, acknowledgementPresenterProvider.get());
  }

  public static AcknowledgementModule_ProvideAcknowledgementPresenterFactory create(
      AcknowledgementModule module,
      Provider<AcknowledgementPresenterImpl> acknowledgementPresenterProvider) {
    return new AcknowledgementModule_ProvideAcknowledgementPresenterFactory(
        module, acknowledgementPresenterProvider);
  }

  public static IAcknowledgementContract.IAcknowledgementPresenter provideAcknowledgementPresenter(
      AcknowledgementModule instance,
      AcknowledgementPresenterImpl acknowledgementPresenter) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message. As a result, get() never returns null.
    return Preconditions.checkNotNull(
        instance.provideAcknowledgementPresenter(acknowledgementPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
