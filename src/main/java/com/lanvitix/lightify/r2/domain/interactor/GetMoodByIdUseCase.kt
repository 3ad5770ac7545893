/*
 * Streams one mood by id from the group repository, and through mapTo keeps the mood already held
 * unless an incoming node config has a newer timestamp.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.Observable

import javax.inject.Inject

class GetMoodByIdUseCase @Inject constructor(private val groupRepo: IGroupRepo,
                                                   executor: IBackgroundThreadExecutor,
                                                   postExecutionThread: IUIThread) :
        BaseUseCase<String, ImmutableMood>(executor, postExecutionThread) {

    override fun build(id: String): Observable<ImmutableMood> {
        return groupRepo.getMoodById(id)
    }

    override fun mapTo(uiData: ImmutableMood?, newData: ImmutableMood)  : ImmutableMood  {
        uiData?.let {
            // Every new config needs a same-id config in uiData, because first throws
            // NoSuchElementException otherwise. A strictly newer updateNodeTimeStamp, such as 101
            // over 100, returns newData at once.
            newData.nodeConfigs.forEach { newNode ->
                val oldNode = it.nodeConfigs.first { node -> newNode.id == node.id }
                if (newNode.updateNodeTimeStamp > oldNode.updateNodeTimeStamp) {
                    return newData
                }
            }
            // Carry the previous background image over to the new data
            newData.moodBackgroundResourceImage = it.moodBackgroundResourceImage
            // When no config is newer, the previous mood object itself is returned.
            return it
        }
        return uiData ?: newData
    }
}
