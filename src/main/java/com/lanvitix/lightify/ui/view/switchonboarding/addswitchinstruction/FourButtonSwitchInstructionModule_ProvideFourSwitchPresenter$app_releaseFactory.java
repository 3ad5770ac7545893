/*
 * Supplies the IFourButtonSwitchPresenter binding by delegating to
 * FourButtonSwitchInstructionModule. get() first obtains a
 * FourButtonSwitchInstructionPresenterImpl from the provider. It then passes that presenter to the
 * module's provideFourSwitchPresenter$app_release through the static helper, which rejects a null
 * result. The module instance is stored once and reused on every get().
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FourButtonSwitchInstructionModule_ProvideFourSwitchPresenter$app_releaseFactory
        implements Factory<IFourButtonSwitchInstructionContract.IFourButtonSwitchPresenter> {
    private final FourButtonSwitchInstructionModule module;

    private final Provider<FourButtonSwitchInstructionPresenterImpl> fourButtonPresenterProvider;

    public FourButtonSwitchInstructionModule_ProvideFourSwitchPresenter$app_releaseFactory(
            FourButtonSwitchInstructionModule module,
            Provider<FourButtonSwitchInstructionPresenterImpl> fourButtonPresenterProvider) {
        this.module = module;
        this.fourButtonPresenterProvider = fourButtonPresenterProvider;
    }

    @Override
    public IFourButtonSwitchInstructionContract.IFourButtonSwitchPresenter get() {
        // The concrete presenter is resolved before the module method runs, so a failure while
        // building it surfaces here, before the module is called.
        return provideFourSwitchPresenter$app_release(module, fourButtonPresenterProvider.get());
    }

    public static FourButtonSwitchInstructionModule_ProvideFourSwitchPresenter$app_releaseFactory
            create(
                    FourButtonSwitchInstructionModule module,
                    Provider<FourButtonSwitchInstructionPresenterImpl> fourButtonPresenterProvider) {
        return new FourButtonSwitchInstructionModule_ProvideFourSwitchPresenter$app_releaseFactory(
                module, fourButtonPresenterProvider);
    }

    public static IFourButtonSwitchInstructionContract.IFourButtonSwitchPresenter
            provideFourSwitchPresenter$app_release(
                    FourButtonSwitchInstructionModule instance,
                    FourButtonSwitchInstructionPresenterImpl fourButtonPresenter) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
        // the module method returns null, so this factory never hands out null for the interface
        // binding.
        return Preconditions.checkNotNull(
                instance.provideFourSwitchPresenter$app_release(fourButtonPresenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
