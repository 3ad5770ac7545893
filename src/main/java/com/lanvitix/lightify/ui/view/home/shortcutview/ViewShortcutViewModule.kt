/*
 * Dagger binds the shortcut presenter contract to ShortcutViewPresenterImpl, whose constructor
 * injection supplies its dependencies.
 */
package com.lanvitix.lightify.ui.view.home.shortcutview

import dagger.Module
import dagger.Provides

@Module
class ViewShortcutViewModule {

    @Provides
    fun provideShortcutViewPresenter(shortcutViewPresenterImpl: ShortcutViewPresenterImpl): IShortcutViewContract.IShortcutViewPresenter = shortcutViewPresenterImpl

}
