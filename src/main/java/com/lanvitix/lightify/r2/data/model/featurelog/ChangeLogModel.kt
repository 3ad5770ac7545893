package com.lanvitix.lightify.r2.data.model.featurelog

/**
 * One flag per area. Every flag starts false until something sets it.
 */
class ChangeLogModel {
    var isGatewayUpdated = false
    var isNodeConfigUpdated = false
    var isUserUpdated = false
    var isScheduledUpdated = false
    var isSceneUpdated = false
    var isFavoriteUpdated = false
    var isCDMUpdated = false
    var isOTAInfoUpdated = false
}
