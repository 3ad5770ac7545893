/*
 * Binds the presenter contract to ShortcutGroupListFragmentPresenterImpl, so the fragment's
 * injected presenter field receives that implementation.
 */
package com.lanvitix.lightify.ui.view.shortcut

import dagger.Module
import dagger.Provides

@Module
class ShortcutGroupListFragmentModule {

    @Provides
    internal fun provideShortcutGroupListFragmentPresenter(shortcutGroupListFragmentPresenter: ShortcutGroupListFragmentPresenterImpl): IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter {
        return shortcutGroupListFragmentPresenter
    }
}
