/*
 * Dagger module that hands the injected ShortcutNodeListFragmentPresenterImpl out as the presenter
 * contract type that the fragment's injected field needs.
 */
package com.lanvitix.lightify.ui.view.shortcut

import dagger.Module
import dagger.Provides

@Module
class ShortcutNodeListFragmentModule {
    @Provides
    internal fun provideShortcutNodeListFragmentPresenter(shortcutNodeListFragmentPresenter: ShortcutNodeListFragmentPresenterImpl):
            IShortcutNodeListFragmentContract.IShortcutNodeListFragmentPresenter = shortcutNodeListFragmentPresenter

}
