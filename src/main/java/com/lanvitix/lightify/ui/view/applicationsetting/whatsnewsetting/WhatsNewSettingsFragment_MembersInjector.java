/*
 * Gives a WhatsNewSettingsFragment its presenter. injectMembers asks the stored provider for a
 * presenter and writes it straight into the fragment's whatsNewSettingsPresenter field through the
 * static helper. Other code can also call that helper with a presenter it already holds.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhatsNewSettingsFragment_MembersInjector implements MembersInjector<WhatsNewSettingsFragment> {
  private final Provider<IWhatsNewSettingsContract.IWhatsNewSettingsFragmentPresenter> whatsNewSettingsPresenterProvider;

  public WhatsNewSettingsFragment_MembersInjector(
      Provider<IWhatsNewSettingsContract.IWhatsNewSettingsFragmentPresenter> whatsNewSettingsPresenterProvider) {
    this.whatsNewSettingsPresenterProvider = whatsNewSettingsPresenterProvider;
  }

  public static MembersInjector<WhatsNewSettingsFragment> create(
      Provider<IWhatsNewSettingsContract.IWhatsNewSettingsFragmentPresenter> whatsNewSettingsPresenterProvider) {
    return new WhatsNewSettingsFragment_MembersInjector(whatsNewSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(WhatsNewSettingsFragment instance) {
    // Each call does a new provider lookup, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns then.
    injectWhatsNewSettingsPresenter(instance, whatsNewSettingsPresenterProvider.get());
  }

  public static void injectWhatsNewSettingsPresenter(WhatsNewSettingsFragment instance,
      IWhatsNewSettingsContract.IWhatsNewSettingsFragmentPresenter whatsNewSettingsPresenter) {
    // Because the field is assigned directly, it cannot be private. It is typed by the contract
    // interface, so any presenter implementation fits.
    instance.whatsNewSettingsPresenter = whatsNewSettingsPresenter;
  }
}
