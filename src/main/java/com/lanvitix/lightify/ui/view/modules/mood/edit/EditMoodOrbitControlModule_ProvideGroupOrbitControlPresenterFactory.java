/*
 * Supplies the IMoodOrbitControlPresenter interface for Dagger. It takes an
 * EditMoodOrbitControlPresenterImpl from its provider and routes it through the module's
 * provideGroupOrbitControlPresenter method, which decides what object is exposed under the
 * interface type. The module instance is kept for the factory's lifetime, and every get call runs
 * that module method again.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditMoodOrbitControlModule_ProvideGroupOrbitControlPresenterFactory implements Factory<IMoodOrbitControlViewContract.IMoodOrbitControlPresenter> {
  private final EditMoodOrbitControlModule module;

  private final Provider<EditMoodOrbitControlPresenterImpl> moodOrbitControlPresenterProvider;

  public EditMoodOrbitControlModule_ProvideGroupOrbitControlPresenterFactory(EditMoodOrbitControlModule module, Provider<EditMoodOrbitControlPresenterImpl> moodOrbitControlPresenterProvider) {  
    this.module = module;
    this.moodOrbitControlPresenterProvider = moodOrbitControlPresenterProvider;
  }

  @Override
  public IMoodOrbitControlViewContract.IMoodOrbitControlPresenter get() {
    // Resolves the implementation first and then lets the module map it onto the interface.
    // Whether the result is shared depends on the implementation's provider.
    return provideGroupOrbitControlPresenter(module, moodOrbitControlPresenterProvider.get());
  }

  public static EditMoodOrbitControlModule_ProvideGroupOrbitControlPresenterFactory create(EditMoodOrbitControlModule module, Provider<EditMoodOrbitControlPresenterImpl> moodOrbitControlPresenterProvider) {  
    return new EditMoodOrbitControlModule_ProvideGroupOrbitControlPresenterFactory(module, moodOrbitControlPresenterProvider);
  }

  /** Proxies {@link EditMoodOrbitControlModule#provideGroupOrbitControlPresenter(EditMoodOrbitControlPresenterImpl)} . */
  public static IMoodOrbitControlViewContract.IMoodOrbitControlPresenter provideGroupOrbitControlPresenter(EditMoodOrbitControlModule instance, EditMoodOrbitControlPresenterImpl moodOrbitControlPresenter) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.provideGroupOrbitControlPresenter(moodOrbitControlPresenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
