/*
 * Builds a mood list stream for the widget that first emits a locally available list and then
 * every emission of the repository's getMoods.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.interactor.response.WidgetDetailsResponse
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.Observable

import javax.inject.Inject

class GetMoodsWidgetUseCase @Inject constructor(private val iGroupRepo: IGroupRepo, threadExecutor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) :
        BaseUseCase<Any, List<ImmutableMood>>(threadExecutor, postExecutionThread) {

    override fun build(none: Any): Observable<List<ImmutableMood>> {
        val moodsFromService = iGroupRepo.getMoods()
        // A non-empty mood list already held in MoodListObservable is used as the first value;
        // otherwise the widget group list is fetched.
        val data = if (MoodListObservable.moodListInfo.value != null && MoodListObservable.moodListInfo.value!!.isNotEmpty()) {
            Observable.just(MoodListObservable.moodListInfo.value!!)
        } else {
            // blockingFirst waits for the first widget response on whichever thread calls build,
            // and the cast throws ClassCastException if that value is not a WidgetDetailsResponse.
            val moods = (iGroupRepo.getGroupListWidget().blockingFirst() as WidgetDetailsResponse).moodsList
            Observable.just(moods)
        }
        val moodFromObserver = data
        // startWith places the single local list ahead of the service values, so subscribers see
        // it before any service result.
        return moodsFromService.startWith(moodFromObserver)
    }
}
