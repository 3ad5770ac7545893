/*
 * Turns the gateway's reply to a scene config write into the Boolean result, and records the key
 * and config for later pushes. On a socket error the pair is queued for both a local and a cloud
 * push before the error is forwarded. On a reply it is always queued for the cloud, and also for
 * the local side when the gateway rejected the write.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

internal class AddSceneConfigCallback(private val subscriber : AddSceneConfigSubscriber,
                             private val key : String,
                             private val moodConfig: String,
                             private val emitter : ObservableEmitter<Boolean>) : SocketReadCallback {
    override fun onErrorResponse(ex: Throwable) {
        subscriber.repo.logger.error(ex)
        // Both pushes are queued before onError so the config is kept even though the call fails.
        subscriber.repo.db.addAttributeToPushOnLocalBlocking(key, moodConfig)
        subscriber.repo.db.addAttributeToPushOnCloudBlocking(key, moodConfig)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }

    @Throws(Exception::class)
    override fun onSuccessResponse(buffer: ByteBuffer) {
        // OperationResponse is an inner class of the repo, so it is built through the repo
        // instance.
        val response = subscriber.repo.OperationResponse(buffer, subscriber.repo.logger)

        // save the mood config for a later push to the cloud
        subscriber.repo.db.addAttributeToPushOnCloudBlocking(key, moodConfig)

        // A local push is queued only when the gateway rejected the write; an accepted write needs
        // only the cloud push.
        if (!response.isResponseSuccess) {
            subscriber.repo.db.addAttributeToPushOnLocalBlocking(key, moodConfig)
        }

        if (!emitter.isDisposed) {
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }
}
