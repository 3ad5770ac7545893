/*
 * Supplies the IMoodOrbitControlPresenter field of EditMoodOrbitControlFragment. It obtains the
 * presenter from a provider when injectMembers is called, then writes it straight into the
 * fragment's field.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMoodOrbitControlFragment_MembersInjector implements MembersInjector<EditMoodOrbitControlFragment> {
  private final Provider<IMoodOrbitControlViewContract.IMoodOrbitControlPresenter> moodOrbitControlViewPresenterProvider;

  public EditMoodOrbitControlFragment_MembersInjector(
      Provider<IMoodOrbitControlViewContract.IMoodOrbitControlPresenter> moodOrbitControlViewPresenterProvider) {  
    this.moodOrbitControlViewPresenterProvider = moodOrbitControlViewPresenterProvider;
  }

  public static MembersInjector<EditMoodOrbitControlFragment> create(
      Provider<IMoodOrbitControlViewContract.IMoodOrbitControlPresenter> moodOrbitControlViewPresenterProvider) {  
    return new EditMoodOrbitControlFragment_MembersInjector(moodOrbitControlViewPresenterProvider);
  }

  @Override
  public void injectMembers(EditMoodOrbitControlFragment instance) {
    // Resolves the provider on each call, so every injection can hand the fragment a fresh
    // presenter if the provider creates one.
    injectMoodOrbitControlViewPresenter(instance, moodOrbitControlViewPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible within this package. It can also
   * be called without a provider, for example to place a chosen presenter into a fragment.
   */
  public static void injectMoodOrbitControlViewPresenter(EditMoodOrbitControlFragment instance, IMoodOrbitControlViewContract.IMoodOrbitControlPresenter moodOrbitControlViewPresenter) {
    instance.moodOrbitControlViewPresenter = moodOrbitControlViewPresenter;
  }
}
