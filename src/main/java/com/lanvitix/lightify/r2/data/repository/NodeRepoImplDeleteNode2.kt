/*
 * Handles the cloud reply to deleting a node. Whatever the reply, it first queues empty DeviceName
 * and SwitchConfig attributes for cloud push. On retCode 0 it then deletes the node and its
 * shortcut locally; otherwise it emits false.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class NodeRepoImplDeleteNode2(private val repo: NodeRepoImpl, private val id: String): Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
    /**
     * The key suffix is the last two characters of id, so an id ending in 0A gives DeviceName0A;
     * an id shorter than two characters makes substring throw.
     */
    override fun apply(result: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
        //unpair the reset node
        //setDeviceName
        repo.db.addAttributeToPushOnCloud("DeviceName" + id.substring(id.length - 2), "")
                .subscribe()
        //setSwitchConfig
        repo.db.addAttributeToPushOnCloud("SwitchConfig" + id.substring(id.length - 2), "")
                .subscribe()
        return if (result.retCode == 0) {
            repo.db.deleteNodeFromLocal(id)
                    .flatMap {
                        Observable.just(result.retCode == 0)
                    }
                    .flatMap {
                        // The previous step always emits true in this branch, so the shortcut
                        // deletion result becomes the emitted value.
                        if (it) repo.db.deleteShortcutById(id)
                        else Observable.just(result.retCode == 0)
                    }
        } else {
            Observable.just(result.retCode == 0)
        }
    }
}
