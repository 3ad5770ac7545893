/*
 * Binds the presenter contract to ReorderShortcutActivityPresenterImpl for Dagger, so injecting
 * the interface yields the concrete presenter built through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.shortcut.reorder

import dagger.Module
import dagger.Provides

/**
 * Dagger module providing the reorder shortcut presenter
 */
@Module
class ReorderShortcutModule {

    @Provides
    internal fun provideReorderShortcutLightPresenter(reorderShortcutPresenter: ReorderShortcutActivityPresenterImpl): IReorderShortcutActivityContract.IReorderShortcutActivityPresenter {
        return reorderShortcutPresenter
    }
}
