/*
 * Clears one mood's scene configuration on the gateway by writing an empty value under that mood's
 * numbered key-value pair, then lets RemoveSceneConfigCallback report the outcome to the
 * subscriber.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class RemoveSceneConfigSubscriber(
        val repo: LocalDeviceRepoImpl,
        private val mood: ImmutableMood): ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val attributeParams = HashMap<String, Any>()
        attributeParams["pos"]= repo.DEFAULT_POS_FOR_KV_PAIR
        // The index is zero-padded to at least two digits, so moodIndex 3 gives the key
        // SceneConfig03.
        attributeParams["key"]= String.format("SceneConfig%02d", mood.moodIndex)
        attributeParams["value"] =""
        repo.commandFactory.getCommand(27).apply {
            setParams(attributeParams)
            enqueueOperation(repo.operationJobManager, RemoveSceneConfigCallback(this@RemoveSceneConfigSubscriber, emitter), repo.currentServiceInfo)
        }
    }
}
