/*
 * Declares three bulk-clear operations, each reporting completion as an Observable Boolean for the
 * caller to subscribe to.
 */
package com.lanvitix.lightify.r2.domain.repository

import io.reactivex.Observable

interface IDeletePreference {

    fun deleteAllFrequentlyUsed(): Observable<Boolean>
    fun deleteAllShortcuts(): Observable<Boolean>
    fun clearAppAttributesForSceneConfigAndSwitchConfig():Observable<Boolean>

}
