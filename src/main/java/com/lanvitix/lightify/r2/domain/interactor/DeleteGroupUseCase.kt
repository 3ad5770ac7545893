/*
 * Deletes a group and keeps widgets in step with it. The current app state is read and handed to
 * the widget manager before the removal. The removal tries the local repository first and, on
 * error, falls back to the group repository with the group's id. Only a true result removes the
 * group's widgets, and the Boolean is passed on in either case.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.Observable

import javax.inject.Inject

class DeleteGroupUseCase @Inject constructor(val repo: IGroupRepo,
                                             val local : ILocalDeviceRepo,
                                             val appRepo: IAppRepo,
                                             val widgetManager : IWidgetManager,
                                             executer: IBackgroundThreadExecutor,
                                             thread: IUIThread) : BaseUseCase<ImmutableGroup,Boolean>(executer,thread) {

    override fun build(group: ImmutableGroup) : Observable<Boolean> {
       return appRepo.getAppState()
               .flatMap{
                   widgetManager.setAppState(it)
                   local.removeZone(group)
                           .onErrorResumeNext(repo.deleteGroup(group.id))
               }
               .flatMap{
                   // A false result skips widget removal, but the value is still emitted
                   // unchanged.
                   if (it) widgetManager.removeGroup(group.id)
                   Observable.just(it)
                }
    }
}
