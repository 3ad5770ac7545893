/*
 * Supplies the two-button switch presenter interface by taking a concrete
 * TwoButtonSwitchPresenterImpl from its provider and passing it through the module's provide
 * method, which decides what object is bound to the interface.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoButtonSwitchModule_ProvideTwoSwitchPresenter$app_releaseFactory implements Factory<ITwoButtonSwitchContract.ITwoButtonSwitchPresenter> {
    private final TwoButtonSwitchModule module;
    private final Provider<TwoButtonSwitchPresenterImpl> twoButtonPresenterProvider;

    public TwoButtonSwitchModule_ProvideTwoSwitchPresenter$app_releaseFactory(TwoButtonSwitchModule module, Provider<TwoButtonSwitchPresenterImpl> twoButtonPresenterProvider) {
        this.module = module;
        this.twoButtonPresenterProvider = twoButtonPresenterProvider;
    }

    public ITwoButtonSwitchContract.ITwoButtonSwitchPresenter get() {
        // The implementation provider is asked again on every get, and this factory keeps no copy
        // of the result.
        return provideTwoSwitchPresenter$app_release(this.module, this.twoButtonPresenterProvider.get());
    }

    public static TwoButtonSwitchModule_ProvideTwoSwitchPresenter$app_releaseFactory create(TwoButtonSwitchModule module, Provider<TwoButtonSwitchPresenterImpl> twoButtonPresenterProvider) {
        return new TwoButtonSwitchModule_ProvideTwoSwitchPresenter$app_releaseFactory(module, twoButtonPresenterProvider);
    }

    public static ITwoButtonSwitchContract.ITwoButtonSwitchPresenter provideTwoSwitchPresenter$app_release(TwoButtonSwitchModule instance, TwoButtonSwitchPresenterImpl twoButtonPresenter) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so callers of get never receive null from this path.
        return Preconditions.checkNotNull(instance.provideTwoSwitchPresenter$app_release(twoButtonPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
