package com.lanvitix.lightify.r2.domain.utils

import com.lanvitix.lightify.r2.device.mdns.DNSManger

class DNSUtils {

    /**
     * Hands back DNSManger.instance; no manager is constructed here.
     */
    fun getDNSManger(): DNSManger = DNSManger.instance

}
