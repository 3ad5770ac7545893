/*
 * Wraps one provides method of ShortcutTypeListFragmentModule as a Dagger Factory for the fragment
 * presenter interface. get() asks the stored provider for a ShortcutTypeListFragmentPresenterImpl,
 * passes it to the module's method and returns the result, refusing a null.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortcutTypeListFragmentModule_ProvideShortcutTypeListFragmentPresenter$app_releaseFactory implements Factory<IShortcutTypeListFragmentContract.IShortcutTypeListFragmentPresenter> {
    private final ShortcutTypeListFragmentModule module;
    private final Provider<ShortcutTypeListFragmentPresenterImpl> shortcutTypeListFragmentPresenterProvider;

    public ShortcutTypeListFragmentModule_ProvideShortcutTypeListFragmentPresenter$app_releaseFactory(ShortcutTypeListFragmentModule module, Provider<ShortcutTypeListFragmentPresenterImpl> shortcutTypeListFragmentPresenterProvider) {
        this.module = module;
        this.shortcutTypeListFragmentPresenterProvider = shortcutTypeListFragmentPresenterProvider;
    }

    /**
     * Each call resolves the implementation provider afresh, so whether callers share one
     * presenter depends on that provider's binding, not on this class.
     */
    @Override // javax.inject.Provider
    public IShortcutTypeListFragmentContract.IShortcutTypeListFragmentPresenter get() {
        return provideShortcutTypeListFragmentPresenter$app_release(this.module, this.shortcutTypeListFragmentPresenterProvider.get());
    }

    public static ShortcutTypeListFragmentModule_ProvideShortcutTypeListFragmentPresenter$app_releaseFactory create(ShortcutTypeListFragmentModule module, Provider<ShortcutTypeListFragmentPresenterImpl> shortcutTypeListFragmentPresenterProvider) {
        return new ShortcutTypeListFragmentModule_ProvideShortcutTypeListFragmentPresenter$app_releaseFactory(module, shortcutTypeListFragmentPresenterProvider);
    }

    public static IShortcutTypeListFragmentContract.IShortcutTypeListFragmentPresenter provideShortcutTypeListFragmentPresenter$app_release(ShortcutTypeListFragmentModule module, ShortcutTypeListFragmentPresenterImpl shortcutTypeListFragmentPresenter) {
        // Preconditions.checkNotNull throws a NullPointerException carrying the message below if
        // the module method returns null, so this method never returns null.
        return Preconditions.checkNotNull(module.provideShortcutTypeListFragmentPresenter$app_release(shortcutTypeListFragmentPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
