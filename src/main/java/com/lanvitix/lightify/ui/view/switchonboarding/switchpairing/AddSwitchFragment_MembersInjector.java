/*
 * Injects the add-switch presenter into an AddSwitchFragment by reading its single provider and
 * assigning the result directly to the fragment's addSwitchPresenter field.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.switchpairing;

import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.IAddSwichViewContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSwitchFragment_MembersInjector implements MembersInjector<AddSwitchFragment> {
    private final Provider<IAddSwichViewContract.IAddSwitchPresenter> addSwitchPresenterProvider;

    public AddSwitchFragment_MembersInjector(Provider<IAddSwichViewContract.IAddSwitchPresenter> addSwitchPresenterProvider) {
        this.addSwitchPresenterProvider = addSwitchPresenterProvider;
    }

    public static MembersInjector<AddSwitchFragment> create(Provider<IAddSwichViewContract.IAddSwitchPresenter> addSwitchPresenterProvider) {
        return new AddSwitchFragment_MembersInjector(addSwitchPresenterProvider);
    }

    public void injectMembers(AddSwitchFragment instance) {
        // The provider is consulted on every injectMembers call, so injecting again replaces the
        // fragment's presenter reference.
        injectAddSwitchPresenter(instance, this.addSwitchPresenterProvider.get());
    }

    /**
     * This is a direct field write, so addSwitchPresenter must remain non-private and accessible
     * from this package.
     */
    public static void injectAddSwitchPresenter(AddSwitchFragment instance, IAddSwichViewContract.IAddSwitchPresenter addSwitchPresenter) {
        instance.addSwitchPresenter = addSwitchPresenter;
    }
}
