package com.lanvitix.lightify.r2.domain.utils

import com.lanvitix.lightify.r2.device.mdns.DNSManger

class DNSUtils {

    /**
     * Hands back the shared DNSManger, made on first use.
     */
    fun getDNSManger(): DNSManger = DNSManger.getInstance()

}
