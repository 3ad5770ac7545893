/*
 * Converts between the stored RMNodeStateStatus and the domain NodeStateStatus. Reading tolerates
 * a missing record by returning defaults, and writing copies every field onto a record the caller
 * supplies.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import com.lanvitix.lightify.r2.domain.uimodel.NodeStateStatus

class RMNodeStateStatusMapper {
    companion object {

        fun toDomainModel(status: RMNodeStateStatus?): NodeStateStatus {
            if (status == null) {
                // With no stored state the node reads as off, color -1, cct 0, dim 100,
                // color-last.
                return NodeStateStatus(false, -1, 0, 100, false)
            } else {
                val nodeStatus = NodeStateStatus(status.isNodeOn(), status.getColor(), status.getCct(), status.getDim(), status.isLastOperationCCT())
                // The timestamp is not a constructor argument, so it is copied afterwards.
                nodeStatus.lastUpdatedTimestamp = status.getLastUpdatedTimestamp()
                return nodeStatus
            }
        }

        /**
         * Mutates and returns the given record rather than creating one; a managed Realm record
         * may only be changed inside a write transaction.
         */
        fun toRMModel(rmRecord: RMNodeStateStatus, status: NodeStateStatus): RMNodeStateStatus {
            rmRecord.setNodeOn(status.isOn)
            rmRecord.setCct(status.cct)
            rmRecord.setColor(status.getColor())
            rmRecord.setDim(status.dim)
            rmRecord.setLastOperationCCT(status.isLastOperationCCT)
            rmRecord.setLastUpdatedTimestamp(status.lastUpdatedTimestamp)

            return rmRecord
        }
    }
}
