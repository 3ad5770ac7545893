package com.lanvitix.lightify.r2.domain.nodes

import com.lanvitix.lightify.r2.domain.interactor.request.PhysicalDefaultUseCaseRequest

class PhysicalDefaultStateDeviceActionBuilder(private val request: PhysicalDefaultUseCaseRequest) {
    private val defaultStub = "default"
    /**
     * Produces "<node id>,default,1" to set the default, or "<node id>,default,2" to remove it.
     */
    fun build() : String {
        val value = if (request.setDefault) 1 else 2 // 1 to set the device as default. 2 to remove device default status
        return "${request.node.id},$defaultStub,$value"
    }

}
