/*
 * Mood picker contract for shortcuts. The presenter fetches moods and handles a tap on one
 * ImmutableMood. The view shows the moods and the two limit messages, and can also set the check
 * mark of a single mood row by its id to a given true or false state.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IShortcutMoodListFragmentContract {

    interface IShortcutMoodListFragmentPresenter : IPresenter<IShortcutMoodListFragmentMvpView> {
        fun fetchMoodList()
        fun onMoodItemClick(item: ImmutableMood)
    }

    interface IShortcutMoodListFragmentMvpView : IMvpView {
        fun showMoods(moodList : List<ImmutableMood>)
        fun resetCheckMarkState(id : String,state : Boolean)
        fun showMaxLimitReachedMessage(maxShortcutLimit : Int)
        fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)
    }
}
