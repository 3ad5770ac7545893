/*
 * Fills the fourButtonSwitchPresenter field of an existing FourButtonSwitchInstructionFragment
 * from a Dagger Provider. injectMembers takes one presenter from the provider on each call and
 * hands it to the static injectFourButtonSwitchPresenter, which writes the field directly. A
 * caller that already holds a presenter can use that static method alone.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FourButtonSwitchInstructionFragment_MembersInjector
        implements MembersInjector<FourButtonSwitchInstructionFragment> {
    private final Provider<IFourButtonSwitchInstructionContract.IFourButtonSwitchPresenter>
            fourButtonSwitchPresenterProvider;

    public FourButtonSwitchInstructionFragment_MembersInjector(
            Provider<IFourButtonSwitchInstructionContract.IFourButtonSwitchPresenter>
                    fourButtonSwitchPresenterProvider) {
        this.fourButtonSwitchPresenterProvider = fourButtonSwitchPresenterProvider;
    }

    public static MembersInjector<FourButtonSwitchInstructionFragment> create(
            Provider<IFourButtonSwitchInstructionContract.IFourButtonSwitchPresenter>
                    fourButtonSwitchPresenterProvider) {
        return new FourButtonSwitchInstructionFragment_MembersInjector(
                fourButtonSwitchPresenterProvider);
    }

    @Override
    public void injectMembers(FourButtonSwitchInstructionFragment instance) {
        // The provider is read on each injectMembers call, so whether two fragments share a
        // presenter depends on how that binding is scoped.
        injectFourButtonSwitchPresenter(instance, fourButtonSwitchPresenterProvider.get());
    }

    public static void injectFourButtonSwitchPresenter(
            FourButtonSwitchInstructionFragment instance,
            IFourButtonSwitchInstructionContract.IFourButtonSwitchPresenter
                    fourButtonSwitchPresenter) {
        // The presenter is assigned with no null check, and the field must be visible to this
        // package for the write to compile.
        instance.fourButtonSwitchPresenter = fourButtonSwitchPresenter;
    }
}
