/*
 * A Dagger module that binds the presenter contract to ShortcutTypeListActivityPresenter, so the
 * activity receives that class when it is injected.
 */
package com.lanvitix.lightify.ui.view.shortcut

import dagger.Module
import dagger.Provides

@Module
class ShortcutTypeListActivityModule {
    @Provides
    internal fun provideShortcutTypeListActivityPresenter(shortcutTypeListActivityPresenter: ShortcutTypeListActivityPresenter): IShortcutTypeListActivityContract.IShortcutTypeListActivityPresenter {
        return shortcutTypeListActivityPresenter
    }
}
