/*
 * Supplies the edit-light presenter interface by asking a Provider for a concrete
 * EditLightPresenterImpl and handing it to the module's provideEditLightPresenter, which decides
 * the object that is returned. The static helper makes that call and runs the null check, so get()
 * and any caller that already holds a presenter go through the same path.
 */
package com.lanvitix.lightify.ui.view.modules.node;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLightActivityModule_ProvideEditLightPresenterFactory implements Factory<IEditLightViewContract.IEditLightViewPresenter> {
  private final EditLightActivityModule module;

  private final Provider<EditLightPresenterImpl> editLightPresenterImplProvider;

  public EditLightActivityModule_ProvideEditLightPresenterFactory(EditLightActivityModule module, Provider<EditLightPresenterImpl> editLightPresenterImplProvider) {  
    this.module = module;
    this.editLightPresenterImplProvider = editLightPresenterImplProvider;
  }

  @Override
  public IEditLightViewContract.IEditLightViewPresenter get() {  
    // Each call pulls a value from the Provider; whether that is a new presenter or a shared one
    // depends on how the Provider behaves, not on this class.
    return provideEditLightPresenter(module, editLightPresenterImplProvider.get());
  }

  public static EditLightActivityModule_ProvideEditLightPresenterFactory create(EditLightActivityModule module, Provider<EditLightPresenterImpl> editLightPresenterImplProvider) {  
    return new EditLightActivityModule_ProvideEditLightPresenterFactory(module, editLightPresenterImplProvider);
  }

  /** Proxies {@link EditLightActivityModule#provideEditLightPresenter(EditLightPresenterImpl)}. */
  public static IEditLightViewContract.IEditLightViewPresenter provideEditLightPresenter(EditLightActivityModule instance, EditLightPresenterImpl editLightPresenterImpl) {
    // A null from the module fails right here with a NullPointerException carrying this message,
    // instead of surfacing later in the code that uses the presenter.
    return Preconditions.checkNotNull(
        instance.provideEditLightPresenter(editLightPresenterImpl), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
