/*
 * Supplies the ISwitchInstructionActivityPresenter binding through
 * SwitchInstructionActivityModule. Each get() resolves a SwitchInstructionActivityPresenterImpl
 * from its provider. The module's provideSwitchInstructionPresenter$app_release then turns that
 * presenter into the interface-typed result, and the value it returns is checked for null. The
 * module object is stored once and shared by every get(), while the concrete presenter comes from
 * the provider each time, subject to the scope of that binding.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchInstructionActivityModule_ProvideSwitchInstructionPresenter$app_releaseFactory
        implements Factory<ISwitchInstructionActivityContract.ISwitchInstructionActivityPresenter> {
    private final SwitchInstructionActivityModule module;

    private final Provider<SwitchInstructionActivityPresenterImpl> switchInstructionPresenterProvider;

    public SwitchInstructionActivityModule_ProvideSwitchInstructionPresenter$app_releaseFactory(
            SwitchInstructionActivityModule module,
            Provider<SwitchInstructionActivityPresenterImpl> switchInstructionPresenterProvider) {
        this.module = module;
        this.switchInstructionPresenterProvider = switchInstructionPresenterProvider;
    }

    @Override
    public ISwitchInstructionActivityContract.ISwitchInstructionActivityPresenter get() {
        // The concrete presenter is built before the module is called, so any failure while
        // building it surfaces here.
        return provideSwitchInstructionPresenter$app_release(
                module, switchInstructionPresenterProvider.get());
    }

    public static SwitchInstructionActivityModule_ProvideSwitchInstructionPresenter$app_releaseFactory
            create(
                    SwitchInstructionActivityModule module,
                    Provider<SwitchInstructionActivityPresenterImpl>
                            switchInstructionPresenterProvider) {
        return new SwitchInstructionActivityModule_ProvideSwitchInstructionPresenter$app_releaseFactory(
                module, switchInstructionPresenterProvider);
    }

    public static
            ISwitchInstructionActivityContract.ISwitchInstructionActivityPresenter
                    provideSwitchInstructionPresenter$app_release(
                            SwitchInstructionActivityModule instance,
                            SwitchInstructionActivityPresenterImpl switchInstructionPresenter) {
        // A null from the module method becomes a NullPointerException that carries this message.
        return Preconditions.checkNotNull(
                instance.provideSwitchInstructionPresenter$app_release(
                        switchInstructionPresenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
