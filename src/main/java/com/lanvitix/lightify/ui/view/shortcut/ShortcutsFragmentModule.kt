/*
 * Binds the shortcuts presenter contract for Dagger, so requests for the interface receive the
 * injected ShortcutsFragmentPresenterImpl as it is.
 */
package com.lanvitix.lightify.ui.view.shortcut

import dagger.Module
import dagger.Provides

@Module
class ShortcutsFragmentModule {

    @Provides
    internal fun provideShortcutsFragmentPresenter(shortcutsFragmentPresenter: ShortcutsFragmentPresenterImpl)
            : IShortcutsFragmentContract.IShortcutsFragmentPresenter {
        return shortcutsFragmentPresenter
    }
}
