/*
 * A lazily created singleton that forwards start and stop requests to MdnsService.enqueue, passing
 * the context and true; stop passes no callbacks.
 */
package com.lanvitix.lightify.r2.device.mdns

import android.content.Context
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel

class DNSManger private constructor() {

    companion object {
        private var instance:DNSManger? = null
        fun getInstance(): DNSManger {
            // Double-checked creation: the lock is taken only while no instance exists, and the
            // inner check stops two threads from both creating one.
            if (DNSManger.instance == null) {
                synchronized(DNSManger::class.java) {
                    if (instance == null) {
                        instance = DNSManger()
                    }
                }
            }
            return instance!!
        }
    }

    fun startDiscovery(context: Context, callback: (ServiceInfoModel) -> Unit, removeCallback: (ServiceInfoModel) -> Unit) {
        MdnsService.enqueue(context, true , callback, removeCallback)
    }

    fun stopDiscovery(context: Context) {
        MdnsService.enqueue(context, true)
    }
}
