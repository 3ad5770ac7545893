package com.lanvitix.lightify.ui.view.shortcut

import dagger.Module
import dagger.Provides

/**
 * To provide the injection instance of the Shortcut activity component.
 */
@Module
class ShortcutActivityModule {
    //To provide the instance of the shortcut activity presenter.
    @Provides
    fun provideShortcutActivityPresenter(shortcutactivityPresenter: ShortcutActivityPresenterImpl): IShortcutActivityContract.IShortcutActivityPresenter {
        // Binds the concrete presenter to its contract, so callers depend only on the interface.
        return shortcutactivityPresenter
    }
}
