package com.lanvitix.lightify.r2.data.common

interface INodeParser {

    val nodeId : String

    val modelName : String

    /**
     * Writable so processNodeNames can store a generated name; null and blank are handled
     * differently there.
     */
    var nodeName : String?

    val deviceIndex : Int

    val isNodeInfoAvailable : Boolean
}
