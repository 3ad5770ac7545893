/*
 * Tells Dagger to supply ShortcutTypeListFragmentPresenterImpl wherever the shortcut type list
 * presenter contract type is injected, such as the fragment's presenter field.
 */
package com.lanvitix.lightify.ui.view.shortcut

import dagger.Module
import dagger.Provides

@Module
class ShortcutTypeListFragmentModule {

    @Provides
    internal fun provideShortcutTypeListFragmentPresenter(shortcutTypeListFragmentPresenter: ShortcutTypeListFragmentPresenterImpl): IShortcutTypeListFragmentContract.IShortcutTypeListFragmentPresenter {
        return shortcutTypeListFragmentPresenter
    }
}
