package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This class is responsible to execute the process of availability of cloud
 *
 * @param appRepo of type [IAppRepo]
 * @param executer of type [IBackgroundThreadExecutor]
 * @param thread of type [IUIThread]
 */
class CheckCloudReachabilityUseCase @Inject constructor(val appRepo: IAppRepo,
                                                        executer: IBackgroundThreadExecutor,
                                                        thread: IUIThread) : BaseUseCase<Any, Boolean>(executer, thread){

    /**
     * The parameter is ignored. The result and any error come straight from appRepo.
     */
    override fun build(param: Any): Observable<Boolean> = appRepo.checkCloudReachability()
}
