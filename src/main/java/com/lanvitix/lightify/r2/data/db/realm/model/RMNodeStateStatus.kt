/*
 * Stores a node's last known light state: on or off, color, cct, dim, which of CCT or color was
 * set last, and when it changed. The fields are private and reached only through paired getters
 * and setters, which RMNodeStateStatusMapper uses to copy values to and from NodeStateStatus.
 * toString gives a one-line summary.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject

open class RMNodeStateStatus : RealmObject() {

    private var isNodeOn: Boolean = false
    private var color: Int = 0
    private var cct: Int = 0
    private var dim: Int = 0
    /**
     * true means the last change was to CCT, false means color; toString prints "CCT" or "Color"
     * accordingly.
     */
    private var isLastOperationCCT: Boolean = false
    private var lastUpdatedTimestamp: Long = 0


    fun isNodeOn(): Boolean {
        return isNodeOn
    }

    fun setNodeOn(nodeOn: Boolean) {
        isNodeOn = nodeOn
    }

    fun getColor(): Int {
        return color
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun getCct(): Int {
        return cct
    }

    fun setCct(cct: Int) {
        this.cct = cct
    }

    fun getDim(): Int {
        return dim
    }

    fun setDim(dim: Int) {
        this.dim = dim
    }

    fun isLastOperationCCT(): Boolean {
        return isLastOperationCCT
    }

    fun setLastOperationCCT(isLastOperationCCT: Boolean) {
        this.isLastOperationCCT = isLastOperationCCT
    }

    fun getLastUpdatedTimestamp(): Long {
        return lastUpdatedTimestamp
    }

    fun setLastUpdatedTimestamp(lastUpdatedTimestamp: Long) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp
    }

    override fun toString(): String {
        return "RMNodeStateStatus [on=" + isNodeOn +
                ", color=" + color +
                ", cct=" + cct +
                ", dim=" + dim +
                ", lastOperation=" + (if (isLastOperationCCT) "CCT" else "Color") +
                " updatedOn=" + lastUpdatedTimestamp +
                "]"
    }
}
