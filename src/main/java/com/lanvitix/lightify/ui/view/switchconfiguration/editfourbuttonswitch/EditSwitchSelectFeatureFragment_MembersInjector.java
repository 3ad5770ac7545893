/*
 * Sets the presenter field of an EditSwitchSelectFeatureFragment from a provider of the
 * IEditSwitchSelectOperationPresenter contract, so the fragment holds the interface type rather
 * than a concrete presenter class.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSwitchSelectFeatureFragment_MembersInjector
    implements MembersInjector<EditSwitchSelectFeatureFragment> {
  private final Provider<IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationPresenter> fourButtonSwitchFeaturePresenterProvider;

  public EditSwitchSelectFeatureFragment_MembersInjector(
      Provider<IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationPresenter> fourButtonSwitchFeaturePresenterProvider) {
    this.fourButtonSwitchFeaturePresenterProvider = fourButtonSwitchFeaturePresenterProvider;
  }

  public static MembersInjector<EditSwitchSelectFeatureFragment> create(
      Provider<IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationPresenter> fourButtonSwitchFeaturePresenterProvider) {
    return new EditSwitchSelectFeatureFragment_MembersInjector(
        fourButtonSwitchFeaturePresenterProvider);
  }

  @Override
  public void injectMembers(EditSwitchSelectFeatureFragment instance) {
    // Reads the provider on every call, so a second injection replaces the fragment's presenter
    // with whatever the provider yields at that moment.
    injectFourButtonSwitchFeaturePresenter(
        instance, fourButtonSwitchFeaturePresenterProvider.get());
  }

  public static void injectFourButtonSwitchFeaturePresenter(
      EditSwitchSelectFeatureFragment instance,
      IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationPresenter fourButtonSwitchFeaturePresenter) {
    // Writes the field directly, with no setter, so the fragment's field must stay visible from
    // this package or this line will not compile.
    instance.fourButtonSwitchFeaturePresenter = fourButtonSwitchFeaturePresenter;
  }
}
