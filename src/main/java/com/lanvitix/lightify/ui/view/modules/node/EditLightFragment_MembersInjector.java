/*
 * Fills the editLightPresenter field of an EditLightFragment that already exists, taking a value
 * from the Provider each time injectMembers runs.
 */
package com.lanvitix.lightify.ui.view.modules.node;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLightFragment_MembersInjector implements MembersInjector<EditLightFragment> {
  private final Provider<IEditLightViewContract.IEditLightViewPresenter> editLightPresenterProvider;

  public EditLightFragment_MembersInjector(Provider<IEditLightViewContract.IEditLightViewPresenter> editLightPresenterProvider) {  
    this.editLightPresenterProvider = editLightPresenterProvider;
  }

  public static MembersInjector<EditLightFragment> create(Provider<IEditLightViewContract.IEditLightViewPresenter> editLightPresenterProvider) {  
    return new EditLightFragment_MembersInjector(editLightPresenterProvider);
  }

  @Override
  public void injectMembers(EditLightFragment instance) {  
    // Each injection fetches a new Provider value, so injecting the same fragment twice can
    // replace its presenter.
    injectEditLightPresenter(instance, editLightPresenterProvider.get());
  }

  public static void injectEditLightPresenter(EditLightFragment instance, IEditLightViewContract.IEditLightViewPresenter editLightPresenter) {  
    // Writes the field directly, so it has to stay reachable from this package; before this runs,
    // the fragment's field still holds its previous value.
    instance.editLightPresenter = editLightPresenter;
  }
}
