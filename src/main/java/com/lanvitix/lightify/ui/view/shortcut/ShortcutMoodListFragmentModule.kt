/*
 * Dagger module that binds the presenter interface to ShortcutMoodListFragmentPresenterImpl, so
 * the fragment's @Inject presenter field receives that implementation.
 */
package com.lanvitix.lightify.ui.view.shortcut

import dagger.Module
import dagger.Provides

@Module
class ShortcutMoodListFragmentModule {

    @Provides
    internal fun provideShortcutMoodListFragmentPresenter(shortcutMoodListFragmentPresenter: ShortcutMoodListFragmentPresenterImpl): IShortcutMoodListFragmentContract.IShortcutMoodListFragmentPresenter {
        return shortcutMoodListFragmentPresenter
    }
}
