/*
 * Declares the contract for the user session: authentication, reading and saving the active
 * session, refresh, logout, clearing user data, migration and validity checks, each as an RxJava
 * Observable.
 */
package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.data.model.ImmutableSession
import com.lanvitix.lightify.r2.domain.interactor.request.LoginUseCaseRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.Observable

interface ISessionRepo {

    /**
     * Authenticate user
     */
    fun auth(loginUseCaseRequest: LoginUseCaseRequest): Observable<Boolean>

    /**
     * Get active session
     */
    fun getActiveSession(): Observable<ImmutableSession>

    /**
     * logout from active session
     */
    fun logout(appState: ImmutableAppState): Observable<Boolean>

    /**
     * Takes the same ImmutableAppState that logout and refreshSession take.
     */
    fun clearUserData(appState: ImmutableAppState): Observable<Boolean>

    /**
     * Refresh Session
     */
    fun refreshSession(state: ImmutableAppState): Observable<Boolean>

    /**
     * Accepts the login response as an untyped Map<String, Any>.
     */
    fun saveSession(loginResponse: Map<String, Any>): Observable<Boolean>

    fun resetPollingTimestamp(): Observable<Boolean>

    fun migrateOlderSessionDataIfAny(): Observable<Boolean>

    fun isSessionValid(): Observable<Boolean>

}
