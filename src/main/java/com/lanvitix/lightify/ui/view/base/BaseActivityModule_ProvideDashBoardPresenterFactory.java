/*
 * Supplies the base presenter interface binding by passing a BasePresenterImpl to
 * BaseActivityModule.provideDashBoardPresenter and returning whatever that module method gives
 * back. The constructor and create() only store the module and the presenter provider. Each get()
 * then draws one presenter from that provider and routes it through the static helper, which
 * throws rather than return null.
 */
package com.lanvitix.lightify.ui.view.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideDashBoardPresenterFactory implements Factory<IBaseViewContract.IBasePresenter> {
    private final BaseActivityModule module;

    private final Provider<BasePresenterImpl> baseActivityPresenterProvider;

    public BaseActivityModule_ProvideDashBoardPresenterFactory(BaseActivityModule module,
            Provider<BasePresenterImpl> baseActivityPresenterProvider) {
        this.module = module;
        this.baseActivityPresenterProvider = baseActivityPresenterProvider;
    }

    @Override
    public IBaseViewContract.IBasePresenter get() {
        // The provider is called on every get(), so whether presenters are shared between calls is
        // decided by the provider passed in, not by this factory.
        return provideDashBoardPresenter(module, baseActivityPresenterProvider.get());
    }

    public static BaseActivityModule_ProvideDashBoardPresenterFactory create(BaseActivityModule module,
            Provider<BasePresenterImpl> baseActivityPresenterProvider) {
        return new BaseActivityModule_ProvideDashBoardPresenterFactory(module, baseActivityPresenterProvider);
    }

    /**
     * Delegates to the module and rejects a null result.
     */
    public static IBaseViewContract.IBasePresenter provideDashBoardPresenter(BaseActivityModule instance,
        BasePresenterImpl baseActivityPresenter) {
        return Preconditions.checkNotNull(instance.provideDashBoardPresenter(baseActivityPresenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
